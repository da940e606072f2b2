/*
 * Runs the main book window as Android starts it and checks what the user sees and can do there.
 * This covers the active version's title, the Old Testament book list and a random verse;
 * switching testaments, which reloads the list and moves the indicator under the tapped button;
 * opening a book's chapters; the two-tap close with its delay; and the version list from the
 * options menu, which can change the default version or offer a download. lancer launches the app
 * before each test and keeps the resulting activity and the project's FEN_La_Bible instance.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.TextView;

import com.cynolix.la_bible.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/**
 * FEN_La_Bible, from the start as Android runs it: its books, random verse, testaments, close button
 * and version list.
 */
@RunWith(RobolectricTestRunner.class)
public class FenLaBibleTest
{
	private final AppHost host = new AppHost();
	private Activity activite;
	/**
	 * Read from the project only after launch, so it is the instance of the window now running.
	 */
	private GWDFFEN_La_Bible fen;

	@Before
	public void lancer()
	{
		activite = host.lancer();
		fen = GWDPLA_BIBLE.ms_Project.mWD_FEN_La_Bible;
	}

	private static WDObjet rubrique(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	@Test
	public void demarrageMontreLaVersionActiveSesLivresEtUnVerset()
	{
		assertTrue(activite instanceof GWDFFEN_La_Bible.WDActiviteFenetre);
		// The start-up window must already be closed once the main window is on top.
		assertFalse(GWDPLA_BIBLE.ms_Project.mWD_FEN_Initialise.estOuverte());
		// Positions the version file on the record flagged active, so the title can be compared
		// with its name.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("versionactif"), new WDEntier(1));
		assertEquals(rubrique("version", "nomversion").getString(), activite.getTitle().toString());
		// The window opens on the Old Testament, which has 39 books.
		assertEquals(39, fen.mWD_ZR_Livres.getOccurrence().getInt());
		assertEquals("Genèse", fen.mWD_ZR_Livres.get(1).get("LIB_nomLivre").getString());
		assertEquals("Malachie", fen.mWD_ZR_Livres.get(39).get("LIB_nomLivre").getString());
		// The sample holds few verses: draw until the drawn id exists.
		for (int i = 0; i < 5000 && fen.mWD_BTN_VersetHasard.getString().isEmpty(); i++)
		{
			// Each draw stores its id in vWD_nResultHasar, and the button stays empty while the
			// drawn id is missing. The 5000-draw cap keeps the loop bounded.
			fen.fWD_versetHazard();
		}
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), fen.vWD_nResultHasar);
		assertEquals(rubrique("bible_sqlite", "verst").getString(), fen.mWD_BTN_VersetHasard.getString());
		// The expected caption is book, comma and space, chapter, colon, verse number, then two
		// trailing spaces, e.g. "Genèse, 1:1  ".
		assertEquals(rubrique("bible_sqlite", "nomlivre").getString() + ", " + rubrique("bible_sqlite", "chapitre").getString() + ":" + rubrique("bible_sqlite", "numverset").getString() + "  ", fen.mWD_LIB_ChapVerset.getString());
	}

	@Test
	public void testamentsRechargentLesLivresEtDeplacentLIndicateur()
	{
		fen.mWD_BTN_Nouveau_Testament.getVue().performClick();
		assertEquals(27, fen.mWD_ZR_Livres.getOccurrence().getInt());
		assertEquals("Matthieu", fen.mWD_ZR_Livres.get(1).get("LIB_nomLivre").getString());
		// The indicator label is moved to the same column as the button just tapped.
		assertEquals(fen.mWD_BTN_Nouveau_Testament.getColonne().getInt(), fen.mWD_LIB_IND_BTN.getColonne().getInt());
		fen.mWD_BTN_Ancien_Testament.getVue().performClick();
		assertEquals(39, fen.mWD_ZR_Livres.getOccurrence().getInt());
		assertEquals(fen.mWD_BTN_Ancien_Testament.getColonne().getInt(), fen.mWD_LIB_IND_BTN.getColonne().getInt());
	}

	@Test
	public void livreTouchéOuvreSesChapitres()
	{
		// Row 19 is Psaumes. The sample base holds only its chapter 23, hence a single row.
		Activity chapitre = host.cliquer(fen.mWD_ZR_Livres.get(19));
		GWDFFEN_Chapitre fenChapitre = GWDPLA_BIBLE.ms_Project.mWD_FEN_Chapitre;
		assertTrue(chapitre instanceof GWDFFEN_Chapitre.WDActiviteFenetre);
		assertEquals("  Psaumes (Ps)", fenChapitre.mWD_LIB_livre.getString());
		assertEquals(1, fenChapitre.mWD_ZR_Chapitre.getOccurrence().getInt());
		assertEquals("Chapitre 23", fenChapitre.mWD_ZR_Chapitre.get(1).get("LIB_Chapitre").getString());
	}

	@Test
	public void fermerDemandeUnSecondTapDansLeDelai()
	{
		// The back key taps BTN_Fermer, the window's cancel button.
		activite.onBackPressed();
		assertEquals("Tapotez à nouveau pour quitter", ShadowToast.getTextOfLatestToast());
		// Waiting 3 seconds lets the first tap's delay lapse, so the next tap only shows the toast
		// again. The count of two toasts proves this.
		host.attendre(Duration.ofSeconds(3));
		fen.mWD_BTN_Fermer.getVue().performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		// The same activity still on top shows that nothing was finished.
		assertSame(activite, host.suivre());
		// A second tap within the delay closes the window and leaves no activity.
		fen.mWD_BTN_Fermer.getVue().performClick();
		assertNull(host.suivre());
		assertFalse(fen.estOuverte());
	}

	@Test
	public void optionBibleMontreLesVersionsEtChangeLaVersionParDefaut() throws Exception
	{
		// Jérusalem downloaded: its file in the data directory and its record marked.
		Files.copy(new File("stubs/download/bible/BIBLE_JERUSALEM.db").toPath(), new File(WDAPIFichier.fRepDonnees().getString(), "BIBLE_JERUSALEM.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
		// Record 3 is Jérusalem. Setting telecharge to 1 marks it downloaded, to match the copied
		// file.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(3));
		rubrique("version", "telecharge").setValeur(1);
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("version"));

		// Menu item id 2 slides in panel 1, which holds the version list.
		shadowOf(activite).getOptionsMenu().performIdentifierAction(2, 0);
		assertTrue(fen.getSlidingMenu(1).isVisible());
		GWDFIFI_Liste_Blible liste = GWDPLA_BIBLE.ms_Project.getFI_Liste_Blible();
		assertEquals(9, liste.mWD_ZR_listeBible.getOccurrence().getInt());
		assertEquals("Bible de Jérusalem", liste.mWD_ZR_listeBible.get(3).get("LIB_Bible").getString());

		// The dialog answer is set before the tap that raises the question. Non must leave the
		// default version and the title unchanged.
		host.repondre("Non");
		liste.mWD_ZR_listeBible.get(3).getVue().performClick();
		assertEquals("Voulez-vous utiliser cette bible par défaut ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(1, GWDPLA_BIBLE.vWD_gnIDVersionBible.getInt());
		assertEquals("Louis Segond", activite.getTitle().toString());

		host.repondre("Oui");
		liste.mWD_ZR_listeBible.get(3).getVue().performClick();
		assertEquals(3, GWDPLA_BIBLE.vWD_gnIDVersionBible.getInt());
		assertEquals("Bible de Jérusalem", activite.getTitle().toString());
		assertEquals("Nouvelle Bible par défaut", ShadowToast.getTextOfLatestToast());
		// The list is reloaded from Jérusalem, which gives 46 Old Testament books against Louis
		// Segond's 39.
		assertEquals(46, fen.mWD_ZR_Livres.getOccurrence().getInt());
		// Row 40 lies beyond the 39 rows of the previous version, and its name must show in
		// rgb(128, 0, 0).
		assertEquals(Color.rgb(128, 0, 0), ((TextView) fen.mWD_ZR_Livres.get(40).get("LIB_nomLivre").getVue()).getCurrentTextColor());

		host.repondre("Non");
		// Row 2 is Darby, which is not downloaded in this test, so tapping it offers a download.
		// Answering Non leaves the main window on top.
		liste.mWD_ZR_listeBible.get(2).getVue().performClick();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Voulez-vous télécharger cette bible ?", shadowOf(question).getMessage().toString());
		assertSame(activite, host.suivre());
	}
}
