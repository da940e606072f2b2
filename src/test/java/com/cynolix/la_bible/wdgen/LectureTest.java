/*
 * Walks through reading under Robolectric, starting from launch. It covers opening Genèse 1 and
 * moving to another chapter, a random verse followed by a change of the version read, copying and
 * sharing verses, marks and favourites that first require a login, comparing versions, and word
 * search. The helpers share the host and the project singleton. lireGenese1 relies on lancer
 * having opened the main window, and installerDarby writes to the data directory and the version
 * table of the installed base.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynolix.la_bible.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Reading a chapter and acting on its verses, from the start of the app: the user's taps go to the
 * views, menu options run as the action bar or the context menu runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureTest
{
	private final AppHost m_host = new AppHost();
	/**
	 * The project singleton, whose window fields are read after each tap to reach the window then
	 * on screen.
	 */
	private final GWDPLA_BIBLE m_projet = GWDPLA_BIBLE.ms_Project;

	@Before
	public void lancer()
	{
		m_host.lancer();
	}

	private GWDFFEN_Lecture lireGenese1()
	{
		// Row 1 of the books is Genèse, and row 1 of its chapter list is chapter 1.
		m_host.cliquer(m_projet.mWD_FEN_La_Bible.mWD_ZR_Livres.get(1));
		m_host.cliquer(m_projet.mWD_FEN_Chapitre.mWD_ZR_Chapitre.get(1));
		return m_projet.mWD_FEN_Lecture;
	}

	private static void installerDarby() throws Exception
	{
		Files.copy(new File("stubs/download/bible/BIBLE_DARBY.db").toPath(),
				new File(WDAPIFichier.fRepDonnees().getString(), "BIBLE_DARBY.db").toPath());
		// Marks Darby (id 2) downloaded to match the copied file. Which version is active is left
		// unchanged.
		WDGestionnaireHF.getBase().execSQL("UPDATE version SET telecharge = 1 WHERE IDVERSION = 2");
	}

	@Test
	public void lectureDUnChapitrePuisDUnAutre()
	{
		assertEquals("Louis Segond", m_host.getActivite().getTitle());
		assertEquals(1, GWDPLA_BIBLE.vWD_gnIDVersionBible.getInt());
		// Adds Genèse 2:1 with an id above the sample's. The chapter list of Genèse then gains a
		// second row, so the chapter switch has something to show.
		WDGestionnaireHF.getBase().execSQL("INSERT INTO bible_sqlite (IDBIBLE_SQLITE, IDLivre, NomLivre, Chapitre, NumVerset, verst)"
				+ " VALUES (40000, 1, 'Genèse', 2, 1, 'Ainsi furent achevés les cieux et la terre.')");
		GWDFFEN_Lecture lecture = lireGenese1();
		assertEquals("Genèse 1", m_host.getActivite().getTitle());
		assertEquals("Louis Segond", lecture.mWD_LIB_Version.getString());
		assertEquals(31, lecture.mWD_ZR_verset.getOccurrence().getInt());
		assertTrue(lecture.mWD_ZR_verset.get(1).get("LIB_verset").getString().endsWith("Au commencement, Dieu créa les cieux et la terre."));
		assertEquals(2, lecture.mWD_ZR_Chapitre.getOccurrence().getInt());
		m_host.cliquer(lecture.mWD_ZR_Chapitre.get(2));
		assertEquals("Genèse 2", m_host.getActivite().getTitle());
		assertEquals(1, lecture.mWD_ZR_verset.getOccurrence().getInt());
		assertTrue(lecture.mWD_ZR_verset.get(1).get("LIB_verset").getString().endsWith("achevés les cieux et la terre."));
	}

	@Test
	public void versetAuHasardPuisChangementDeVersion() throws Exception
	{
		installerDarby();
		// The random verse id is forced to 3, so the reading opens on Genèse 1 with verse 3
		// selected.
		m_projet.mWD_FEN_La_Bible.vWD_nResultHasar.setValeur(3);
		m_host.cliquer(m_projet.mWD_FEN_La_Bible.mWD_BTN_VersetHasard);
		GWDFFEN_Lecture lecture = m_projet.mWD_FEN_Lecture;
		assertEquals("Genèse 1", m_host.getActivite().getTitle());
		// getInt on the repeat zone gives the selected row, here verse 3.
		assertEquals(3, lecture.mWD_ZR_verset.getInt());
		// The version list slides in from the action bar; Darby is picked in it.
		WDAPIVM.executeTraitement(lecture.mWD__Menu.mWD_OPT_Bible, WDChamp.TRT_SELECTION_MENU);
		assertTrue(lecture.mWD_CFI_Menu.isVisible());
		m_host.cliquer(m_projet.getFI_Liste_Blible().mWD_ZR_listeBible.get(2));
		// Picking a version closes the panel and reloads the chapter from Darby, whose sample has
		// 5 verses.
		assertFalse(lecture.mWD_CFI_Menu.isVisible());
		assertEquals("Bible Darby", lecture.mWD_LIB_Version.getString());
		assertEquals(5, lecture.mWD_ZR_verset.getOccurrence().getInt());
		// The verse actions act on the version read; the default one stays.
		m_host.choisir(lecture.mWD_ZR_verset, 1, "Copier le verset");
		ClipboardManager pressePapier = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The link differs from the /bible/1/1 that Louis Segond's verse 1 gives, so the copy used
		// the version being read. The global default id stays 1.
		assertTrue(pressePapier.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/bible/1/2"));
		assertEquals(1, GWDPLA_BIBLE.vWD_gnIDVersionBible.getInt());
		// Back on FEN_La_Bible, its own version list answers its "bible" option.
		m_host.getActivite().finish();
		Activity laBible = m_host.suivre();
		shadowOf(laBible).getOptionsMenu().performIdentifierAction(2, 0);
		// The list follows the window that opened it last, so its row view's context must be the
		// main window, not the finished reading one.
		assertSame(laBible, m_projet.getFI_Liste_Blible().mWD_ZR_listeBible.get(2).getVue().getContext());
	}

	@Test
	public void copieEtPartageDUnVerset()
	{
		GWDFFEN_Lecture lecture = lireGenese1();
		m_host.choisir(lecture.mWD_ZR_verset, 1, "Copier le verset");
		ClipboardManager pressePapier = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text is the reference, a space and the verse, then CRLF and the link.
		assertEquals("Genèse 1:1 Au commencement, Dieu créa les cieux et la terre.\r\nhttps://site.example/bible/1/1",
				pressePapier.getPrimaryClip().getItemAt(0).getText().toString());
		m_host.choisir(lecture.mWD_ZR_verset, 2, "Partager le verset");
		// The share goes out as a chooser, so the text sits in the intent wrapped in its
		// EXTRA_INTENT extra.
		Intent partage = m_host.getIntentsExternes().get(m_host.getIntentsExternes().size() - 1).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		// Unlike the copied reference, the shared one has a comma after the book name.
		assertTrue(partage.getStringExtra(Intent.EXTRA_TEXT).startsWith("Genèse, 1:2 La terre"));
	}

	@Test
	public void marqueEtFavoriDemandentUneConnexionPuisBasculent()
	{
		GWDFFEN_Lecture lecture = lireGenese1();
		m_host.choisir(lecture.mWD_ZR_verset, 4, "Marquer le verset");
		// Marking a verse without being logged in opens the login window instead.
		assertEquals("Connexion", m_host.getActivite().getTitle());
		((EditText) m_projet.mWD_FEN_Connexion.mWD_SAI_Login.getVue()).setText("jean");
		// Only a login is entered. After connecting, the reading window is back on top.
		assertEquals("Genèse 1", m_host.cliquer(m_projet.mWD_FEN_Connexion.mWD_BTN_Connexion).getTitle());
		m_host.choisir(lecture.mWD_ZR_verset, 4, "Marquer le verset");
		assertEquals("Le verset a été marqué", ShadowToast.getTextOfLatestToast());
		// The marked verse's text must contain the string that gStylo(33023) returns.
		assertTrue(lecture.mWD_ZR_verset.get(4).get("LIB_verset").getString().contains(WDAPIDivers.gStylo(33023).getString()));
		m_host.choisir(lecture.mWD_ZR_verset, 5, "Ajouter aux favoris");
		assertEquals("Le verset a été ajouté a vos favoris", ShadowToast.getTextOfLatestToast());

		// Both lists open from the left panel of the main window.
		m_host.getActivite().finish();
		m_host.suivre();
		m_host.cliquer(m_projet.getFI_Sliding().mWD_BTN_Marquer);
		assertEquals(1, m_projet.mWD_FEN_Marquer.mWD_ZR_verset.getOccurrence().getInt());
		assertTrue(m_projet.mWD_FEN_Marquer.mWD_ZR_verset.get(1).get("LIB_verset").getString().contains("Genèse 1:4"));
		m_host.choisir(m_projet.mWD_FEN_Marquer.mWD_ZR_verset, 1, "Retirer le marque page");
		// Removing the only mark empties the list, and the info label is shown in its place.
		assertEquals(0, m_projet.mWD_FEN_Marquer.mWD_ZR_verset.getOccurrence().getInt());
		assertTrue(m_projet.mWD_FEN_Marquer.mWD_LIB_INFO.isVisible());
		m_host.getActivite().finish();
		m_host.suivre();
		m_host.cliquer(m_projet.getFI_Sliding().mWD_BTN_Favoris);
		GWDFFEN_Mes_Favoris favoris = m_projet.mWD_FEN_Mes_Favoris;
		assertEquals(1, favoris.mWD_ZR_verset.getOccurrence().getInt());
		assertTrue(favoris.mWD_ZR_verset.get(1).get("LIB_verset").getString().contains("Genèse 1:5"));
		m_host.choisir(favoris.mWD_ZR_verset, 1, "Retirer des favoris");
		assertEquals(0, favoris.mWD_ZR_verset.getOccurrence().getInt());
		assertTrue(favoris.mWD_LIB_INFO.isVisible());
	}

	@Test
	public void comparaisonAvecAuMoinsDeuxVersions() throws Exception
	{
		GWDFFEN_Lecture lecture = lireGenese1();
		m_host.choisir(lecture.mWD_ZR_verset, 1, "Comparer");
		assertEquals("Genèse 1", m_host.getActivite().getTitle());
		// With only the default version downloaded, Comparer shows a toast and stays on the
		// reading window.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Vous devez avoir télécharger au moins une autre version"));
		installerDarby();
		m_host.choisir(lecture.mWD_ZR_verset, 1, "Comparer");
		GWDFFEN_Comparer comparer = m_projet.mWD_FEN_Comparer;
		assertEquals("Comparer", m_host.getActivite().getTitle());
		// One row per downloaded version for the selected verse, with Darby's in row 2.
		assertEquals(2, comparer.mWD_ZR_verset.getOccurrence().getInt());
		assertTrue(comparer.mWD_ZR_verset.get(2).get("LIB_verset").getString().contains("Au commencement Dieu créa"));
		// Each version's name stands whole in its break header.
		View nom = comparer.mWD_ZR_verset.get(2).get("LIB_Bible1").getVue();
		assertEquals("Darby", ((TextView) nom).getText().toString());
		// The name view must be laid out with a height and fit inside its parent rather than run
		// past its bottom.
		assertTrue(nom.getHeight() > 0 && nom.getBottom() <= ((View) nom.getParent()).getHeight());
		// Its panel menu slides in and out from the action bar.
		WDAPIVM.executeTraitement(comparer.mWD__Menu.mWD_OPT_Option, WDChamp.TRT_SELECTION_MENU);
		assertTrue(comparer.mWD_CFI_Menu.isVisible());
		// 125 is the column the panel takes once slid in.
		assertEquals(125, comparer.mWD_CFI_Menu.getColonne().getInt());
		// The same option toggles the panel, so a second run hides it.
		WDAPIVM.executeTraitement(comparer.mWD__Menu.mWD_OPT_Option, WDChamp.TRT_SELECTION_MENU);
		assertFalse(comparer.mWD_CFI_Menu.isVisible());
	}

	@Test
	public void rechercheDUnMot()
	{
		// Runs the main window's menu option as the action bar would, and suivre is then called to
		// reach the window it opened.
		WDAPIVM.executeTraitement(m_projet.mWD_FEN_La_Bible.mWD__Menu.mWD_OPT_Option, WDChamp.TRT_SELECTION_MENU);
		m_host.suivre();
		GWDFFEN_Recherche recherche = m_projet.mWD_FEN_Recherche;
		recherche.mWD_SAI_recherche.setValeur("Lumière");
		recherche.mWD_BTN_Rechercher.getVue().performClick();
		int nLignes = recherche.mWD_ZR_verset.getOccurrence().getInt();
		// The sample holds 7 verses that contain Lumière.
		assertEquals(7, nLignes);
		for (int i = 1; i <= nLignes; i++)
		{
			// The text is compared in lower case, so the capitalised search word also matches the
			// verse text.
			assertTrue(recherche.mWD_ZR_verset.get(i).get("LIB_verset").getString().toLowerCase().contains("lumière"));
		}
		m_host.cliquer(recherche.mWD_ZR_verset.get(2));
		assertEquals("Genèse 1", m_host.getActivite().getTitle());
		// Result row 2 opens Genèse 1 with verse 4 selected.
		assertEquals(4, m_projet.mWD_FEN_Lecture.mWD_ZR_verset.getInt());
		m_host.getActivite().finish();
		m_host.suivre();
		// A verse far down the chapter is scrolled into view.
		m_host.cliquer(recherche.mWD_ZR_verset.get(nLignes));
		// The last result lies far down its chapter, so the verse list must have been scrolled.
		assertTrue(m_projet.mWD_FEN_Lecture.mWD_ZR_verset.getVue().getScrollY() > 0);
	}
}
