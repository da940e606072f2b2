/*
 * Drives the app through AppHost to download Darby three times. With no server the failure dialog
 * is answered, with an empty served folder a toast reports the failure, and with the real folder
 * the file, gauge and version record are checked. Each failed attempt must leave the list activity
 * shown, no file and the download offer visible. Afterwards Darby is chosen again and its first
 * verse read through the book and chapter lists.
 */
package com.cynolix.la_bible;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cynolix.la_bible.wdgen.GWDPLA_BIBLE;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import download.DownloadServer;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * FI_Liste_Blible offers Darby, FEN_Téléchargement fetches it from the stand-in server: server down, file
 * missing (404), then a real transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class TelechargementTest
{
	/**
	 * Served as the download folder, this empty directory has no file to send, giving the
	 * missing-file case.
	 */
	@Rule
	public TemporaryFolder m_vide = new TemporaryFolder();

	@After
	public void arreter()
	{
		// Stops the server after each test so the next one starts with none running.
		DownloadServer.arreter();
	}

	@Test
	public void telechargeDarby() throws Exception
	{
		AppHost host = new AppHost();
		Activity laBible = host.lancer();
		File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "BIBLE_DARBY.db");
		// Opens the version list through the menu item with id 2, then follows what that action
		// starts.
		shadowOf(laBible).getOptionsMenu().performIdentifierAction(2, 0);
		host.suivre();

		// Starting then stopping at once leaves nothing listening, so the download cannot connect.
		DownloadServer.demarrer();
		DownloadServer.arreter();
		choisirDarby(host, true);
		assertEquals("Echec du téléchargement. Mauvaise qualité de la connexion internet réessayer plus tard merci", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertRienNeChange(host, laBible, fichier);

		DownloadServer.demarrer(m_vide.getRoot());
		// This failure shows a toast rather than a dialog, so no "OK" answer is queued.
		choisirDarby(host, false);
		assertEquals("Echec du téléchargement...", ShadowToast.getTextOfLatestToast());
		assertRienNeChange(host, laBible, fichier);

		DownloadServer.demarrer();
		choisirDarby(host, false);
		// The expected bytes are read from the file in the server's folder and must match the
		// downloaded copy exactly.
		byte[] attendu = Files.readAllBytes(new File(DownloadServer.REPERTOIRE, "BIBLE_DARBY.db").toPath());
		assertArrayEquals(attendu, Files.readAllBytes(fichier.toPath()));
		// The gauge ends at the total size in bytes.
		assertEquals(attendu.length, ((WDJauge) GWDPLA_BIBLE.ms_Project.mWD_FEN_Telechargement.mWD_JAUGE_TELECHARGEMENT).getInt());
		assertTrue(telecharge());
		assertEquals(laBible, host.getActivite());
		assertFalse(aTelecharger());

		// Darby, now on the device, becomes the default version and is read.
		shadowOf(laBible).getOptionsMenu().performIdentifierAction(2, 0);
		// Darby is now on the device, so choosing it switches version instead of downloading.
		choisirDarby(host, false);
		assertEquals("Bible Darby", laBible.getTitle().toString());
		// Row 1 of the book list, then row 1 of its chapter list, leads to the reading window.
		host.cliquer(ligne(GWDPLA_BIBLE.ms_Project.mWD_FEN_La_Bible.mWD_ZR_Livres, 1));
		host.cliquer(ligne(GWDPLA_BIBLE.ms_Project.mWD_FEN_Chapitre.mWD_ZR_Chapitre, 1));
		assertTrue(ligne(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture.mWD_ZR_verset, 1).get("LIB_verset").getString().endsWith("Au commencement Dieu créa les cieux et la terre."));
	}

	private static void assertRienNeChange(AppHost host, Activity laBible, File fichier)
	{
		assertEquals(laBible, host.getActivite());
		// Either a version record flagged as downloaded or a file left on disk fails the check.
		assertFalse(telecharge() || fichier.exists());
		assertTrue(aTelecharger());
	}

	/**
	 * The list still offers Darby for download.
	 */
	private static boolean aTelecharger()
	{
		// Row 2 of the version list is Darby; its download label stays visible until the download
		// succeeds.
		return ligne(GWDPLA_BIBLE.ms_Project.getFI_Liste_Blible().mWD_ZR_listeBible, 2).get("LIB_Télécharger").getVisible().getBoolean();
	}

	/**
	 * Taps "Bible Darby" in the version list, answers "Oui" to its question, and (bInfo) "OK" to the failure
	 * message.
	 */
	private static void choisirDarby(AppHost host, boolean bInfo)
	{
		// The answer is queued before the click because the click holds the main thread inside the
		// dialog's event loop, so the answering thread must already be waiting.
		host.repondre("Oui");
		ligne(GWDPLA_BIBLE.ms_Project.getFI_Liste_Blible().mWD_ZR_listeBible, 2).getVue().performClick();
		if (bInfo)
		{
			// This second request is made after the question dialog exists, so it waits for a
			// newer dialog, the failure message.
			host.repondre("OK");
		}
		host.suivre();
	}

	private static WDZoneRepetee.Ligne ligne(WDObjet zr, int nLigne)
	{
		return ((WDZoneRepetee) zr).get(nLigne);
	}

	private static boolean telecharge()
	{
		// Reads the version record whose idversion is 2 and returns its telecharge field.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(2));
		return WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").getBoolean();
	}
}
