/*
 * Builds and runs the main Bible window: a button showing a random verse, two testament tabs with
 * a sliding indicator bar, a repeating zone that lists book names, a close button and an
 * action-bar menu. declarerGlobale allocates the window globals and fills the book list from the
 * data files of the version held in the project's vWD_gnIDVersionBible. init then picks a random
 * verse and restacks every control below it. The testament buttons set the shared
 * vWD_TYPETESTAMENT and then call fWD_changeTypeTestament and fWD_chargeLivres, so the tab styling
 * and the list both follow that value. The record number kept in vWD_nResultHasar links the verse
 * shown at start-up to the reading window opened when that verse is tapped, and selecting a book
 * opens the chapter window with the book's id.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_La_Bible extends WDFenetre
{
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDLIB_BG mWD_LIB_BG;
	public GWDBTN_Nouveau_Testament mWD_BTN_Nouveau_Testament;
	public GWDBTN_Ancien_Testament mWD_BTN_Ancien_Testament;
	public GWDZR_Livres mWD_ZR_Livres;
	public GWDLIB_VersetHasarddgfrgfgf mWD_LIB_VersetHasarddgfrgfgf;
	/**
	 * Thin bar under the active testament button: fWD_changeTypeTestament slides it sideways, and
	 * fWD_versetHazard aligns its bottom edge with the bottom of the testament buttons.
	 */
	public GWDLIB_IND_BTN mWD_LIB_IND_BTN;
	public GWDBTN_Fermer mWD_BTN_Fermer;
	public GWDLIB_Ajustemen mWD_LIB_Ajustemen;
	/**
	 * Button whose caption is the random verse text; fWD_versetHazard grows its height to fit that
	 * text, and a click opens the reading window on the same record.
	 */
	public GWDBTN_VersetHasard mWD_BTN_VersetHasard;
	/**
	 * Label showing "book, chapter:verse" for the random verse; fWD_versetHazard places it just
	 * under BTN_VersetHasard.
	 */
	public GWDLIB_ChapVerset mWD_LIB_ChapVerset;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_La_Bible_LeftSliding mWD_FEN_La_Bible_LeftSliding;
	public GWDFEN_La_Bible_RightSliding mWD_FEN_La_Bible_RightSliding;
	// Déclarations des menus
	public GWDM_Menu mWD__Menu;
	// Déclarations des variables globales
	public WDObjet vWD_nResultHasar = WDVarNonAllouee.ref;
	/**
	 * Selected testament: 1 lists book ids 1 to 39, and any other value lists ids 40 to 66 (see
	 * fWD_chargeLivres); fWD_changeTypeTestament restyles only for 1 and 2. It holds the
	 * unallocated marker until declarerGlobale replaces it with an integer set to 1, so nothing
	 * may read it before then.
	 */
	public WDObjet vWD_TYPETESTAMENT = WDVarNonAllouee.ref;
	/**
	 * Tap counter for BTN_Fermer: reaching 2 closes the window, and the timed InitialiseFermeture
	 * procedure sets it back to 0.
	 */
	public WDObjet vWD_fe = WDVarNonAllouee.ref;


	/**
	 * Déclaration du processus local changeTypeTestament
	 */
	public void fWD_changeTypeTestament()
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure, and the finally block
		// makes sure the closing call runs even when a UI call throws.
		initExecProcLocale("changeTypeTestament");
		try {
			// Values other than 1 and 2 fall into the empty default and leave the tab styling as
			// it was.
			switch(vWD_TYPETESTAMENT.getInt())
			{
				case 1 :
					// Animates the indicator's X property from its current column to the Ancien
					// Testament button's column; with the initial layout this slides it from 163
					// back to 17.
					WDAPIDivers.animationJoueSurProprieteChamp(mWD_LIB_IND_BTN, "X", mWD_LIB_IND_BTN.getColonne().getInt(), mWD_BTN_Ancien_Testament.getColonne().getInt());
					// Also sets the final column directly, so the next animation starts from the
					// button the indicator now sits under.
					mWD_LIB_IND_BTN.setColonne(mWD_BTN_Ancien_Testament.getColonne().getInt());
					// The selected tab gets the dark RGB(33,33,33) colour and the other tab the
					// grey RGB(169,169,169); case 2 swaps the two.
					mWD_BTN_Ancien_Testament.setCouleur(WDAPIDessin.rvb(33,33,33).getInt());
					mWD_BTN_Nouveau_Testament.setCouleur(WDAPIDessin.rvb(169,169,169).getInt());
					break;
				case 2 :
					// Same slide towards the Nouveau Testament button; with the initial layout
					// this goes from 17 to 163.
					WDAPIDivers.animationJoueSurProprieteChamp(mWD_LIB_IND_BTN, "X", mWD_LIB_IND_BTN.getColonne().getInt(), mWD_BTN_Nouveau_Testament.getColonne().getInt());
					mWD_LIB_IND_BTN.setColonne(mWD_BTN_Nouveau_Testament.getColonne().getInt());
					mWD_BTN_Nouveau_Testament.setCouleur(WDAPIDessin.rvb(33,33,33).getInt());
					mWD_BTN_Ancien_Testament.setCouleur(WDAPIDessin.rvb(169,169,169).getInt());
					break;
				default:
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Déclaration du processus local chargeLivres
	 */
	public void fWD_chargeLivres(final WDObjet vWD_IDversion)
	{
		// Rebuilds the book list. A row is appended only for an id that is actually found, so rows
		// stay numbered without gaps even when some ids are missing from the file.
		initExecProcLocale("chargeLivres");
		try {
			// Déclaration des variables locales
			WDObjet vWD_j = new WDEntier();
			WDObjet vWD_i = new WDEntier();
			vWD_j.setValeur(1);
			// Emptying the zone first makes row 1 the first free row, which is what vWD_j = 1
			// assumes. Otherwise new rows would be appended after the old ones while vWD_j
			// addressed rows from 1.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Livres);
			// Only the value 1 selects the Old Testament range; 2 or any other value takes the
			// else branch with ids 40 to 66.
			if (vWD_TYPETESTAMENT.opEgal(1) ) {
				// Livres de l'Ancien Testament (1 à 39)
				vWD_i.setValeur(1);
				while( (vWD_i.opInfEgal(39))  ) {
					// Moves to the first bible_sqlite record whose idlivre equals vWD_i, and
					// hTrouve then tells whether one exists. Only that first record is used, so
					// each book gets exactly one row.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_i);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean() ) {
						// Adds an empty row and fills its LIB_nomLivre and LIB_id cells through
						// row vWD_j. These cell names must match the names registered in
						// GWDZR_Livres.initialiserSousObjets.
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Livres);
						mWD_ZR_Livres.get(vWD_j).get("LIB_nomLivre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre"));
						mWD_ZR_Livres.get(vWD_j).get("LIB_id").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idlivre"));
						// Example: when ids 1 to 39 are all found, vWD_j ends at 40, so any extra
						// books added for version 3 start at row 40.
						vWD_j.setValeur(vWD_j.opPlus(1));
					}
					vWD_i.opInc();
				}
			}
			else {
				// Livres du Nouveau Testament (40 à 66)
				vWD_i.setValeur(40);
				while( (vWD_i.opInfEgal(66))  ) {
					// Same lookup for ids 40 to 66; when all 27 are found, rows 1 to 27 are filled
					// and vWD_j ends at 28.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_i);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean() ) {
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Livres);
						mWD_ZR_Livres.get(vWD_j).get("LIB_nomLivre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre"));
						mWD_ZR_Livres.get(vWD_j).get("LIB_id").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idlivre"));
						vWD_j.setValeur(vWD_j.opPlus(1));
					}
					vWD_i.opInc();
				}
			}
			
			// The version id only ever adds books. Version 3 appends extra rows when the Old
			// Testament is shown; versions 4 to 8 and any other value add nothing.
			switch(vWD_IDversion.getInt())
			{
				case 3 :
					// Extra books appear only in the Old Testament view, even when the version is
					// 3.
					if (vWD_TYPETESTAMENT.opEgal(1) ) {
						// Livres supplémentaires (67 à 73), affichés dans une autre couleur
						vWD_i.setValeur(67);
						while( (vWD_i.opInfEgal(73))  ) {
							// The extra ids 67 to 73 are read from bible_jerusalem, not from
							// bible_sqlite, using the same first-match rule.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_i);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean() ) {
								WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Livres);
								mWD_ZR_Livres.get(vWD_j).get("LIB_nomLivre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre"));
								// Colour 128 sets these extra books apart from the ones loaded
								// from bible_sqlite.
								mWD_ZR_Livres.get(vWD_j).get("LIB_nomLivre").setCouleur(128);
								mWD_ZR_Livres.get(vWD_j).get("LIB_id").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idlivre"));
								vWD_j.setValeur(vWD_j.opPlus(1));
							}
							vWD_i.opInc();
						}
					}
					break;
				case 4 :
					
					break;
				case 5 :
					
					break;
				case 6 :
					
					break;
				case 7 :
					
					break;
				case 8 :
					
					break;
				default:
			}
			
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Déclaration du processus local InitialiseFermeture
	 */
	public void fWD_initialiseFermeture_autoWX()
	{
		// Timer body of InitialiseFermeture: sets the BTN_Fermer tap counter back to 0, so a later
		// single tap only shows the toast again.
		initExecProcLocale("InitialiseFermeture");
		try {
			vWD_fe.setValeur(0);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Déclaration du processus local InitialiseFermeture
	 */
	public void fWD_initialiseFermeture()
	{
		// Does not reset the counter itself. It hands the procedure named InitialiseFermeture to
		// the timer executor with the arguments shown, so the reset in
		// fWD_initialiseFermeture_autoWX happens later.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("InitialiseFermeture", 1, 100L, 200, 0);
	}

	/**
	 * Déclaration du processus local SynchroniseTout
	 */
	public void fWD_synchroniseTout()
	{
		initExecProcLocale("SynchroniseTout");
		// Turns on automatic handling of non-fatal errors. Together with the empty catch blocks
		// below, a failing synchronisation step ends the procedure without passing the error on.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			// Each named thread is started only when threadEtat reports a non-zero state for it,
			// so a thread whose state is 0 is not started again.
			if (WDAPIThread.threadEtat("tenvoieAutreInfo").opDiff(0) ) {
				WDAPIThread.threadExecute("tenvoieAutreInfo", 0, new WDChaineU("Synchronisation.Send_AutreInfo"));
			}
			
			if (WDAPIThread.threadEtat("tenvoieNotes").opDiff(0) ) {
				WDAPIThread.threadExecute("tenvoieNotes", 0, new WDChaineU("Synchronisation.Send_Notes"));
			}
			
			// The Darby send thread joins the send phase only when the project flag
			// vWD_gbDarbyTelecharge is true, and only then does the wait loop include it.
			if (GWDPLA_BIBLE.ms_Project.vWD_gbDarbyTelecharge.opEgal(true) ) {
				if (WDAPIThread.threadEtat("tenvoieAutreInfoDarby").opDiff(0) ) {
					WDAPIThread.threadExecute("tenvoieAutreInfoDarby", 0, new WDChaineU("Synchronisation.Send_AutreInfo_Darby"));
				}
				
				// Polls until none of the three send threads reports state 0, calling
				// multitache(-1) on each turn to let other work run. The non-short-circuit |
				// queries every state on each turn, and the receive phase below starts only after
				// this loop ends.
				while( (WDAPIThread.threadEtat("tenvoieAutreInfo").opEgal(0) | WDAPIThread.threadEtat("tenvoieAutreInfoDarby").opEgal(0) | WDAPIThread.threadEtat("tenvoieNotes").opEgal(0))  ) {
					WDAPIVM.multitache(-1);
				}
			}
			else {
				
				// Without Darby, only the two remaining send threads are waited on.
				while( (WDAPIThread.threadEtat("tenvoieAutreInfo").opEgal(0) | WDAPIThread.threadEtat("tenvoieNotes").opEgal(0))  ) {
					WDAPIVM.multitache(-1);
				}
			}
			// Receive phase for notes and Bible data, started under the same state rule as the
			// sends.
			if (WDAPIThread.threadEtat("trecuNotes").opDiff(0) ) {
				WDAPIThread.threadExecute("trecuNotes", 0, new WDChaineU("Synchronisation.Sync_NOTES"));
			}
			
			if (WDAPIThread.threadEtat("trecuAutreInfo").opDiff(0) ) {
				WDAPIThread.threadExecute("trecuAutreInfo", 0, new WDChaineU("Synchronisation.Sync_BIBLE_ST"));
			}
			
			// Waits the same way until neither receive thread reports state 0, so the procedure
			// returns only after both have left that state.
			while( (WDAPIThread.threadEtat("trecuAutreInfo").opEgal(0) | WDAPIThread.threadEtat("trecuNotes").opEgal(0))  ) {
				WDAPIVM.multitache(-1);
			}
		}
		catch(WDErreurNonFatale e) {
		}
		catch(WDException e) {
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Déclaration du processus local BasculeListeBible
	 */
	public void fWD_basculeListeBible()
	{
		initExecProcLocale("BasculeListeBible");
		finExecProcLocale();
	}

	/**
	 * Déclaration du processus local VersetHazard
	 */
	public void fWD_versetHazard()
	{
		initExecProcLocale("VersetHazard");
		try {
			// Déclaration des variables locales
			WDObjet vWD_rTailleVerset = new WDReel();
			// Picks one random record from the file of the current version (1, 2 or 3) and shows
			// its text and reference. A version outside 1 to 3 leaves the texts as they are, but
			// the layout below is still reflowed.
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1) ) {
				// Reseeds the random generator and draws an integer bounded by 31102 into the
				// window global vWD_nResultHasar, which BTN_VersetHasard reuses on click. When no
				// record has that idbible_sqlite, the button and label keep their previous text.
				WDAPIDiversSTD.initHasard();
				vWD_nResultHasar.setValeur(WDAPIDiversSTD.hasard(31102));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_nResultHasar);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean() ) {
					mWD_BTN_VersetHasard.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("verst"));
					// Builds the reference as nomlivre + ", " + chapitre + ":" + numverset + two
					// spaces; for example, chapitre 3 and numverset 16 give "<nomlivre>, 3:16  ".
					mWD_LIB_ChapVerset.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")).opPlus("  "));
				}
			}
			
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2) ) {
				WDAPIDiversSTD.initHasard();
				// Version 2 reads bible_darby, keyed by idbible_darby, with the bound 31099; the
				// rest matches version 1.
				vWD_nResultHasar.setValeur(WDAPIDiversSTD.hasard(31099));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_nResultHasar);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean() ) {
					mWD_BTN_VersetHasard.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("verst"));
					mWD_LIB_ChapVerset.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")).opPlus("  "));
				}
			}
			
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3) ) {
				WDAPIDiversSTD.initHasard();
				// Version 3 reads bible_jerusalem, keyed by idbible, with the bound 35257.
				vWD_nResultHasar.setValeur(WDAPIDiversSTD.hasard(35257));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_nResultHasar);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean() ) {
					mWD_BTN_VersetHasard.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("verst"));
					mWD_LIB_ChapVerset.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset")).opPlus("  "));
				}
			}
			
			// Measures the height the caption text needs and adds it to the button's current
			// height rather than replacing that height.
			vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_BTN_VersetHasard, mWD_BTN_VersetHasard.getString(), 1));
			mWD_BTN_VersetHasard.setHauteur(mWD_BTN_VersetHasard.getHauteur().opPlus(vWD_rTailleVerset).getInt());
			mWD_LIB_ChapVerset.setLigne(mWD_BTN_VersetHasard.getLigne().opPlus(mWD_BTN_VersetHasard.getHauteur()).opMoins(7).getInt());
			mWD_BTN_Ancien_Testament.setLigne(mWD_LIB_ChapVerset.getLigne().opPlus(mWD_LIB_ChapVerset.getHauteur()).opPlus(25).getInt());
			mWD_BTN_Nouveau_Testament.setLigne(mWD_LIB_ChapVerset.getLigne().opPlus(mWD_LIB_ChapVerset.getHauteur()).opPlus(25).getInt());
			// Bottom-aligns the indicator with the testament buttons; with buttons at 99 of height
			// 48 and an indicator height of 4, its line is 143.
			mWD_LIB_IND_BTN.setLigne(mWD_BTN_Ancien_Testament.getLigne().opPlus(mWD_BTN_Ancien_Testament.getHauteur()).opMoins(mWD_LIB_IND_BTN.getHauteur()).getInt());
			// The list starts right under the buttons, at 147 in the example.
			mWD_ZR_Livres.setLigne(mWD_BTN_Ancien_Testament.getLigne().opPlus(mWD_BTN_Ancien_Testament.getHauteur()).getInt());
			// Stretches the list to LIB_BG's height minus its own top plus 12; with LIB_BG at 431
			// and the list at 147 this gives 296.
			mWD_ZR_Livres.setHauteur(mWD_LIB_BG.getHauteur().opMoins(mWD_ZR_Livres.getLigne()).opPlus(12).getInt());
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] pWDParamGlobaleFenetre)
	{
		super.declarerGlobale(pWDParamGlobaleFenetre);
		// The status bar colour is set through the helper only when not running in the simulator.
		if ((WDAPIVM.enModeSimulateur()).opEgal(false) ) {
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		// The globals must be allocated before the fWD_chargeLivres call below, which reads
		// vWD_TYPETESTAMENT. Registering each one by name makes it a window global.
		vWD_nResultHasar = new WDEntier();
		super.ajouterVariableGlobale("nResultHasar", vWD_nResultHasar);
		vWD_TYPETESTAMENT = new WDEntier();
		// Starts on the Old Testament, matching the indicator's initial position under
		// BTN_Ancien_Testament at column 17.
		vWD_TYPETESTAMENT.setValeur(1);
		super.ajouterVariableGlobale("TYPETESTAMENT", vWD_TYPETESTAMENT);
		vWD_fe = new WDEntier();
		vWD_fe.setValeur(0);
		super.ajouterVariableGlobale("fe", vWD_fe);
		
		// Fills the list for the current version, then looks up that version's record and uses its
		// nomversion as the title. When no record is found, the title stays "La Bible" from
		// initialiserObjet.
		fWD_chargeLivres(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible);
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible);
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean() ) {
			WDContexte.getMaFenetre().setTitre(WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").getString());
		}
	}

	@Override
	public void init()
	{
		// After the base init, a random verse is picked and the controls below it are restacked.
		super.init();
		// Exécution du code associé à l'initialisation de
		// la fenêtre.
		// Exécution du code associé à l'événement "Fenêtre : Initialisation"
		fWD_versetHazard();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the control objects. initialiserObjet later dereferences each of them to
		// configure it and attach it to the window, so this must run first.
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_LIB_BG = new GWDLIB_BG();
		mWD_BTN_Nouveau_Testament = new GWDBTN_Nouveau_Testament();
		mWD_BTN_Ancien_Testament = new GWDBTN_Ancien_Testament();
		mWD_ZR_Livres = new GWDZR_Livres();
		mWD_LIB_VersetHasarddgfrgfgf = new GWDLIB_VersetHasarddgfrgfgf();
		mWD_LIB_IND_BTN = new GWDLIB_IND_BTN();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
		mWD_LIB_Ajustemen = new GWDLIB_Ajustemen();
		mWD_BTN_VersetHasard = new GWDBTN_VersetHasard();
		mWD_LIB_ChapVerset = new GWDLIB_ChapVerset();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_La_Bible_LeftSliding = new GWDFEN_La_Bible_LeftSliding();
		mWD_FEN_La_Bible_RightSliding = new GWDFEN_La_Bible_RightSliding();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Déclaration des GWDACTB_ActionBar qui correspondent aux
	 * ActionBar définies dans WindevMobile.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// The action bar's left button is enabled and its right button disabled.
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			// Style de l'ActionBar
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond("");
			super.setParamRecherche(false);
			super.terminerInitialisation();
		}

	}

	/**
	 * Déclaration des GWDFEN_La_Bible_LeftSliding qui correspondent aux
	 * LeftSliding définies dans WindevMobile.
	 */
	class GWDFEN_La_Bible_LeftSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			// The left sliding panel hosts the internal window FI_Sliding.
			super.setFenetreInterne("FI_Sliding");
			super.setParamSlidingMenu(0, true, 0);
			super.terminerInitialisation();
		}

	}

	/**
	 * Déclaration des GWDFEN_La_Bible_RightSliding qui correspondent aux
	 * RightSliding définies dans WindevMobile.
	 */
	class GWDFEN_La_Bible_RightSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			// The right sliding panel hosts FI_Liste_Blible, the internal window whose
			// fWD_chargerBible the Bible menu option calls.
			super.setFenetreInterne("FI_Liste_Blible");
			super.setParamSlidingMenu(0, true, 1);
			super.terminerInitialisation();
		}

	}

	/**
	 * Déclaration de la classe GWDM_Menu pour la gestion du Menu.
	 *
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		// Déclarations des OPTION_MENU
		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option(true /* action bar*/);
		public GWDMOPT_Bible mWD_OPT_Bible = new GWDMOPT_Bible(true /* action bar*/);

		@Override
		public void initialiserSousObjets()
		{
			// Each option is initialised before it is added, Recherche first and Bible second,
			// matching the numbers 1 and 2 set inside them.
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
			mWD_OPT_Bible.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Bible);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_La_Bible.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_La_Bible.this.creerPolice_GEN("Tahoma", -11.0, 0));
			// Calls the window's activerEcoute, which registers nothing, before building the
			// sub-options.
			GWDFFEN_La_Bible.this.activerEcoute();
			initialiserSousObjets();
		}


		class GWDMOPT_Bible extends WDOptionMenu
		{	
			public GWDMOPT_Bible(boolean bEnActionbar)
			{
				super(bEnActionbar, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3048113727179638817L);
				super.setNom("OPT_Bible");
				super.setType(40001);
				super.setLibelle("bible");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\books-stack-of-three.png");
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
				// Toggles sliding window 1: hides it when it is visible and shows it otherwise.
				if ( (WDAPIFenetre.fenCoulissanteVisible(1)).getBoolean() ) {
					WDAPIFenetre.fenCoulissanteVisible(1, false);
				}
				else {
					WDAPIFenetre.fenCoulissanteVisible(1, true);
				}
				// Reloads the Bible list in FI_Liste_Blible after every toggle, whether the panel
				// was just opened or closed.
				GWDPLA_BIBLE.ms_Project.getFI_Liste_Blible().fWD_chargerBible();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		class GWDMOPT_Option extends WDOptionMenu
		{	
			public GWDMOPT_Option(boolean bEnActionbar)
			{
				super(bEnActionbar, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3045745263124745851L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Recherche");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\rechercher.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Opens the project's FEN_Recherche window as a child window.
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Recherche);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

	}

	/**
	 * Initialisation sans les descriptions Windev de l'objet WDFenêtre "FEN_La_Bible"
	 **/
	@Override
	public void initialiserObjet()
	{
		// Sets the window's own properties first, then initialises each control and adds it under
		// the name used to find it. The action bar, both sliding menus and the menu come last,
		// before terminerInitialisation.
		super.setQuid(3038831989347437518L);
		super.setChecksum("865925167");
		super.setNom("FEN_La_Bible");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		
		// Default title, replaced by the version name in declarerGlobale when the version record
		// is found.
		super.setTitre("La Bible");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		
		super.setVisibleInitial(true);
		super.setPersistant(true);
		
		super.setGFI(true);
		
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\PRINCIPAL.jpg", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-1);
		activerEcoute();
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG", mWD_LIB_BG);
		mWD_BTN_Nouveau_Testament.initialiserObjet();
		super.ajouter("BTN_Nouveau_Testament", mWD_BTN_Nouveau_Testament);
		mWD_BTN_Ancien_Testament.initialiserObjet();
		super.ajouter("BTN_Ancien_Testament", mWD_BTN_Ancien_Testament);
		mWD_ZR_Livres.initialiserObjet();
		super.ajouter("ZR_Livres", mWD_ZR_Livres);
		mWD_LIB_VersetHasarddgfrgfgf.initialiserObjet();
		super.ajouter("LIB_VersetHasarddgfrgfgf", mWD_LIB_VersetHasarddgfrgfgf);
		mWD_LIB_IND_BTN.initialiserObjet();
		super.ajouter("LIB_IND_BTN", mWD_LIB_IND_BTN);
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer", mWD_BTN_Fermer);
		mWD_LIB_Ajustemen.initialiserObjet();
		super.ajouter("LIB_Ajustemen", mWD_LIB_Ajustemen);
		mWD_BTN_VersetHasard.initialiserObjet();
		super.ajouter("BTN_VersetHasard", mWD_BTN_VersetHasard);
		mWD_LIB_ChapVerset.initialiserObjet();
		super.ajouter("LIB_ChapVerset", mWD_LIB_ChapVerset);
		// Création de l'ActionBar
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Création du LeftSliding
		mWD_FEN_La_Bible_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_La_Bible_LeftSliding, 0);
		// Création du RightSliding
		mWD_FEN_La_Bible_RightSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_La_Bible_RightSliding, 0);
		// Création du Menu pour l'ActionBar.
		mWD__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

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

	@Override
	public String getNomGabarit()
	{
		return "190 GENSTEEL#WM";
	}

	/**
	 * Activité Android associée à la fenêtre FEN_La_Bible.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The Android activity shows the window instance held by the project object instead of
			// creating its own.
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_La_Bible;
		}
	}

	/**
	 * Déclaration du champ IMG_SansNom1 de la fenêtre.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3038896031668261694L);
			super.setChecksum("924497237");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(17, 41);
			super.setTailleInitiale(290, 48);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(2097160, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Déclaration du champ LIB_BG de la fenêtre.
	 */
	class GWDLIB_BG extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3039424093409664300L);
			super.setChecksum("731944608");
			super.setNom("LIB_BG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 16);
			super.setTailleInitiale(292, 431);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?_3NP_4_4_4_4", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{4,4,4,4}, -1, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Déclaration du champ BTN_Nouveau_Testament de la fenêtre.
	 */
	class GWDBTN_Nouveau_Testament extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3038896035963884381L);
			super.setChecksum("925150805");
			super.setNom("BTN_Nouveau_Testament");
			super.setType(4);
			super.setLibelle("Nouveau Testament");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The x of 163 is the column fWD_changeTypeTestament slides the indicator to for the
			// New Testament; the y of 42 is recomputed by fWD_versetHazard.
			super.setPositionInitiale(163, 42);
			super.setTailleInitiale(144, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12, 500, 1000, 500, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(11119017, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(11119017, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(11119017, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 15773696, 7352320, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 15773696, 7352320, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 15773696, 7352320, -1, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code natif associé à BTN_Nouveau_Testament
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Exécution du code associé à l'événement "Clic Gauche"
			vWD_TYPETESTAMENT.setValeur(2);
			fWD_changeTypeTestament();
			fWD_chargeLivres(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible);
		}

		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what makes clicSurBoutonGauche run on a tap.
			super.activerEcouteurClic();
		}

	}

	/**
	 * Déclaration du champ BTN_Ancien_Testament de la fenêtre.
	 */
	class GWDBTN_Ancien_Testament extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3038896031668523853L);
			super.setChecksum("924757572");
			super.setNom("BTN_Ancien_Testament");
			super.setType(4);
			super.setLibelle("Ancien Testament");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The x of 17 is the indicator's target for the Old Testament and also its starting
			// column.
			super.setPositionInitiale(17, 42);
			super.setTailleInitiale(144, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 500, 1000, 500, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 15773696, 7352320, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 15773696, 7352320, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 15773696, 7352320, -1, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code natif associé à BTN_Ancien_Testament
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Exécution du code associé à l'événement "Clic Gauche"
			vWD_TYPETESTAMENT.setValeur(1);
			fWD_changeTypeTestament();
			fWD_chargeLivres(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Déclaration du champ ZR_Livres de la fenêtre.
	 */
	class GWDZR_Livres extends WDZoneRepetee
	{
		@Override
		protected boolean isModeMultiColonne()
		{
			return true;
		}
		public GWDLIB_nomLivre mWD_LIB_nomLivre = new GWDLIB_nomLivre();
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_nomLivre.initialiserObjet();
			// The names registered here, LIB_nomLivre and LIB_id, are the keys that
			// fWD_chargeLivres and selectionLigne use to reach each row's cells.
			super.ajouterChamp("LIB_nomLivre",mWD_LIB_nomLivre);
			mWD_LIB_id.initialiserObjet();
			super.ajouterChamp("LIB_id",mWD_LIB_id);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 143, 43);
			super.setQuid(3038899527778418414L);
			super.setChecksum("931285859");
			super.setNom("ZR_Livres");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 94);
			super.setTailleInitiale(290, 352);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 2, 143, 43);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,  null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14078672);
			super.setStyleSeparateurHorizontaux(3, 14078672);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, 15655363, 1, 5));
			super.setCouleurCellule(-1, -1, 0, 15655363);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			// The columns are initialised and registered before terminerInitialisation, so rows
			// added later by fWD_chargeLivres contain both cells.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// Code natif associé à ZR_Livres
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Exécution du code associé à l'événement "Sélection d'une ligne de la zone"
			// Déclaration des variables locales
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_id = new WDEntier();
			WDObjet vWD_sNomLi = new WDChaineU();
			
			// The zone's value is taken as the selected row number and used to read that row's
			// cells.
			vWD_i.setValeur(this);
			vWD_id.setValeur(get(vWD_i).get("LIB_id"));
			vWD_sNomLi.setValeur(get(vWD_i).get("LIB_nomLivre"));
			// Opens FEN_Chapitre with the book id read from the row's hidden LIB_id cell.
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Chapitre, new WDObjet[] {vWD_id});
		}

		@Override
		public void activerEcoute()
		{
			// Registering the selection listener is what makes selectionLigne run when a row is
			// chosen.
			super.activerEcouteurSelection();
		}

		/**
		 * Déclaration du champ LIB_nomLivre de la zone répétée ZR_Livres.
		 */
		class GWDLIB_nomLivre extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
				super.setQuid(3038970806883907584L);
				super.setChecksum("759534897");
				super.setNom("LIB_nomLivre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(5, 2);
				super.setTailleInitiale(133, 40);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{4,4,4,4}, -1, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Déclaration du champ LIB_id de la zone répétée ZR_Livres.
		 */
		class GWDLIB_id extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
				super.setQuid(3038903741153981682L);
				super.setChecksum("943920420");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(9, 16);
				super.setTailleInitiale(24, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				// Hidden cell: it holds the row's book id for selectionLigne and is never
				// displayed.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

	}

	/**
	 * Déclaration du champ LIB_VersetHasarddgfrgfgf de la fenêtre.
	 */
	class GWDLIB_VersetHasarddgfrgfgf extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3039247617613063539L);
			super.setChecksum("846528102");
			super.setNom("LIB_VersetHasarddgfrgfgf");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(372, -29);
			super.setTailleInitiale(288, 10);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?E4_3NP_4_4_4_4", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{4,4,4,4}, -1, 1, 4), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Déclaration du champ LIB_IND_BTN de la fenêtre.
	 */
	class GWDLIB_IND_BTN extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3038896031668654941L);
			super.setChecksum("924888204");
			super.setNom("LIB_IND_BTN");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Starts under BTN_Ancien_Testament at x 17, matching the initial vWD_TYPETESTAMENT of
			// 1; its y is recomputed in fWD_versetHazard.
			super.setPositionInitiale(17, 86);
			super.setTailleInitiale(144, 4);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 500, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, 33023, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 33023, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Déclaration du champ BTN_Fermer de la fenêtre.
	 */
	class GWDBTN_Fermer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3040930686369501110L);
			super.setChecksum("769074479");
			super.setNom("BTN_Fermer");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, -104);
			super.setTailleInitiale(38, 23);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Verdana", -8.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Verdana", -8.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Verdana", -8.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code natif associé à BTN_Fermer
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Exécution du code associé à l'événement "Clic Gauche"
			vWD_fe.setValeur(vWD_fe.opPlus(1));
			if (vWD_fe.opEgal(2) ) {
				WDAPIFenetre.ferme();
			}
			else {
				WDAPIToast.toastAffiche("Tapotez à nouveau pour quitter");
				// Each tap that does not close the window schedules another reset.
				fWD_initialiseFermeture();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Déclaration du champ LIB_Ajustemen de la fenêtre.
	 */
	class GWDLIB_Ajustemen extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3047048729885273553L);
			super.setChecksum("812072406");
			super.setNom("LIB_Ajustemen");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 447);
			super.setTailleInitiale(288, 11);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Déclaration du champ BTN_VersetHasard de la fenêtre.
	 */
	class GWDBTN_VersetHasard extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3055538347029279123L);
			super.setChecksum("917187747");
			super.setNom("BTN_VersetHasard");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(19, 16);
			// The height of 10 is the base to which fWD_versetHazard adds the measured text
			// height.
			super.setTailleInitiale(288, 10);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_8_8_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code natif associé à BTN_VersetHasard
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Exécution du code associé à l'événement "Clic Gauche"
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1) ) {
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_nResultHasar);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean() ) {
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idlivre"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset"),new WDChaineU("")});
				}
			}
			
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2) ) {
				// The version 2 lookup uses bible_darby and its idbible_darby key, as
				// fWD_versetHazard did.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_nResultHasar);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean() ) {
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idlivre"),WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre"),WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset"),new WDChaineU("")});
				}
			}
			
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3) ) {
				// The version 3 lookup uses bible_jerusalem and its idbible key.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_nResultHasar);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean() ) {
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idlivre"),WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre"),WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset"),new WDChaineU("")});
				}
			}
			
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Déclaration du champ LIB_ChapVerset de la fenêtre.
	 */
	class GWDLIB_ChapVerset extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_La_Bible.this.getWDFenetreThis());
			super.setQuid(3039255000671757253L);
			super.setChecksum("856441711");
			super.setNom("LIB_ChapVerset");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(189, 26);
			// The height of 15 is the label height used in the restacking example in
			// fWD_versetHazard; the position is recomputed there.
			super.setTailleInitiale(116, 15);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?E4_3NP_4_4_4_4", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{4,4,4,4}, -1, 1, 4), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

}
