/*
 * Shows one verse, given as book, chapter and verse number in the window parameters, in several
 * Bible versions, one looper row per matching record. declarerGlobale stores the three parameters
 * and the two font sizes before init calls fWD_chargerVerset. That procedure clears the looper and
 * queries three tables in turn, the second and third only when the "version" file marks them as
 * downloaded. Each row gets a height measured on a hidden label. Each row keeps its record key in
 * LIB_id and its version number in LIB_version. Row selection and the context menu read these two
 * fields back to find the record again, then open the reading window, copy the verse or share it.
 * fWD_basculeMenu slides the internal menu window in or out from the right edge.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class. Each nested class configures one control. The outer fields hold the window
 * parameters and settings that the procedures and the nested handlers share.
 */
public class GWDFFEN_Comparer extends WDFenetre
{
	/**
	 * Activity wrapper that gets its window through the project's single window field, so the
	 * activity and the project refer to the same window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Comparer;
		}
	}

	// Composants de la fenêtre
	public GWDLIB_BG mWD_LIB_BG;
	/**
	 * Looper filled by fWD_chargerVerset, with rows added in query order. Each row is addressed by
	 * a 1-based index, then by child field name ("LIB_id", "LIB_verset", "LIB_version",
	 * "LIB_Bible1").
	 */
	public GWDZR_verset mWD_ZR_verset;
	/**
	 * Internal window that starts hidden just beyond the window's right edge. fWD_basculeMenu
	 * moves it in and out.
	 */
	public GWDCFI_Menu mWD_CFI_Menu;
	/**
	 * Hidden label placed off-screen, used only to measure how tall a verse's formatted text is
	 * before a looper row is sized.
	 */
	public GWDLIB_TailleTexte mWD_LIB_TailleTexte;
	/**
	 * Hidden input field. Each change to it reloads and redisplays the verses.
	 */
	public GWDSAI_recherche mWD_SAI_recherche;
	/**
	 * Action bar, main menu (one option that toggles CFI_Menu) and context menu (copy/share
	 * options acting on the selected row).
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	public GWDMMENU_Lecture mWD_MENU_Lecture;

	// Variables globales de la fenêtre
	public WDObjet vWD_NameLiv = WDVarNonAllouee.ref;
	/**
	 * Chapter from window parameter 1.
	 */
	public WDObjet vWD_chap = WDVarNonAllouee.ref;
	/**
	 * Verse number from window parameter 2.
	 */
	public WDObjet vWD_vers = WDVarNonAllouee.ref;
	/**
	 * Version number (1 to 3) of the row last selected, written by selectionLigne before it picks
	 * which file to search.
	 */
	public WDObjet vWD_nIdVersion = WDVarNonAllouee.ref;
	public WDObjet vWD_gsIDBiMar = WDVarNonAllouee.ref;
	/**
	 * Stays false through declarerGlobale and becomes true only after init's first load of the
	 * verses.
	 */
	public WDObjet vWD_bPremiere = WDVarNonAllouee.ref;
	/**
	 * Font size for the verse text itself, set to 6 in declarerGlobale.
	 */
	public WDObjet vWD_gnPoliceVerset = WDVarNonAllouee.ref;
	/**
	 * Font size for the bold "Book chapter:verse" heading in each row, set to 7 in
	 * declarerGlobale.
	 */
	public WDObjet vWD_gnPoliceVersetnum = WDVarNonAllouee.ref;

