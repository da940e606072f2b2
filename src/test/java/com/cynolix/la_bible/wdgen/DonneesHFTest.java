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
 * Les fichiers, les requêtes et les procédures de l'application sur la base livrée (LA_BIBLE.db).
 */
@RunWith(RobolectricTestRunner.class)
public class DonneesHFTest
{
	@Before
	public void installer()
	{
		WDContexte.setApplication(RuntimeEnvironment.getApplication());
		WDGestionnaireHF.setNomAnalyse("la_bible");
		WDGestionnaireHF.installerBase(R.raw.la_bible_2, "##BDD##/LA_BIBLE.db");
		WDGestionnaireHF.ajouterRequete(new GWDRREQ_All_Notes());
		WDGestionnaireHF.ajouterRequete(new GWDRREQ_Notes());
		WDGestionnaireHF.ajouterRequete(new GWDRREQ_CompteNote());
		WDGestionnaireHF.ajouterRequete(new GWDRREQ_NbrVersionTelecharge());
		WDGestionnaireHF.ajouterRequete(new GWDRREQ_PlanAncienTest());
	}

	private static WDObjet rub(String strFichier, String strRubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(strFichier).getRubriqueSansCasseNiAccent(strRubrique);
	}

	private static void ajouterNote(String strId, int nIdBible, boolean bEfface, int nVersion, String strDate)
	{
		rub("notes", "idnotes").setValeur(strId);
		rub("notes", "idbible_sqlite").setValeur(nIdBible);
		rub("notes", "description").setValeur("note " + strId);
		rub("notes", "effacer").setValeur(bEfface);
		rub("notes", "idversion").setValeur(nVersion);
		rub("notes", "datenote").setValeur(strDate);
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean());
	}

	private static List<String> lire(String strSource, String strRubrique)
	{
		List<String> valeurs = new ArrayList<String>();
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(strSource), null, true);
		while (parcours.testParcours())
		{
			valeurs.add(rub(strSource, strRubrique).getString());
		}
		parcours.finParcours();
		return valeurs;
	}

	@Test
	public void requetesDesNotesEtDesVersions()
	{
		ajouterNote("n1", 93, false, 1, "20240101");
		ajouterNote("n2", 93, false, 1, "20240301");
		ajouterNote("n3", 1, false, 1, "20240201");
		ajouterNote("n4", 93, true, 1, "20240401");
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_all_notes"), new WDEntier(0)).getBoolean());
		assertEquals("note n2", rub("REQ_All_Notes", "description").getString());
		assertEquals(List.of("n2", "n3", "n1"), lire("req_all_notes", "idnotes"));
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_notes"), new WDEntier(0), new WDObjet[] {new WDEntier(93)});
		assertEquals(List.of("n2", "n1"), lire("req_notes", "idnotes"));

		WDObjet nCompte = new WDEntier();
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_comptenote"), new WDEntier(0), new WDObjet[] {new WDEntier(93), new WDEntier(1)});
		nCompte.setValeur(rub("req_comptenote", "comptage_1"));
		assertEquals(2, nCompte.getInt());

		for (int i = 1; i <= 3; i++)
		{
			rub("version", "idversion").setValeur(i);
			rub("version", "telecharge").setValeur(i != 2);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
		}
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nbrversiontelecharge"), new WDEntier(0));
		assertEquals(List.of("2"), lire("req_nbrversiontelecharge", "comptage_1"));

		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planancientest"), new WDEntier(0));
		List<String> livres = lire("req_planancientest", "idlivre_bi");
		assertEquals(74, livres.size());
		assertEquals("1", livres.get(0));
		assertEquals("39", livres.get(73));
	}

	@Test
	public void marqueLueEtCleAbsente()
	{
		WDSourceDonnees bible = WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite");
		WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(93));
		assertTrue(WDAPIHF.hTrouve(bible).getBoolean());
		assertEquals("Jean", rub("bible_sqlite", "nomlivre").getString());
		rub("bible_sqlite", "marquer").setValeur(true);
		assertTrue(WDAPIHF.hModifie(bible).getBoolean());
		WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDChaineU("999999"));
		assertFalse(WDAPIHF.hTrouve(bible).getBoolean());
		WDSourceDonnees sd = new WDSourceDonnees();
		assertTrue(WDAPIHF.hExecuteRequeteSQL(sd, new WDEntier(0), "SELECT * FROM BIBLE_SQLITE WHERE BIBLE_SQLITE.Marquer = 1 ORDER by BIBLE_SQLITE.DateMarquage DESC").getBoolean());
		assertEquals(1, WDAPIHF.hNbEnr(sd).getInt());
		assertEquals("16", sd.get("NumVerset").getString());
		WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(93));
		assertTrue(rub("bible_sqlite", "marquer").opEgal(true));
	}

	@Test
	public void enregistrementEnCoursParThread() throws Exception
	{
		WDSourceDonnees bible = WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite");
		WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(93));
		Thread thread = new Thread(() ->
		{
			WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(1));
			rub("bible_sqlite", "favoris").setValeur(true);
			WDAPIHF.hModifie(bible);
		});
		thread.start();
		thread.join();
		assertEquals("Jean", rub("bible_sqlite", "nomlivre").getString());
		assertTrue(WDAPIHF.hModifie(bible).getBoolean());
		WDAPIHF.hLitRecherchePremier(bible, WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(1));
		assertEquals("Genèse", rub("bible_sqlite", "nomlivre").getString());
		assertTrue(rub("bible_sqlite", "favoris").getBoolean());
	}

	@Test
	public void parcoursFiltreModifieEtSupprime()
	{
		ajouterNote("a", 1, false, 1, "20240101");
		ajouterNote("b", 2, false, 1, "20240101");
		ajouterNote("c", 3, false, 1, "20240101");
		List<String> vues = new ArrayList<String>();
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("transi"), new WDEntier(0), 1, true);
		while (parcours.testParcours())
		{
			vues.add(rub("notes", "idnotes").getString());
			rub("notes", "transi").setValeur(1);
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes"));
		}
		assertEquals(List.of("a", "b", "c"), vues);
		parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("notes"), null, true);
		while (parcours.testParcours())
		{
			WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("notes"));
		}
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("notes")).getInt());
	}

	@Test
	public void versionsChargeesUneFois()
	{
		GWDCPUTILES.fWD_chargeVersionBible();
		GWDCPUTILES.fWD_chargeVersionBible();
		assertEquals(9, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("version")).getInt());
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("versionactif"), new WDEntier(1));
		assertEquals("Louis Segond", rub("version", "nomversion").getString());
	}

	@Test
	public void uneDateDeSynchronisationParTable()
	{
		GWDCPSynchronisation.fWD_initTableSynchro();
		GWDCPSynchronisation.fWD_initTableSynchro();
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("lastsync")).getInt());
		assertTrue(GWDCPSynchronisation.fWD_setLastSyncDate(new WDChaineU("NOTES"), new WDDateHeure("20240501120000000")).getBoolean());
		assertFalse(GWDCPSynchronisation.fWD_setLastSyncDate(new WDChaineU("VERSION"), new WDDateHeure("20240501120000000")).getBoolean());
		assertEquals("20240501120000000", GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("NOTES")).getString());
		assertEquals(WDDateHeure.VIDE, GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("BIBLE_SQLITE")).getString());
	}

	@Test
	public void requeteSQLDeMiseAJour()
	{
		ajouterNote("a", 1, false, 1, "20240101");
		WDObjet sql = new WDChaineU("ALTER TABLE NOTES ADD TitreNotes VARCHAR(100) default NULL");
		assertTrue(GWDCPUTILES.fWD_runSQLUpdateQuery(sql).getBoolean());
		assertFalse(GWDCPUTILES.fWD_runSQLUpdateQuery(sql).getBoolean());
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), new WDChaineU("a"));
		rub("notes", "titrenotes").setValeur("titre");
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes"));
		rub("notes", "titrenotes").setValeur("");
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), new WDChaineU("a"));
		assertEquals("titre", rub("notes", "titrenotes").getString());
	}
}
