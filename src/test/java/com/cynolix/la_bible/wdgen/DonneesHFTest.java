/*
 * Exercises the data layer directly, without any window, against the bundled LA_BIBLE base. It
 * checks current records held per thread, filtered file traversals that modify and delete as they
 * go, and the synchronisation-date procedures. installer runs before each test to bind the
 * framework to the Robolectric application and install the base. The helpers rub and ajouterNote
 * wrap column lookup and note insertion.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynolix.la_bible.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Les fichiers et les procédures de données de l'application sur la base livrée (LA_BIBLE.db).
 */
@RunWith(RobolectricTestRunner.class)
public class DonneesHFTest
{
	@Before
	public void installer()
	{
		// Set first so the analysis name and base installation that follow run with the
		// Robolectric application as context.
		WDContexte.setApplication(RuntimeEnvironment.getApplication());
		WDGestionnaireHF.setNomAnalyse("la_bible");
		WDGestionnaireHF.installerBase(R.raw.la_bible_2, "##BDD##/LA_BIBLE.db");
	}

	/**
	 * Both the file and column names are matched ignoring case and accents. The returned value
	 * reads and writes that column of the file's current record.
	 */
	private static WDObjet rub(String strFichier, String strRubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(strFichier).getRubriqueSansCasseNiAccent(strRubrique);
	}

	/**
	 * Only the key column of the notes current record is filled before it is appended. The
	 * assertion fails the test at once if the add is refused.
	 */
	private static void ajouterNote(String strId)
	{
		rub("notes", "idnotes").setValeur(strId);
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean());
	}

	@Test
	public void enregistrementEnCoursParThread() throws Exception
	{
		WDSourceDonnees bible = WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite");
		WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(93));
		// The worker thread reads record 1 and modifies it. If the current record were shared
		// between threads, the main thread would then see Genèse instead of Jean.
		Thread thread = new Thread(() ->
		{
			WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(1));
			rub("bible_sqlite", "favoris").setValeur(true);
			WDAPIHF.hModifie(bible);
		});
		thread.start();
		thread.join();
		// Still on record 93 after join: the thread's read did not move this thread's current
		// record, and hModifie here rewrites record 93 without error.
		assertEquals("Jean", rub("bible_sqlite", "nomlivre").getString());
		assertTrue(WDAPIHF.hModifie(bible).getBoolean());
		// Rereading record 1 shows that the favoris change made in the other thread was written to
		// the base.
		WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(1));
		assertEquals("Genèse", rub("bible_sqlite", "nomlivre").getString());
		assertTrue(rub("bible_sqlite", "favoris").getBoolean());
	}

	@Test
	public void parcoursFiltreModifieEtSupprime()
	{
		ajouterNote("a");
		ajouterNote("b");
		ajouterNote("c");
		List<String> vues = new ArrayList<String>();
		// Traverses notes on transi with 0 as the filter value. Each visited note is set to 1 and
		// saved, and this must not make the traversal skip or revisit records, so the ids come
		// back once each, in the order a, b, c.
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("transi"), new WDEntier(0), 1, true);
		while (parcours.testParcours())
		{
			vues.add(rub("notes", "idnotes").getString());
			rub("notes", "transi").setValeur(1);
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes"));
		}
		assertEquals(List.of("a", "b", "c"), vues);
		// Unfiltered traversal that deletes the current record at every step. A final count of 0
		// shows that deleting does not break the walk.
		parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("notes"), null, true);
		while (parcours.testParcours())
		{
			WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("notes"));
		}
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("notes")).getInt());
	}

	@Test
	public void uneDateDeSynchronisationParTable()
	{
		// Two calls still leave two rows, so the init does not add a row again for a table already
		// present.
		GWDCPSynchronisation.fWD_initTableSynchro();
		GWDCPSynchronisation.fWD_initTableSynchro();
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lastsync")).getInt());
		assertTrue(GWDCPSynchronisation.fWD_setLastSyncDate(new WDChaineU("NOTES"), new WDDateHeure("20240501120000000")).getBoolean());
		// VERSION has no row in lastsync, so setting its date is refused rather than creating one.
		assertFalse(GWDCPSynchronisation.fWD_setLastSyncDate(new WDChaineU("VERSION"), new WDDateHeure("20240501120000000")).getBoolean());
		assertEquals("20240501120000000", GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("NOTES")).getString());
		// A table whose date was never set reads back as the empty date-time.
		assertEquals(WDDateHeure.VIDE, GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("BIBLE_SQLITE")).getString());
	}
}