	// Double les apostrophes pour insérer une valeur dans une chaîne SQL
	private static String echapperSQL(WDObjet valeur)
	{
		return valeur == null ? "" : valeur.getString().replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	// Procédures globales de la fenêtre
	public void fWD_chargerVerset()
	{
		// Paired with finExecProcLocale in the outer finally, so the procedure context is closed
		// even when a query or row update throws.
		initExecProcLocale("ChargerVerset"); //$NON-NLS-1$
		try
		{
			// One data source, named "sdResultat", is reused for all three queries. Each
			// successful query is released with hAnnuleDeclaration before the next one reuses the
			// name.
			WDObjet vWD_sdResultat = new WDSourceDonnees();
			WDObjet vWD_sRequet = new WDChaineU();
			WDObjet vWD_rTailleVerset = new WDReel();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_sNomlivr = new WDChaineU();
			WDObjet vWD_nChapitr = new WDEntier();
			WDObjet vWD_nUVerse = new WDEntier();

			((WDSourceDonnees) vWD_sdResultat).setNomSource("sdResultat"); //$NON-NLS-1$
			// Starts at 1 because looper rows are 1-based. If version 1 returns two records they
			// fill rows 1 and 2, and the first version 2 record goes to row 3.
			vWD_i.setValeur(1);
			vWD_sNomlivr.setValeur(vWD_NameLiv);
			vWD_nChapitr.setValeur(vWD_chap);
			vWD_nUVerse.setValeur(vWD_vers);

			// Needed because i restarts at 1 on every call. Without clearing, new rows would be
			// appended after old ones, and get(i) would write into stale rows from the previous
			// load.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_verset);
			// For book Jean, chapter 3, verse 16 this builds SELECT * FROM BIBLE_SQLITE WHERE
			// BIBLE_SQLITE.NomLivre = 'Jean' AND BIBLE_SQLITE.Chapitre = '3' AND
			// BIBLE_SQLITE.NumVerset = '16'. Chapter and verse are compared as quoted literals.
			vWD_sRequet.setValeur(new WDChaineU("SELECT * FROM BIBLE_SQLITE WHERE BIBLE_SQLITE.NomLivre = '") //$NON-NLS-1$
									.opPlus(echapperSQL(vWD_sNomlivr)).opPlus("' AND BIBLE_SQLITE.Chapitre = '") //$NON-NLS-1$
									.opPlus(vWD_nChapitr).opPlus("' AND BIBLE_SQLITE.NumVerset = '") //$NON-NLS-1$
									.opPlus(vWD_nUVerse).opPlus("'")); //$NON-NLS-1$
			// When the query fails, nothing is added for this version and the flow goes straight
			// on to the version 2 check.
			if(WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean())
			{
				IWDParcours parcours1 = null;

				try
				{
					// testParcours is the loop's only condition, with no update clause. The browse
					// object moves through the records, and finParcours in the finally block ends
					// it even when a row update throws.
					for(parcours1 = WDParcoursFichier.pourTout(vWD_sdResultat,null,true); parcours1.testParcours(); )
					{
						// The new row is appended last and becomes row i, because the looper was
						// emptied at the start and i counts the rows added since.
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_verset);
						// Empties the measuring label so a long previous verse cannot affect the
						// next measurement.
						mWD_LIB_TailleTexte.setValeur(""); //$NON-NLS-1$
						// Starting heights of 15 for the verse label and the row. They are
						// replaced below once the text has been measured.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(15); //$NON-NLS-1$
						mWD_ZR_verset.get(vWD_i).setHauteur(15);
						// The record key and the version number are what selectionLigne and the
						// copy/share options read back to find this exact record again. They must
						// match the key field and branch number used there (1 = bible_sqlite).
						mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(vWD_sdResultat.get("IDBIBLE_SQLITE")); //$NON-NLS-1$ //$NON-NLS-2$
						mWD_ZR_verset.get(vWD_i).get("LIB_version").setValeur(1); //$NON-NLS-1$
						// Version name written into the break header label for this row.
						mWD_ZR_verset.get(vWD_i).get("LIB_Bible1").setValeur("Louis Segond"); //$NON-NLS-1$

						// The formatting calls build one rich string: a bold heading "Book
						// chapter:verse" at size gnPoliceVersetnum, then formatting switched back
						// at size gnPoliceVerset, a space, a line break and the verse text from
						// field "verst". The same string goes to the measuring label and to the
						// row label.
						mWD_LIB_TailleTexte.setValeur(WDAPIDivers.gStylo(128)
												.opPlus(WDAPIDivers.gPoliceGras(true))
												.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble()))
												.opPlus(vWD_sdResultat.get("NomLivre")) //$NON-NLS-1$
												.opPlus(" ") //$NON-NLS-1$
												.opPlus(vWD_sdResultat.get("Chapitre")) //$NON-NLS-1$
												.opPlus(":") //$NON-NLS-1$
												.opPlus(vWD_sdResultat.get("NumVerset")) //$NON-NLS-1$
												.opPlus(WDAPIDivers.gStylo(0))
												.opPlus(WDAPIDivers.gPoliceGras(false))
												.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble()))
												.opPlus(" ") //$NON-NLS-1$
												.opPlus("\r\n") //$NON-NLS-1$
												.opPlus(vWD_sdResultat.get("verst")) //$NON-NLS-1$
										);
						// Must stay identical to the string given to LIB_TailleTexte just above.
						// The row height comes from measuring that label, so any difference leaves
						// text clipped or padding wrong.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setValeur(WDAPIDivers.gStylo(128) //$NON-NLS-1$
												.opPlus(WDAPIDivers.gPoliceGras(true))
												.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble()))
												.opPlus(vWD_sdResultat.get("NomLivre")) //$NON-NLS-1$
												.opPlus(" ") //$NON-NLS-1$
												.opPlus(vWD_sdResultat.get("Chapitre")) //$NON-NLS-1$
												.opPlus(":") //$NON-NLS-1$
												.opPlus(vWD_sdResultat.get("NumVerset")) //$NON-NLS-1$
												.opPlus(WDAPIDivers.gStylo(0))
												.opPlus(WDAPIDivers.gPoliceGras(false))
												.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble()))
												.opPlus(" ") //$NON-NLS-1$
												.opPlus("\r\n") //$NON-NLS-1$
												.opPlus(vWD_sdResultat.get("verst")) //$NON-NLS-1$
										);
						// Height = texteHauteur(label, text, 1) + the measuring label's own height
						// + 10. With the label at its initial height of 7, a measured text height
						// of 40 gives 57.
						vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_TailleTexte, mWD_LIB_TailleTexte.getString(), 1).opPlus(mWD_LIB_TailleTexte.getHauteur()).opPlus(10));
						// The verse label takes the full measured height, so all the formatted
						// text is visible.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(vWD_rTailleVerset.getInt()); //$NON-NLS-1$
						// Places LIB_version directly under the verse label: Y = verse label Y +
						// its height. With Y 6 and height 57 that gives 63.
						mWD_ZR_verset.get(vWD_i).get("LIB_version").setLigne(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getLigne().opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getHauteur()).getInt()); //$NON-NLS-1$ //$NON-NLS-2$
						// Row height = measured height + 15 + LIB_version height. With 57 and
						// LIB_version's initial height 6 this gives 78, leaving room for both
						// labels.
						mWD_ZR_verset.get(vWD_i).setHauteur(vWD_rTailleVerset.opPlus(15).opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_version").getHauteur()).getInt()); //$NON-NLS-1$
						// Moves to the index the next appended row will have. Later versions'
						// loops continue from this value.
						vWD_i.setValeur(vWD_i.opPlus(1));
					}
				}
				finally
				{
					if(parcours1 != null)
						parcours1.finParcours();
				}
				// Releases the result of this query so the version 2 query can declare
				// "sdResultat" again.
				WDAPIHF.hAnnuleDeclaration(vWD_sdResultat);
			}
			// Looks up the version record whose idversion is 2. The version 2 table is queried
			// only if that record exists and its telecharge field equals 1. Otherwise no version 2
			// rows are added.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(2)); //$NON-NLS-1$ //$NON-NLS-2$
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean() //$NON-NLS-1$
											&& WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge") //$NON-NLS-1$ //$NON-NLS-2$
																			.opEgal(1))
			{
				// Same query shape as version 1 against BIBLE_DARBY. Here book, chapter and verse
				// all go through echapperSQL.
				vWD_sRequet.setValeur(new WDChaineU("SELECT * FROM BIBLE_DARBY WHERE BIBLE_DARBY.NomLivre = '") //$NON-NLS-1$
										.opPlus(echapperSQL(vWD_NameLiv)).opPlus("' AND BIBLE_DARBY.Chapitre = '") //$NON-NLS-1$
										.opPlus(echapperSQL(vWD_chap)).opPlus("' AND BIBLE_DARBY.NumVerset = '") //$NON-NLS-1$
										.opPlus(echapperSQL(vWD_vers)).opPlus("'")); //$NON-NLS-1$
				if(WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean())
				{
					IWDParcours parcours2 = null;

					try
					{
						// Same browse pattern as the version 1 loop, ended by finParcours in the
						// finally below.
						for(parcours2 = WDParcoursFichier.pourTout(vWD_sdResultat,null,true); parcours2.testParcours(); )
						{
							WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_verset);
							mWD_LIB_TailleTexte.setValeur(""); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(15); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).setHauteur(15);
							// This table's key field is IDBIBLE_DARBY. selectionLigne and the menu
							// options search bible_darby on idbible_darby when LIB_version is 2.
							mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(vWD_sdResultat.get("IDBIBLE_DARBY")); //$NON-NLS-1$ //$NON-NLS-2$
							mWD_ZR_verset.get(vWD_i).get("LIB_version").setValeur(2); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).get("LIB_Bible1").setValeur("Darby"); //$NON-NLS-1$
							// Same formatted heading and verse text as in the version 1 loop,
							// again given to both the measuring label and the row label.
							mWD_LIB_TailleTexte.setValeur(WDAPIDivers.gStylo(128)
													.opPlus(WDAPIDivers.gPoliceGras(true))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble()))
													.opPlus(vWD_sdResultat.get("NomLivre"))
													.opPlus(" ") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("Chapitre")) //$NON-NLS-1$
													.opPlus(":") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("NumVerset")) //$NON-NLS-1$
													.opPlus(WDAPIDivers.gStylo(0))
													.opPlus(WDAPIDivers.gPoliceGras(false))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble()))
													.opPlus(" ") //$NON-NLS-1$
													.opPlus("\r\n") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("verst")) //$NON-NLS-1$
											);
							mWD_ZR_verset.get(vWD_i).get("LIB_verset").setValeur(WDAPIDivers.gStylo(128) //$NON-NLS-1$
													.opPlus(WDAPIDivers.gPoliceGras(true))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble()))
													.opPlus(vWD_sdResultat.get("NomLivre")) //$NON-NLS-1$
													.opPlus(" ") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("Chapitre")) //$NON-NLS-1$
													.opPlus(":") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("NumVerset")) //$NON-NLS-1$
													.opPlus(WDAPIDivers.gStylo(0))
													.opPlus(WDAPIDivers.gPoliceGras(false))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble()))
													.opPlus(" ") //$NON-NLS-1$
													.opPlus("\r\n") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("verst")) //$NON-NLS-1$
											);
							// Same height rule as version 1: measured text height + measuring
							// label height + 10.
							vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_TailleTexte, mWD_LIB_TailleTexte.getString(), 1)
																	.opPlus(mWD_LIB_TailleTexte.getHauteur()).opPlus(10));
							mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(vWD_rTailleVerset.getInt()); //$NON-NLS-1$
							// Keeps LIB_version under the resized verse label, as in the version 1
							// loop.
							mWD_ZR_verset.get(vWD_i).get("LIB_version").setLigne(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getLigne() //$NON-NLS-1$ //$NON-NLS-2$
									.opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getHauteur()).getInt()); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).setHauteur(vWD_rTailleVerset.opPlus(15).opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_version").getHauteur()).getInt()); //$NON-NLS-1$
							// i keeps counting so version 3 rows follow the version 2 rows.
							vWD_i.setValeur(vWD_i.opPlus(1));
						}
					}
					finally
					{
						if(parcours2 != null)
							parcours2.finParcours();
					}
					// Frees "sdResultat" before the version 3 query declares it again.
					WDAPIHF.hAnnuleDeclaration(vWD_sdResultat);
				}
			}
			// Same downloaded check for the version record whose idversion is 3, which gates the
			// BIBLE_JERUSALEM query.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(3)); //$NON-NLS-1$ //$NON-NLS-2$
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean() //$NON-NLS-1$
											&& WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge") //$NON-NLS-1$ //$NON-NLS-2$
																			.opEgal(1))
			{
				// Query against BIBLE_JERUSALEM, with all three parameters escaped.
				vWD_sRequet.setValeur(new WDChaineU("SELECT * FROM BIBLE_JERUSALEM WHERE BIBLE_JERUSALEM.NomLivre = '").opPlus(echapperSQL(vWD_NameLiv)) //$NON-NLS-1$
										.opPlus("' AND BIBLE_JERUSALEM.Chapitre = '") //$NON-NLS-1$
										.opPlus(echapperSQL(vWD_chap)).opPlus("' AND BIBLE_JERUSALEM.NumVerset = '").opPlus(echapperSQL(vWD_vers)) //$NON-NLS-1$
										.opPlus("'")); //$NON-NLS-1$
				if(WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean())
				{
					IWDParcours parcours3 = null;

					try
					{
						// Third browse loop, with the same structure and cleanup as the first two.
						for(parcours3 = WDParcoursFichier.pourTout(vWD_sdResultat,null,true); parcours3.testParcours(); )
						{
							WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_verset);
							mWD_LIB_TailleTexte.setValeur(""); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(15); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).setHauteur(15);
							// This table's key field is IDBIBLE. selectionLigne searches
							// bible_jerusalem on idbible when LIB_version is 3.
							mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(vWD_sdResultat.get("IDBIBLE")); //$NON-NLS-1$ //$NON-NLS-2$
							mWD_ZR_verset.get(vWD_i).get("LIB_version").setValeur(3); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).get("LIB_Bible1").setValeur("Jérusalem"); //$NON-NLS-1$ //$NON-NLS-2$
							// Same heading and verse string as the other two loops. It must match
							// the row label string below for the height to fit.
							mWD_LIB_TailleTexte.setValeur(WDAPIDivers.gStylo(128)
													.opPlus(WDAPIDivers.gPoliceGras(true))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble()))
													.opPlus(vWD_sdResultat.get("NomLivre")) //$NON-NLS-1$
													.opPlus(" ") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("Chapitre")) //$NON-NLS-1$
													.opPlus(":") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("NumVerset")) //$NON-NLS-1$
													.opPlus(WDAPIDivers.gStylo(0))
													.opPlus(WDAPIDivers.gPoliceGras(false))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble()))
													.opPlus(" ") //$NON-NLS-1$
													.opPlus("\r\n") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("verst")) //$NON-NLS-1$
											);
							mWD_ZR_verset.get(vWD_i).get("LIB_verset").setValeur(WDAPIDivers.gStylo(128) //$NON-NLS-1$
													.opPlus(WDAPIDivers.gPoliceGras(true))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble()))
													.opPlus(vWD_sdResultat.get("NomLivre")) //$NON-NLS-1$
													.opPlus(" ") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("Chapitre")) //$NON-NLS-1$
													.opPlus(":") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("NumVerset")) //$NON-NLS-1$
													.opPlus(WDAPIDivers.gStylo(0))
													.opPlus(WDAPIDivers.gPoliceGras(false))
													.opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble()))
													.opPlus(" ") //$NON-NLS-1$
													.opPlus("\r\n") //$NON-NLS-1$
													.opPlus(vWD_sdResultat.get("verst")) //$NON-NLS-1$
											);
							// Same measuring rule as the other versions, so rows of all versions
							// are sized alike.
							vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_TailleTexte, mWD_LIB_TailleTexte.getString(), 1)
																		.opPlus(mWD_LIB_TailleTexte.getHauteur()).opPlus(10));
							mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(vWD_rTailleVerset.getInt()); //$NON-NLS-1$
							// Same vertical placement of LIB_version below the verse label.
							mWD_ZR_verset.get(vWD_i).get("LIB_version").setLigne(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getLigne() //$NON-NLS-1$ //$NON-NLS-2$
									.opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getHauteur()).getInt()); //$NON-NLS-1$
							mWD_ZR_verset.get(vWD_i).setHauteur(vWD_rTailleVerset.opPlus(15).opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_version").getHauteur()).getInt()); //$NON-NLS-1$
							vWD_i.setValeur(vWD_i.opPlus(1));
						}
					}
					finally
					{
						if(parcours3 != null)
							parcours3.finParcours();
					}
					// Releases the last query's result before the procedure ends.
					WDAPIHF.hAnnuleDeclaration(vWD_sdResultat);
				}
			}
		}
		finally
		{
			// Closes the context opened by initExecProcLocale, on both normal and exceptional
			// exit.
			finExecProcLocale();
		}
	}
	/**
	 * Slides CFI_Menu horizontally by its own width. When hidden, it is made visible and moved
	 * left into view. When visible, it is moved right by its width and then hidden. Each call
	 * flips the state, so two calls bring it back to the starting position.
	 */
	public void fWD_basculeMenu()
	{
		initExecProcLocale("BasculeMenu"); //$NON-NLS-1$
		try
		{
			// Destination X of the slide, computed from the current X and width.
			WDObjet vWD_nEwX = new WDEntier();

			vWD_nEwX.setValeur(0);
			// Branch chosen from current visibility. It must be read before setVisible changes it.
			if(mWD_CFI_Menu.getVisible().opEgal(false))
			{
				// Shown before the animation starts so the slide-in can be seen.
				mWD_CFI_Menu.setVisible(true);
				// With the initial X of 322 and width 197, the target is 322 - 197 = 125, which
				// puts the menu inside the 320-wide window.
				vWD_nEwX.setValeur(mWD_CFI_Menu.getColonne().opMoins(mWD_CFI_Menu.getLargeur()));
				WDAPIDivers.animationJoueSurProprieteChamp(mWD_CFI_Menu,"X",mWD_CFI_Menu.getColonne().getInt(),vWD_nEwX.getInt()); //$NON-NLS-1$
			}
			else
			{
				// Reverses the slide-in: from 125 back to 125 + 197 = 322, just past the right
				// edge.
				vWD_nEwX.setValeur(mWD_CFI_Menu.getColonne().opPlus(mWD_CFI_Menu.getLargeur()));
				WDAPIDivers.animationJoueSurProprieteChamp(mWD_CFI_Menu,"X",mWD_CFI_Menu.getColonne().getInt(),vWD_nEwX.getInt()); //$NON-NLS-1$
				// Hidden after the animation call, so the slide-out is requested while the menu is
				// still visible.
				mWD_CFI_Menu.setVisible(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Initialisation des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Takes up to three positional window parameters in order: book, chapter, verse. Each
		// missing one is set to null and reported with its 1-based position. Every variable is
		// registered by name with the base window. fWD_chargerVerset reads these, so this must run
		// before init.
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as zero parameters, so every position takes the missing
		// branch.
		int WD_ntabParamLen = 0;
		if(WD_tabParam != null)
			WD_ntabParamLen = WD_tabParam.length;

		// Parameter 0 is the book name.
		if(WD_ntabParamLen > 0)
		{
			vWD_NameLiv = WD_tabParam[0];
		}
		else
		{
			// With no parameters, the book is null and position 1 is reported. echapperSQL turns a
			// null book into an empty string in the queries.
			vWD_NameLiv = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("NameLiv",vWD_NameLiv); //$NON-NLS-1$
		// Parameter 1 is the chapter, present only when at least two were passed.
		if(1 < WD_ntabParamLen)
		{
			vWD_chap = WD_tabParam[1];
		}
		else
		{
			vWD_chap = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("chap",vWD_chap); //$NON-NLS-1$
		// Parameter 2 is the verse, present only when all three were passed.
		if(2 < WD_ntabParamLen)
		{
			vWD_vers = WD_tabParam[2];
		}
		else
		{
			vWD_vers = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		super.ajouterVariableGlobale("vers",vWD_vers); //$NON-NLS-1$
		// The status bar colour is set only when not running in the simulator.
		if(WDAPIVM.enModeSimulateur().opEgal(false))
			GWDCPUTILES.__jSetStatusBarColor(135,113,90);
		// Selection state and marker variables start as fresh empty objects on every window
		// declaration.
		vWD_nIdVersion = new WDEntier();
		super.ajouterVariableGlobale("nIdVersion",vWD_nIdVersion); //$NON-NLS-1$
		vWD_gsIDBiMar = new WDChaineU();
		super.ajouterVariableGlobale("gsIDBiMar",vWD_gsIDBiMar); //$NON-NLS-1$
		vWD_bPremiere = new WDBooleen();
		// Starts false so the flag reads true only after init has finished its first load.
		vWD_bPremiere.setValeur(false);
		super.ajouterVariableGlobale("bPremiere",vWD_bPremiere); //$NON-NLS-1$
		vWD_gnPoliceVerset = new WDEntier();
		// These two sizes feed gPoliceTaille when fWD_chargerVerset formats each row: 6 for verse
		// text, 7 for the heading.
		vWD_gnPoliceVerset.setValeur(6);
		super.ajouterVariableGlobale("gnPoliceVerset",vWD_gnPoliceVerset); //$NON-NLS-1$
		vWD_gnPoliceVersetnum = new WDEntier();
		vWD_gnPoliceVersetnum.setValeur(7);
		super.ajouterVariableGlobale("gnPoliceVersetnum",vWD_gnPoliceVersetnum); //$NON-NLS-1$
	}

	// Initialisation de la fenêtre
	@Override
	public void init()
	{
		// The base initialisation runs first, then the looper is filled, then bPremiere marks that
		// the first load has finished.
		super.init();
		fWD_chargerVerset();
		vWD_bPremiere.setValeur(true);
	}

	// Activation ou désactivation de l'écoute des événements de la fenêtre
	@Override
	public void activerEcoute()
	{
	}

	// Implémentation de la fenêtre
	@Override
	protected void creerChamps()
	{
		// Only builds the control objects. initialiserObjet configures them later and dereferences
		// these fields, so this must run first.
		mWD_LIB_BG = new GWDLIB_BG();
		mWD_ZR_verset = new GWDZR_verset();
		mWD_CFI_Menu = new GWDCFI_Menu();
		mWD_LIB_TailleTexte = new GWDLIB_TailleTexte();
		mWD_SAI_recherche = new GWDSAI_recherche();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_Lecture = new GWDMMENU_Lecture();
	}

	/**
	 * Sets the window's own properties, then initialises and registers each control in turn. Plain
	 * controls use ajouter with their name, the action bar and the two menus use their own add
	 * calls, and terminerInitialisation comes last, after every child is attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3051431971858366398L);
		super.setChecksum("1032269757"); //$NON-NLS-1$
		super.setNom("FEN_Comparer"); //$NON-NLS-1$
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Initial size 320 by 460. CFI_Menu and SAI_recherche start at X 322, just outside this
		// width.
		super.setTailleInitiale(320, 460);
		super.setTitre("Comparer"); //$NON-NLS-1$
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg" //$NON-NLS-1$
						,327688,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is initialised before being added, so it is fully set up when the window
		// registers it.
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG",mWD_LIB_BG); //$NON-NLS-1$
		mWD_ZR_verset.initialiserObjet();
		super.ajouter("ZR_verset",mWD_ZR_verset); //$NON-NLS-1$
		mWD_CFI_Menu.initialiserObjet();
		super.ajouter("CFI_Menu",mWD_CFI_Menu); //$NON-NLS-1$
		mWD_LIB_TailleTexte.initialiserObjet();
		super.ajouter("LIB_TailleTexte",mWD_LIB_TailleTexte); //$NON-NLS-1$
		mWD_SAI_recherche.initialiserObjet();
		super.ajouter("SAI_recherche",mWD_SAI_recherche); //$NON-NLS-1$
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		mWD_MENU_Lecture.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_Lecture);
		// Called once all controls and menus are attached to the window.
		super.terminerInitialisation();
	}

	/**
	 * Fixed layout answers the framework reads for this window: no logical display units, action
	 * bar mode 1, maximised, with a title bar.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * No automatic scrollbar on the window. Long content scrolls inside the looper instead.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Name of the style template the window uses.
	 */
	@Override
	public String getNomGabarit()
	{
		return "190 GENSTEEL#WM"; //$NON-NLS-1$
	}

	/**
	 * Empty label at (13, 16), size 292 by 431, at altitude 1, beneath the looper at altitude 2.
	 */
	class GWDLIB_BG extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			super.setQuid(3051431971858890686L);
			super.setChecksum("1027875404"); //$NON-NLS-1$
			super.setNom("LIB_BG"); //$NON-NLS-1$
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
			super.setLibelle(""); //$NON-NLS-1$
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setEtatInitial(0);
			super.setPositionInitiale(13, 16);
			super.setTailleInitiale(292, 431);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504); //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4", //$NON-NLS-1$
									new int[]{1,4,1,4,2,4,1,4,1},
									new int[]{4,4,4,4},
									-1,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Looper showing one verse per row, with three named row fields. A break is linked to
	 * attribute ATT_Attribut1, which is bound to LIB_version's value, so rows are grouped by
	 * version number. The break header holds LIB_Bible1, into which fWD_chargerVerset writes the
	 * version name.
	 */
	class GWDZR_verset extends WDZoneRepetee
	{
		/**
		 * Header break, 16 high, whose only child label shows the version name.
		 */
		class GWDRUPT_HautRupture1 extends WDRuptureZR
		{
			/**
			 * Label inside the header break, default text "Bible". fWD_chargerVerset overwrites it
			 * through each row.
			 */
			class GWDLIB_Bible1 extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
					super.setQuid(3051436790820199766L);
					super.setChecksum("1035879494"); //$NON-NLS-1$
					super.setNom("LIB_Bible1"); //$NON-NLS-1$
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
					super.setLibelle("Bible"); //$NON-NLS-1$
					super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
					super.setEtatInitial(0);
					super.setPositionInitiale(26, 6);
					super.setTailleInitiale(256, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0, 1), 3, 0, 8421504); //$NON-NLS-1$
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,1,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Created when the break object is built, so the field exists before
			 * initialiserSousObjets initialises it.
			 */
			public GWDLIB_Bible1 mWD_LIB_Bible1 = new GWDLIB_Bible1();

			@Override
			public void initialiserSousObjets()
			{
				// The label is initialised before being registered under "LIB_Bible1", the name
				// fWD_chargerVerset uses to address it.
				super.initialiserSousObjets();
				mWD_LIB_Bible1.initialiserObjet();
				super.ajouterChamp("LIB_Bible1",mWD_LIB_Bible1); //$NON-NLS-1$
			}

			@Override
			public void initialiserObjet()
			{
				// Ties the break to its enclosing looper before its sub-objects are created.
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_verset.this);
				super.setNom("RUPT_HautRupture1"); //$NON-NLS-1$
				super.setHauteur(16);
				super.setVisibleInitial(true);
				super.setToujoursVisible(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break.png?_3NP_4_4_4_4", //$NON-NLS-1$
									new int[]{1,2,1,2,2,2,1,2,1},
									new int[]{4,4,4,4},
									15395562,1,1));
				// The header label is created here, during the break's own initialisation.
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Footer break, 6 high and not visible initially, with no child fields.
		 */
		class GWDRUPT_BasRupture1 extends WDRuptureZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_verset.this);
				super.setNom("RUPT_BasRupture1"); //$NON-NLS-1$
				super.setHauteur(6);
				super.setVisibleInitial(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break.png?_3NP_4_4_4_4", //$NON-NLS-1$
									new int[]{1,2,1,2,2,2,1,2,1},
									new int[]{4,4,4,4},
									15395562,1,1));
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden label holding the record key of the row's verse. Selection and menu handlers use
		 * it as the search value.
		 */
		class GWDLIB_id extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setQuid(3051431971859021758L);
				super.setChecksum("1028006476"); //$NON-NLS-1$
				super.setNom("LIB_id"); //$NON-NLS-1$
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setEtatInitial(0);
				super.setPositionInitiale(189, 3);
				super.setTailleInitiale(24, 8);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504); //$NON-NLS-1$
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Visible verse label, starting 7 high. fWD_chargerVerset replaces its height per row with
		 * the measured text height.
		 */
		class GWDLIB_verset extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setQuid(3051431971859087294L);
				super.setChecksum("1028072012"); //$NON-NLS-1$
				super.setNom("LIB_verset"); //$NON-NLS-1$
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setEtatInitial(0);
				// Its width, 287, and its font match LIB_TailleTexte, which keeps the measured
				// height valid for this label.
				super.setPositionInitiale(2, 6);
				super.setTailleInitiale(287, 7);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504); //$NON-NLS-1$
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Hidden label holding the row's version number (1, 2 or 3). The handlers branch on it and
		 * the break attribute reads it.
		 */
		class GWDLIB_version extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setQuid(3051431971859152830L);
				super.setChecksum("1028137548"); //$NON-NLS-1$
				super.setNom("LIB_version"); //$NON-NLS-1$
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setEtatInitial(0);
				super.setPositionInitiale(251, 5);
				super.setTailleInitiale(37, 6);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504); //$NON-NLS-1$
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Attribute bound to LIB_version's value, which is the key the break link uses to group
		 * rows.
		 */
		class GWDATT_Attribut1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Attribut1"); //$NON-NLS-1$
				// LIB_version is a field constructed with the looper, so it is non-null when this
				// runs from initialiserSousObjets.
				super.setChampAssocie(GWDZR_verset.this.mWD_LIB_version);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_verset.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * All child objects are constructed here with the looper. Their initialiserObjet calls are
		 * deferred to initialiserSousObjets, where they can refer to one another safely.
		 */
		public GWDATT_Attribut1 mWD_ATT_Attribut1 = new GWDATT_Attribut1();
		public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();
		public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1 = new GWDRUPT_BasRupture1();
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();
		public GWDLIB_verset mWD_LIB_verset = new GWDLIB_verset();
		public GWDLIB_version mWD_LIB_version = new GWDLIB_version();

		@Override
		public void initialiserSousObjets()
		{
			// Order matters: register the attribute, initialise both breaks, add the three fields
			// under the names used by get(...), create automatic attributes, and only then declare
			// the break link on ATT_Attribut1, once everything it refers to exists.
			super.initialiserSousObjets();
			mWD_ATT_Attribut1.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Attribut1);
			mWD_RUPT_HautRupture1.initialiserObjet();
			mWD_RUPT_BasRupture1.initialiserObjet();
			mWD_LIB_id.initialiserObjet();
			super.ajouterChamp("LIB_id",mWD_LIB_id); //$NON-NLS-1$
			mWD_LIB_verset.initialiserObjet();
			super.ajouterChamp("LIB_verset",mWD_LIB_verset); //$NON-NLS-1$
			mWD_LIB_version.initialiserObjet();
			super.ajouterChamp("LIB_version",mWD_LIB_version); //$NON-NLS-1$
			creerAttributAuto();
			super.declarerLiaisonRupture(mWD_RUPT_HautRupture1,mWD_RUPT_BasRupture1,"ATT_Attribut1"); //$NON-NLS-1$
		}

		@Override
		public void initialiserObjet()
		{
			// The looper's own properties are set before its children are built, and
			// terminerInitialisation runs after them.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,292,21);
			super.setQuid(3051431971858956222L);
			super.setChecksum("1027953252"); //$NON-NLS-1$
			super.setNom("ZR_verset"); //$NON-NLS-1$
			super.setType(30);
			super.setLibelle("Zone répétée"); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 20);
			super.setTailleInitiale(292, 424);
			super.setValeurInitiale(""); //$NON-NLS-1$
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 289, 21);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false); //$NON-NLS-1$ //$NON-NLS-2$
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504); //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true, 14078672);
			super.setStyleSeparateurHorizontaux(3, 14078672);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4", //$NON-NLS-1$
									new int[]{1,4,1,2,2,2,1,4,1},
									new int[]{4,4,4,4},
									15655363,1,5));
			super.setCouleurCellule(-1, -1, 0, 15655363);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5)); //$NON-NLS-1$
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_"); //$NON-NLS-1$
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Takes the looper's value as the row index, then reads that row's key and version. It
		 * searches the matching table on its key field. When the record is found, it opens the
		 * reading window as a child with the record's idlivre, chapitre, numverset and an empty
		 * string.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_id = new WDEntier();

			// Assigning the looper to an integer gives the current row index used for the get(i)
			// calls below.
			vWD_i.setValeur(this);
			vWD_id.setValeur(get(vWD_i).get("LIB_id")); //$NON-NLS-1$
			// Stored in the window variable, not a local one, so the selected version remains
			// readable after this handler returns.
			vWD_nIdVersion.setValeur(get(vWD_i).get("LIB_version")); //$NON-NLS-1$
			// The three ifs are independent but test one value, so at most one branch acts.
			if(vWD_nIdVersion.opEgal(1))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id); //$NON-NLS-1$ //$NON-NLS-2$
				// When the key is not found the handler returns without opening anything. The
				// later checks could not match version 1 anyway.
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) //$NON-NLS-1$
					
					return;
				// Parameter order book id, chapter, verse, empty string is the reading window's
				// positional order.
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idlivre"), //$NON-NLS-1$ //$NON-NLS-2$
											WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre"), //$NON-NLS-1$
											WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset"), new WDChaineU("") //$NON-NLS-1$ //$NON-NLS-2$
						});
			}
			if(vWD_nIdVersion.opEgal(2))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id); //$NON-NLS-1$ //$NON-NLS-2$
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) //$NON-NLS-1$
					
					return;
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idlivre"), //$NON-NLS-1$ //$NON-NLS-2$
											WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre"), //$NON-NLS-1$
											WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset"), new WDChaineU("") //$NON-NLS-1$ //$NON-NLS-2$
						});
			}
			// Version 3 rows are found by idbible in bible_jerusalem. Here only the found case
			// opens the window, with no early return.
			if(vWD_nIdVersion.opEgal(3))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_id); //$NON-NLS-1$ //$NON-NLS-2$
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) //$NON-NLS-1$
					
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idlivre"), //$NON-NLS-1$ //$NON-NLS-2$
												WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre"), //$NON-NLS-1$
												WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset"), new WDChaineU("") //$NON-NLS-1$ //$NON-NLS-2$
							});
			}
		}

		@Override
		public void activerEcoute()
		{
			// Turns on row-selection events, without which selectionLigne is never called.
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Internal window showing the menu page, placed at X 322 (past the 320-wide window) and hidden
	 * until fWD_basculeMenu slides it in.
	 */
	class GWDCFI_Menu extends WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			super.setQuid(3051431971859218366L);
			super.setChecksum("1028215852"); //$NON-NLS-1$
			super.setNom("CFI_Menu"); //$NON-NLS-1$
			super.setType(31);
			super.setLibelle(""); //$NON-NLS-1$
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setPositionInitiale(322, -7);
			super.setTailleInitiale(197, 50);
			super.setValeurInitiale(""); //$NON-NLS-1$
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(2);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setFenetreInterne("FI_menu_lecture"); //$NON-NLS-1$
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?E4_3NP_4_4_4_4", //$NON-NLS-1$
									new int[]{1,4,1,4,2,4,1,4,1},
									new int[]{4,4,4,4},
									878321,1,4),0,0,0,0);
			super.setParamAnimationChamp(25, 26, 300);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

		protected boolean isBalayageVertical()
		{
			return false;
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Measuring label: hidden and placed at X -318, off-screen. It has width 287 and the same font
	 * as LIB_verset, so text measured on it wraps the way it will in the row.
	 */
	class GWDLIB_TailleTexte extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			setQuid(3051431971859283902L);
			setChecksum("1028274776");
			setNom("LIB_TailleTexte");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Libellé");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(-318, 53);
			setTailleInitiale(287, 7);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(false);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(
				0,
				-1,
				creerPolice_GEN("Verdana", -8.0, 0),
				3,
				0,
				8421504);
			setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(
					1,
					14078672,
					5657168,
					-1,
					4,
					4,
					1,
					1),
				0,
				0,
				0,
				0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Hidden input at X 322, Y -47, outside the visible area. Each change reloads the looper, and
	 * fWD_chargerVerset uses the window parameters, not this field's text.
	 */
	class GWDSAI_recherche extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,265,37);
			super.setQuid(3051431971859349438L);
			super.setChecksum("1028333700"); //$NON-NLS-1$
			super.setNom("SAI_recherche"); //$NON-NLS-1$
			super.setType(20001);
			super.setLibelle(""); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(322, -47);
			super.setTailleInitiale(265, 41);
			super.setValeurInitiale(""); //$NON-NLS-1$
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("Rechercher un texte dans la bible"); //$NON-NLS-1$
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU("")); //$NON-NLS-1$
			super.setParamBtnActionClavier(0, ""); //$NON-NLS-1$
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -2, 0, 8421504); //$NON-NLS-1$
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8", //$NON-NLS-1$
									new int[]{1,4,1,4,2,4,1,4,1},
									new int[]{8,8,8,8},
									-1,1,5));
			super.setStyleSaisie(16777215, creerPolice_GEN("Open Sans", -8.0, 0)); //$NON-NLS-1$
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Rebuilds every row from the window parameters, then asks the looper to redisplay.
			fWD_chargerVerset();
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_verset,new WDChaineU("I")); //$NON-NLS-1$
		}

		@Override
		public void activerEcoute()
		{
			// Turns on change events, which is what makes modification run.
			super.activerEcouteurModification();
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar"); //$NON-NLS-1$
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			// Left action bar button enabled, right one disabled.
			super.setParamBoutonGauche(true, 1, "", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setParamBoutonDroit(false, 0, "", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu with a single option whose selection toggles the sliding menu.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Option extends WDOptionMenu
		{
			public GWDMOPT_Option(boolean bVisible)
			{
				// Passes the visibility flag plus a second true flag to the base option. The other
				// options in this window use the one-argument form.
				super(bVisible, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3051431971859546046L);
				super.setNom("OPT_Option"); //$NON-NLS-1$
				super.setType(40001);
				super.setLibelle("Option"); //$NON-NLS-1$
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\Menu.png"); //$NON-NLS-1$
				super.setVisible(false);
				super.setCochee(false);
				super.setNumero(5);
				// Shown as an action bar item, which is how the user reaches the sliding menu.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Each selection flips CFI_Menu between shown and hidden.
				fWD_basculeMenu();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option(true);

		@Override
		public void initialiserSousObjets()
		{
			// The option is initialised before being added to the menu.
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			super.setQuid(3051431971859480510L);
			super.setNom("_Menu"); //$NON-NLS-1$
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Comparer.this.creerPolice_GEN("Tahoma", -11.0, 0)); //$NON-NLS-1$
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Comparer.this.creerPolice_GEN("Tahoma", -11.0, 0)); //$NON-NLS-1$
			GWDFFEN_Comparer.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * Context menu with four options. Copy and share search only the version 1 and version 2
	 * tables, so on a version 3 row they find no branch and do nothing.
	 */
	class GWDMMENU_Lecture extends WDMenuContextuel
	{
		/**
		 * Copies the selected row's verse as "Book chapter:verse text" to the clipboard.
		 */
		class GWDMOPT_SansNom1 extends WDOptionMenu
		{
			public GWDMOPT_SansNom1(boolean bVisible)
			{
				super(bVisible);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Lecture.this);
				super.setQuid(3051431971859677118L);
				super.setNom("OPT_SansNom1"); //$NON-NLS-1$
				super.setType(40001);
				super.setLibelle("Copier le verset"); //$NON-NLS-1$
				super.setEtat(0);
				super.setImage(""); //$NON-NLS-1$
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();
				WDObjet vWD_nIdVersi = new WDEntier();
				WDObjet vWD_sVerse = new WDChaineU();

				// As in selectionLigne, the looper's value gives the selected row index.
				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id")); //$NON-NLS-1$
				vWD_nIdVersi.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_version")); //$NON-NLS-1$
				if(vWD_nIdVersi.opEgal(1))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id); //$NON-NLS-1$ //$NON-NLS-2$
					// Nothing is copied and no message appears when the key is not found.
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) //$NON-NLS-1$
						
					{
						// Builds text such as "Jean 3:16 " followed by the verse text from the
						// record just found.
						vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ") //$NON-NLS-1$ //$NON-NLS-2$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")) //$NON-NLS-1$
																							.opPlus(":") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")) //$NON-NLS-1$
																							.opPlus(" ") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("verst")) //$NON-NLS-1$
										);
						WDObjet vWD_bRes = new WDBooleen();
						// The clipboard result decides the message: false shows an error dialog,
						// anything else shows a confirmation toast.
						vWD_bRes.setValeur(WDAPIDiversSTD.versPressePapier(vWD_sVerse));
						if(vWD_bRes.opEgal(false))
						{
							WDAPIDialogue.erreur("Erreur lors de l'\u00e9criture dans le presse-papiers"); //$NON-NLS-1$
						}
						else
						{
							WDAPIToast.toastAffiche("Le Verset a été copié dans le presse papier",0,2,1); //$NON-NLS-1$
						}
					}
				}
				if(vWD_nIdVersi.opEgal(2))
				{
					// Same copy for a version 2 row, searching bible_darby on idbible_darby.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id); //$NON-NLS-1$ //$NON-NLS-2$
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) //$NON-NLS-1$
						
					{
						vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ") //$NON-NLS-1$ //$NON-NLS-2$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")) //$NON-NLS-1$
																							.opPlus(":") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")) //$NON-NLS-1$
																							.opPlus(" ") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("verst")) //$NON-NLS-1$
										);
						WDObjet vWD_bRes = new WDBooleen();
						vWD_bRes.setValeur(WDAPIDiversSTD.versPressePapier(vWD_sVerse));
						if(vWD_bRes.opEgal(false))
						{
							WDAPIDialogue.erreur("Erreur lors de l'\u00e9criture dans le presse-papiers"); //$NON-NLS-1$
						}
						else
						{
							WDAPIToast.toastAffiche("Le Verset a été copié dans le presse papier",0,2,1); //$NON-NLS-1$
						}
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Option not visible initially. Selecting it only shows a short toast.
		 */
		class GWDMOPT_Copier_toutes_les_versions extends WDOptionMenu
		{
			public GWDMOPT_Copier_toutes_les_versions(boolean bVisible)
			{
				super(bVisible);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Lecture.this);
				super.setQuid(3051431971859742654L);
				super.setNom("OPT_Copier_toutes_les_versions"); //$NON-NLS-1$
				super.setType(40001);
				super.setLibelle("Copier toutes les versions"); //$NON-NLS-1$
				super.setEtat(0);
				super.setImage(""); //$NON-NLS-1$
				super.setVisible(false);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIToast.toastAffiche("Non disponible"); //$NON-NLS-1$
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Shares the selected row's verse as "Book, chapter:verse text", followed by two line
		 * breaks and a fixed closing string.
		 */
		class GWDMOPT_Partager_le_verset extends WDOptionMenu
		{
			public GWDMOPT_Partager_le_verset(boolean bVisible)
			{
				super(bVisible);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Lecture.this);
				super.setQuid(3051431971859873726L);
				super.setNom("OPT_Partager_le_verset"); //$NON-NLS-1$
				super.setType(40001);
				super.setLibelle("Partager le verset "); //$NON-NLS-1$
				super.setEtat(0);
				super.setImage(""); //$NON-NLS-1$
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();
				WDObjet vWD_nIdVersi = new WDEntier();
				WDObjet vWD_sVerse = new WDChaineU();

				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id")); //$NON-NLS-1$
				vWD_nIdVersi.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_version")); //$NON-NLS-1$
				if(vWD_nIdVersi.opEgal(1))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id); //$NON-NLS-1$ //$NON-NLS-2$
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) //$NON-NLS-1$
						
					{
						// Unlike the copy option, a comma follows the book name.
						vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ") //$NON-NLS-1$ //$NON-NLS-2$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")) //$NON-NLS-1$
																							.opPlus(":") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")) //$NON-NLS-1$
																							.opPlus(" ") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("verst")) //$NON-NLS-1$
																							.opPlus("\r\n") //$NON-NLS-1$
																							.opPlus("\r\n") //$NON-NLS-1$
																							.opPlus("https://play.google.com/store/apps/developer?id=Sample+Studio") //$NON-NLS-1$
										);
						// A false result from the share call shows a failure toast. Success shows
						// nothing.
						if(WDAPIDiversSTD.lancePartage(new WDEntier(2), vWD_sVerse).opEgal(false))
						{
							WDAPIToast.toastAffiche("Le partage a échoué recommencer plus tard",0,2,1); //$NON-NLS-1$
						}
					}
				}
				if(vWD_nIdVersi.opEgal(2))
				{
					// Same sharing for a version 2 row, searching bible_darby.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id); //$NON-NLS-1$ //$NON-NLS-2$
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) //$NON-NLS-1$
						
					{
						vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ") //$NON-NLS-1$ //$NON-NLS-2$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")) //$NON-NLS-1$
																							.opPlus(":") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")) //$NON-NLS-1$
																							.opPlus(" ") //$NON-NLS-1$
																							.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("verst")) //$NON-NLS-1$
																							.opPlus("\r\n") //$NON-NLS-1$
																							.opPlus("\r\n") //$NON-NLS-1$
																							.opPlus("https://play.google.com/store/apps/developer?id=Sample+Studio") //$NON-NLS-1$
										);
						if(WDAPIDiversSTD.lancePartage(new WDEntier(2), vWD_sVerse).opEgal(false))
						{
							WDAPIToast.toastAffiche("Le partage a échoué recommencer plus tard",0,2,1); //$NON-NLS-1$
						}
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Option not visible initially. It passes the selected row's LIB_id to
		 * GWDCPUTILES.fWD_gestion_Marquer, without the version number.
		 */
		class GWDMOPT_Partager_toutes_les_versions extends WDOptionMenu
		{
			public GWDMOPT_Partager_toutes_les_versions(boolean bVisible)
			{
				super(bVisible);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Lecture.this);
				super.setQuid(3051431971859808190L);
				super.setNom("OPT_Partager_toutes_les_versions"); //$NON-NLS-1$
				super.setType(40001);
				super.setLibelle("Partager toutes les versions"); //$NON-NLS-1$
				super.setEtat(0);
				super.setImage(""); //$NON-NLS-1$
				super.setVisible(false);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();

				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id")); //$NON-NLS-1$
				GWDCPUTILES.fWD_gestion_Marquer(vWD_id);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * All four options are constructed with the menu and initialised only in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1(true);
		public GWDMOPT_Copier_toutes_les_versions mWD_OPT_Copier_toutes_les_versions = new GWDMOPT_Copier_toutes_les_versions(true);
		public GWDMOPT_Partager_le_verset mWD_OPT_Partager_le_verset = new GWDMOPT_Partager_le_verset(true);
		public GWDMOPT_Partager_toutes_les_versions mWD_OPT_Partager_toutes_les_versions = new GWDMOPT_Partager_toutes_les_versions(true);

		@Override
		public void initialiserSousObjets()
		{
			// Each option is initialised before being added, and they are added in this fixed
			// order.
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
			mWD_OPT_Copier_toutes_les_versions.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Copier_toutes_les_versions);
			mWD_OPT_Partager_le_verset.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Partager_le_verset);
			mWD_OPT_Partager_toutes_les_versions.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Partager_toutes_les_versions);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Comparer.this.getWDFenetreThis());
			super.setQuid(3051431971859611582L);
			super.setNom("MENU_Lecture"); //$NON-NLS-1$
			super.setType(40001);
			super.setTitreMenu("Menu"); //$NON-NLS-1$
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Comparer.this.creerPolice_GEN("Segoe UI", -12.0, 0)); //$NON-NLS-1$
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Comparer.this.creerPolice_GEN("Segoe UI", -12.0, 0)); //$NON-NLS-1$
			// Options are built only after the menu's own style is set.
			GWDFFEN_Comparer.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Reports that this menu is not shown in action bar mode.
		 */
		@Override
		public boolean isModeActionBar()
		{
			return false;
		}
	}
}
