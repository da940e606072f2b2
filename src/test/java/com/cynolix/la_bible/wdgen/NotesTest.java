/*
 * Follows notes through the windows. A note is added from a verse's context menu, then listed,
 * added to, edited and deleted in Mes_Notes; a long note is opened in detail and expanded; and
 * notes must still be there after a relaunch. noterLeVerset launches the app and opens Genèse 1
 * before asking to add a note, so each test begins with it. ecrire fills the note window and saves
 * it. noter reads the noter flag of a verse in bible_sqlite, which the tests expect to be true
 * while the verse has a note and false after its last note is deleted.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cynolix.la_bible.AppHost;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest
{
	private final AppHost m_host = new AppHost();
	private final GWDPLA_BIBLE m_projet = GWDPLA_BIBLE.ms_Project;

	@Test
	public void noteAjouteeListeeModifieeSupprimee()
	{
		noterLeVerset(1);
		ecrire("Lumière", "Que la lumière soit");
		assertTrue(noter(1));

		m_host.cliquer(m_projet.getFI_Sliding().mWD_BTN_Notes);
		GWDFFEN_Mes_Notes notes = m_projet.mWD_FEN_Mes_Notes;
		assertEquals(1, notes.mWD_ZR_NotesAll.getOccurrence().getInt());
		// The reference label reads the book, the chapter, a colon, a space and the verse.
		assertEquals("Genèse 1: 1", notes.mWD_ZR_NotesAll.get(1).get("LIB_LivreVerset").getString());
		m_host.choisir(notes.mWD_ZR_NotesAll, 1, "Ajouter une note");
		ecrire("Deux", "Une seconde note");
		assertEquals(2, notes.mWD_ZR_NotesAll.getOccurrence().getInt());
		// Rows are found by description rather than position, because the order of the list after
		// an add is not relied on.
		int ligne = ligneDe(notes.mWD_ZR_NotesAll, "Une seconde note");

		m_host.choisir(notes.mWD_ZR_NotesAll, ligne, "Modifier cette note");
		assertEquals("Une seconde note", m_projet.mWD_FEN_Note.mWD_SAI_Note.getString());
		assertEquals("Deux", m_projet.mWD_FEN_Note.mWD_SAI_Titre.getString());
		ecrire("Deux", "Note changée");
		ligne = ligneDe(notes.mWD_ZR_NotesAll, "Note changée");

		m_host.choisir(notes.mWD_ZR_NotesAll, ligne, "Supprimer cette note");
		assertEquals(1, notes.mWD_ZR_NotesAll.getOccurrence().getInt());
		// Verse 1 still has one note, so its flag stays set. It clears only after the last note is
		// deleted.
		assertTrue(noter(1));
		m_host.choisir(notes.mWD_ZR_NotesAll, 1, "Supprimer cette note");
		assertEquals(0, notes.mWD_ZR_NotesAll.getOccurrence().getInt());
		assertFalse(noter(1));
	}

	@Test
	public void notesDuVersetOuvertesEnDetail()
	{
		noterLeVerset(2);
		// Sixty repeated lines make the note long enough to be cut in the detail view, so Lire
		// plus appears.
		ecrire("Long", "Et la terre\r\n".repeat(60));
		m_host.choisir(m_projet.mWD_FEN_Lecture.mWD_ZR_verset, 3, "Ajouter une note");
		ecrire("Autre verset", "Ailleurs");

		m_host.choisir(m_projet.mWD_FEN_Lecture.mWD_ZR_verset, 2, "Notes");
		GWDFFEN_Mes_Notes notes = m_projet.mWD_FEN_Mes_Notes;
		// Only verse 2's own note is listed, not the one added on verse 3.
		assertEquals(1, notes.mWD_ZR_Notes.getOccurrence().getInt());
		m_host.cliquer(notes.mWD_ZR_Notes.get(1));
		GWDFFEN_Detail_Note detail = m_projet.mWD_FEN_Detail_Note;
		assertEquals("Détail Note", m_host.getActivite().getTitle().toString());
		assertTrue(detail.mWD_ZM_Note.mWD_LIB_Note.getString().contains("Genèse 1: 2"));
		int hauteur = detail.mWD_ZM_Note.mWD_LIB_Note.getHauteur().getInt();
		assertTrue(detail.mWD_ZM_Note.mWD_BTN_Lire_plus.isVisible());
		m_host.cliquer(detail.mWD_ZM_Note.mWD_BTN_Lire_plus);
		// Lire plus makes the label taller and then hides itself.
		assertTrue(detail.mWD_ZM_Note.mWD_LIB_Note.getHauteur().getInt() > hauteur);
		assertFalse(detail.mWD_ZM_Note.mWD_BTN_Lire_plus.isVisible());
	}

	@Test
	public void quatreNotesGardeesAuLancementSuivant()
	{
		noterLeVerset(1);
		ecrire("1", "Une");
		for (int i = 2; i <= 4; i++)
		{
			m_host.choisir(m_projet.mWD_FEN_Lecture.mWD_ZR_verset, i, "Ajouter une note");
			ecrire("" + i, "Encore une");
		}
		// Running the launcher again, as a new start would, must neither lose nor duplicate the
		// four notes.
		new GWDPLA_BIBLE.WDLanceur().run();
		assertEquals(4, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("notes")).getInt());
	}

	// Launcher, Genèse, chapter 1, then the verse's "Ajouter une note".
	private void noterLeVerset(int nVerset)
	{
		m_host.lancer();
		m_host.cliquer(m_projet.mWD_FEN_La_Bible.mWD_ZR_Livres.get(1));
		m_host.cliquer(m_projet.mWD_FEN_Chapitre.mWD_ZR_Chapitre.get(1));
		m_host.choisir(m_projet.mWD_FEN_Lecture.mWD_ZR_verset, nVerset, "Ajouter une note");
	}

	private void ecrire(String titre, String texte)
	{
		((EditText) m_projet.mWD_FEN_Note.mWD_SAI_Titre.getVue()).setText(titre);
		((EditText) m_projet.mWD_FEN_Note.mWD_SAI_Note.getVue()).setText(texte);
		m_host.cliquer(m_projet.mWD_FEN_Note.mWD_BTN_Enregistrer);
	}

	private static int ligneDe(WDZoneRepetee zone, String description)
	{
		// Rows are numbered from 1. The loop returns 0 when no row has that description.
		for (int i = 1; i <= zone.getOccurrence().getInt(); i++)
		{
			if (zone.get(i).get("LIB_description").getString().equals(description))
			{
				return i;
			}
		}
		return 0;
	}

	private static boolean noter(int idVerset)
	{
		// Positions bible_sqlite on the verse id, then reads the noter field from that current
		// record.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(idVerset));
		return WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("noter").getBoolean();
	}
}
