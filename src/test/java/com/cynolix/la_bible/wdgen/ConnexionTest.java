/*
 * Drives the login flow end to end under Robolectric: log in from the sliding panel's account
 * button, check that the stored connection file does not hold the login or password in plain text,
 * restart through the project's launcher to see the session restored, then log out and restart
 * again to see it stay cleared. A second test marks two versions downloaded in the database and
 * checks that a restart picks up the active one. Both tests share one AppHost, which redemarrer
 * replaces after finishing every activity.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cynolix.la_bible.AppHost;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ConnexionTest
{
	/**
	 * Not final: redemarrer swaps in a fresh host after the relaunch, so later steps of the same
	 * test must go through this field.
	 */
	private AppHost m_host = new AppHost();

	@Test
	public void connexionGardeeAuRedemarrageEtDeconnexion() throws Exception
	{
		m_host.lancer();
		GWDFIFI_Sliding volet = GWDPLA_BIBLE.ms_Project.getFI_Sliding();
		assertEquals("Connexion", volet.mWD_BTN_Compte.getString());
		m_host.cliquer(volet.mWD_BTN_Compte);
		GWDFFEN_Connexion connexion = GWDPLA_BIBLE.ms_Project.mWD_FEN_Connexion;
		((EditText) connexion.mWD_SAI_Login.getVue()).setText("moi@exemple.fr");
		((EditText) connexion.mWD_SAI_MotDePasse.getVue()).setText("sécret");
		m_host.cliquer(connexion.mWD_BTN_Connexion);
		assertEquals("Déconnexion", volet.mWD_BTN_Compte.getString());
		String fichier = new String(Files.readAllBytes(new File(GWDPLA_BIBLE.vWD_gsFichierConnexion.getString()).toPath()), StandardCharsets.UTF_8);
		// The file is read as UTF-8 text. Finding neither the login nor the password in it shows
		// they are not written in the clear, while the restart below shows they can still be
		// recovered.
		assertFalse(fichier.contains("moi@exemple.fr") || fichier.contains("sécret"));

		redemarrer();
		assertEquals("moi@exemple.fr", GWDPLA_BIBLE.vWD_gsUserConne.getString());
		assertEquals("sécret", GWDPLA_BIBLE.vWD_gsMotdepasse.getString());
		volet = GWDPLA_BIBLE.ms_Project.getFI_Sliding();
		assertEquals("Déconnexion", volet.mWD_BTN_Compte.getString());
		// The answer is set before the click, because the logout button asks a yes/no question
		// before the session is cleared.
		m_host.repondre("Oui");
		m_host.cliquer(volet.mWD_BTN_Compte);
		assertEquals("", GWDPLA_BIBLE.vWD_gsUserConne.getString());
		assertEquals("Connexion", volet.mWD_BTN_Compte.getString());

		redemarrer();
		assertEquals("", GWDPLA_BIBLE.vWD_gsUserConne.getString());
	}

	@Test
	public void versionParDefautLueAuDemarrage() throws Exception
	{
		m_host.lancer();
		Files.copy(new File("stubs/download/bible/BIBLE_DARBY.db").toPath(), new File(WDAPIFichier.fRepDonnees().getString(), "BIBLE_DARBY.db").toPath());
		// Louis Segond (1) and Darby (2) are marked downloaded and only Darby is active, so the
		// restart must read 2 rather than the shipped default.
		WDGestionnaireHF.getBase().execSQL("UPDATE version SET telecharge = (IDVERSION IN (1, 2)), VersionActif = (IDVERSION = 2)");
		redemarrer();
		assertEquals(2, GWDPLA_BIBLE.vWD_gnIDVersionBible.getInt());
		assertTrue(GWDPLA_BIBLE.vWD_gbDarbyTelecharge.getBoolean());
		assertFalse(GWDPLA_BIBLE.vWD_gbJerusalemTelecharge.getBoolean());
		assertEquals("Bible Darby", m_host.getActivite().getTitle().toString());
	}

	/**
	 * Closes every window, then starts the project again as a new process would, through its launcher.
	 */
	private void redemarrer()
	{
		// As used here, suivre gives the activity left on top after the previous finish, so the
		// loop walks down the stack until none remains.
		for (Activity activite = m_host.getActivite(); activite != null; activite = m_host.suivre())
		{
			activite.finish();
		}
		assertNull(m_host.getActivite());
		GWDPLA_BIBLE.WDLanceur lanceur = new GWDPLA_BIBLE.WDLanceur();
		lanceur.init();
		lanceur.run();
		m_host = new AppHost();
		m_host.lancer();
	}
}
