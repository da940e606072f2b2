/*
 * Shows the user's Bible notes in one Android window and lets the user open, add, edit or
 * soft-delete a note. The window parameter picks the mode. An empty verse key puts the window on
 * plan 1 and fills ZR_NotesAll from req_all_notes; any other key puts it on plan 2 and fills
 * ZR_Notes from req_notes for that verse. Both loaders label each row's verse from the Bible file
 * of the active version, and the rows are grouped under a break header per verse key. Row taps
 * open FEN_Detail_Note, and context-menu options open FEN_Note or flag the note deleted and then
 * reload the list.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Mes_Notes extends WDFenetre {
	/**
	 * Android activity for this window. getFenetre returns the FEN_Mes_Notes instance held by the
	 * project object, so the activity works on the same controls and globals that the window code
	 * below fills.
	 */
	public static class WDActiviteFenetre extends WDActivite{
		@Override
		protected WDFenetre getFenetre(){
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Mes_Notes;
		}
	}


	
	/**
	 * Verse key received as the first window parameter. An empty string selects plan 1 and the
	 * all-notes list. Any other value is passed to req_notes as its only parameter, and
	 * fWD_chargerNote reuses it on every reload. It is set to null when the window is opened with
	 * no parameter.
	 */
	public WDObjet vWD_idbib = WDVarNonAllouee.ref;
	public WDObjet vWD_gsIDBiMar = WDVarNonAllouee.ref;
	/**
	 * Starts false in declarerGlobale and is set true only at the end of init, after the first
	 * load has run.
	 */
	public WDObjet vWD_bPremiere = WDVarNonAllouee.ref;
	public WDObjet vWD_gnPoliceVerset = WDVarNonAllouee.ref;
	public WDObjet vWD_gnPoliceVersetnum = WDVarNonAllouee.ref;
	
	/**
	 * Rebuilds ZR_NotesAll from req_all_notes, one row per result record, and then collapses every
	 * break group. The query runs before the looper is cleared. A failed run therefore leaves the
	 * previous rows in place and only raises an error dialog. init calls it on plan 1, and the
	 * delete option of MENU_NoteAll calls it again to refresh the list after a note has been
	 * flagged.
	 */
	public void fWD_chargerNoteAll()
	{
		// initExecProcLocale opens the procedure context for the runtime, and the
		// finExecProcLocale in the outer finally closes it. The two must stay paired even when a
		// file call throws part way through.
		initExecProcLocale("ChargerNoteAll") ;
		try
		{
			// The query takes no parameters here. Its boolean result drives the branch, so nothing
			// is cleared or read when the query fails.
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_all_notes"), new WDEntier(0)).getBoolean())
			{
				// Clearing first matters because this method runs again after each deletion.
				// Without it, the new rows would be appended after the old ones.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_NotesAll);
				IWDParcours parcours1 = null;
				try
				{
					// Walks every record of the query result. The cursor it returns must be
					// released in the finally block below, even if filling a row throws.
					parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_all_notes"), null, true);
					while (parcours1.testParcours())
					{
						// zoneRepeteeAjouteLigne returns the index of the new row. Every field of
						// this record is written through that one index, so each result record
						// maps to exactly one row.
						WDObjet vWD_i = new WDEntier();
						vWD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_NotesAll));
						// The note id stored here is what selectionLigne and every menu option
						// read back to find the record in the notes file.
						mWD_ZR_NotesAll.get(vWD_i).get("LIB_ID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_all_notes").getRubriqueSansCasseNiAccent("idnotes"));
						mWD_ZR_NotesAll.get(vWD_i).get("LIB_Date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_all_notes").getRubriqueSansCasseNiAccent("datenote"));
						mWD_ZR_NotesAll.get(vWD_i).get("LIB_description").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_all_notes").getRubriqueSansCasseNiAccent("description"));
						// The verse key goes into the hidden LIB_idBibl. That field backs
						// ATT_IDbIbible, so this value decides which break group, and which
						// LIB_LivreVerset header, the row falls under.
						mWD_ZR_NotesAll.get(vWD_i).get("LIB_idBibl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_all_notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
						// Libellé livre/chapitre/verset selon la version de bible active
						if (GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(1))
						{
							// For version 1 the verse is searched in bible_sqlite on its own
							// idbible_sqlite key. Whatever version is active, the search value is
							// always the note's idbible_sqlite item.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), WDAPIHF.getFichierSansCasseNiAccent("req_all_notes").getRubriqueSansCasseNiAccent("idbible_sqlite")) ;
							// If no verse matches, LIB_LivreVerset is left as it was, so the row
							// shows no book reference.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
							{
								// The label is book, a space, chapter, a colon and a space, then
								// verse number. A record with nomlivre Jean, chapitre 3 and
								// numverset 16 gives "Jean 3: 16".
								mWD_ZR_NotesAll.get(vWD_i).get("LIB_LivreVerset").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")));
							}
						}
						// For version 2 the lookup moves to bible_darby, searching its
						// idbible_darby key with the same note value. The three version tests are
						// separate ifs. A version id other than 1, 2 or 3 matches none of them and
						// leaves LIB_LivreVerset unset for every row.
						if (GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(2))
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), WDAPIHF.getFichierSansCasseNiAccent("req_all_notes").getRubriqueSansCasseNiAccent("idbible_sqlite")) ;
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean())
							{
								// Same label format as version 1, built from the bible_darby
								// record just found.
								mWD_ZR_NotesAll.get(vWD_i).get("LIB_LivreVerset").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")));
							}
						}
						if (GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(3))
						{
							// For version 3 the lookup uses bible_jerusalem, whose key item is
							// named idbible rather than following the idbible_ prefix pattern.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), WDAPIHF.getFichierSansCasseNiAccent("req_all_notes").getRubriqueSansCasseNiAccent("idbible_sqlite")) ;
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean())
							{
								mWD_ZR_NotesAll.get(vWD_i).get("LIB_LivreVerset").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset")));
							}
						}
					}
				}
				finally
				{
					// parcours1 stays null if pourTout itself threw before returning a cursor,
					// hence the check before finParcours.
					if (parcours1 != null)
					{
						parcours1.finParcours();
					}
				}
				// Runs only after every row has been added, so the list opens with all verse
				// groups collapsed under their headers until the user expands one.
				WDAPIZoneRepetee.zoneRepeteeEnrouleTout(mWD_ZR_NotesAll);
			}
			else
			{
				// A failed query leaves ZR_NotesAll untouched and shows the runtime's last error
				// text in a dialog. The LIB_INFO check below still runs on whatever rows remain.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
			}
			// Only on plan 1, where ZR_NotesAll is the shown list, does its row count drive
			// LIB_INFO. init sets the plan before calling this method so that this test sees the
			// mode just chosen.
			if (WDContexte.getMaFenetre().getPlan().opEgal(1))
			{
				// With zero rows the "AUCUNES NOTES" label is shown; with one or more rows it is
				// hidden.
				if (mWD_ZR_NotesAll.getOccurrence().opSup(0))
				{
					mWD_LIB_INFO.setVisible(false) ;
				}
				else
				{
					mWD_LIB_INFO.setVisible(true) ;
				}
			}
		}
		finally
		{
			finExecProcLocale() ;
		}
	}
	
	/**
	 * Same row building as fWD_chargerNoteAll, but it targets ZR_Notes and runs req_notes filtered
	 * by vWD_idbib. It does not collapse the break groups afterwards. init calls it on plan 2, and
	 * the delete option of MENU_Notes re-runs it, which keeps the list on the same verse because
	 * vWD_idbib does not change.
	 */
	public void fWD_chargerNote()
	{
		initExecProcLocale("ChargerNote") ;
		try
		{
			// vWD_idbib is passed as the query's single parameter. If it is null, because the
			// window was opened without a parameter, init still takes this path, since null is not
			// the empty string.
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_notes"), new WDEntier(0), new WDObjet[]{vWD_idbib}).getBoolean())
			{
				// Cleared only after a successful query. On failure the earlier rows stay, and the
				// LIB_INFO check below counts them.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Notes);
				IWDParcours parcours2 = null;
				try
				{
					// Each record of req_notes becomes one row. The finally below releases the
					// cursor whatever happens inside the loop.
					parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_notes"), null, true);
					while (parcours2.testParcours())
					{
						WDObjet vWD_i = new WDEntier();
						// The returned row index is reused for every field of this record.
						vWD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Notes));
						// The hidden LIB_id receives the note id that the tap handler and
						// MENU_Notes later use to find the note in the notes file.
						mWD_ZR_Notes.get(vWD_i).get("LIB_id").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("idnotes"));
						mWD_ZR_Notes.get(vWD_i).get("LIB_Date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("datenote"));
						mWD_ZR_Notes.get(vWD_i).get("LIB_description").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("description"));
						// The hidden LIB_idBibl backs ATT_IDbIbible, the value the break header
						// follows.
						mWD_ZR_Notes.get(vWD_i).get("LIB_idBibl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
						// Libellé livre/chapitre/verset selon la version de bible active
						if (GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(1))
						{
							// bible_sqlite lookup for version 1. A miss leaves LIB_LivreVerset as
							// it was for this row.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("idbible_sqlite")) ;
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
							{
								// Builds "book chapter: verse". For example, nomlivre Psaumes,
								// chapitre 23 and numverset 1 give "Psaumes 23: 1".
								mWD_ZR_Notes.get(vWD_i).get("LIB_LivreVerset").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")));
							}
						}
						if (GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(2))
						{
							// Version 2 searches bible_darby on idbible_darby, still using the
							// note's idbible_sqlite value as the search value.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("idbible_sqlite")) ;
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean())
							{
								mWD_ZR_Notes.get(vWD_i).get("LIB_LivreVerset").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")));
							}
						}
						if (GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(3))
						{
							// Version 3 searches bible_jerusalem on its idbible key. Any other
							// version id leaves the label unset.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("idbible_sqlite")) ;
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean())
							{
								mWD_ZR_Notes.get(vWD_i).get("LIB_LivreVerset").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset")));
							}
						}
					}
				}
				finally
				{
					// parcours2 is null when pourTout failed before returning a cursor.
					if (parcours2 != null)
					{
						parcours2.finParcours();
					}
				}
			}
			else
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
			}
			// Plan 2 is the single-verse mode. LIB_INFO reflects ZR_Notes only while that plan is
			// active.
			if (WDContexte.getMaFenetre().getPlan().opEgal(2))
			{
				if (mWD_ZR_Notes.getOccurrence().opSup(0))
				{
					mWD_LIB_INFO.setVisible(false) ;
				}
				else
				{
					mWD_LIB_INFO.setVisible(true) ;
				}
			}
		}
		finally
		{
			finExecProcLocale() ;
		}
	}
	
	/**
	 * Receives the window parameters and creates the window globals before init runs. The first
	 * parameter becomes vWD_idbib, and any further parameters are ignored. With none, vWD_idbib is
	 * null and the runtime's parameter error is raised, stating that one was expected. Each global
	 * is then registered by name with ajouterVariableGlobale so window code can reach it.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam){
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as zero parameters and takes the error branch below.
		int WD_ntabParamLen = 0;
		if (WD_tabParam!=null)
			WD_ntabParamLen = WD_tabParam.length;
		if(WD_ntabParamLen>0){
			vWD_idbib = WD_tabParam[0];
		}
		else{
			vWD_idbib = null;
			// Reports the number of parameters received against the one this window expects.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registered even when null, so the name idbib always exists among the window globals.
		super.ajouterVariableGlobale("idbib", vWD_idbib);
		// The status bar colour is applied only on a device; the call is skipped when running in
		// the simulator.
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		// gsIDBiMar starts as an empty Unicode string.
		vWD_gsIDBiMar=new WDChaineU();
	
		super.ajouterVariableGlobale("gsIDBiMar", vWD_gsIDBiMar);
		// bPremiere starts false here and is switched to true at the end of init.
		vWD_bPremiere=new WDBooleen();
		vWD_bPremiere.setValeur(false);
	
		super.ajouterVariableGlobale("bPremiere", vWD_bPremiere);
		// Starting values 6 and 7 are given to the two gnPolice globals.
		vWD_gnPoliceVerset=new WDEntier();
		vWD_gnPoliceVerset.setValeur(6);
	
		super.ajouterVariableGlobale("gnPoliceVerset", vWD_gnPoliceVerset);
		vWD_gnPoliceVersetnum=new WDEntier();
		vWD_gnPoliceVersetnum.setValeur(7);
	
		super.ajouterVariableGlobale("gnPoliceVersetnum", vWD_gnPoliceVersetnum);
	}
	/**
	 * Runs after declarerGlobale, so vWD_idbib already holds the parameter. The plan must be set
	 * before the load, because each loader decides LIB_INFO visibility from the current plan.
	 * Loading first would test whichever plan was active before.
	 */
	@Override
	public void init()
	{
		super.init();
		// Sans verset précisé : toutes les notes (plan 1), sinon celles du verset (plan 2)
		if (vWD_idbib.opEgal(""))
		{
			WDContexte.getMaFenetre().setPlan(1);
			fWD_chargerNoteAll() ;
		}
		else
		{
			WDContexte.getMaFenetre().setPlan(2);
			fWD_chargerNote() ;
		}
		// Set only after the first load has finished, whichever plan was chosen.
		vWD_bPremiere.setValeur(true);
	}
	
	/**
	 * The window itself registers no listeners. The menus also call this method and so register
	 * nothing through it.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	public GWDLIB_BG mWD_LIB_BG;
	
	/**
	 * Background label on plan 0, drawn behind both loopers and sized close to the full window,
	 * with a framed border and no text.
	 */
	class GWDLIB_BG extends WDLibelle{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
			super.setQuid(3042150891064571308L);
			super.setChecksum("960667426");
			super.setNom("LIB_BG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(13, 16);
			super.setTailleInitiale(292, 431);
			// Plan 0 keeps the label present on every plan, unlike the loopers, each of which
			// lives on one plan.
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitude 1 places it under the loopers, which use altitudes 2 and 3.
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4",new int[]{1,4,1,4,2,4,1,4,1}, new int[]{4,4,4,4}, -1, 1, 1), 0, 0, 0, 0 );
			activerEcoute();
			terminerInitialisation();
		}
	
	
		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDZR_NotesAll mWD_ZR_NotesAll;
	
	/**
	 * Looper shown on plan 1 that lists every note. Rows are filled by hand in fWD_chargerNoteAll;
	 * the file bindings on its fields only name the req_all_notes items each one mirrors. A header
	 * break holding LIB_LivreVerset is drawn where ATT_IDbIbible changes from one row to the next,
	 * so the grouping follows the order in which the query returns notes.
	 */
	class GWDZR_NotesAll extends WDZoneRepetee{
		public GWDATT_IDbIbible mWD_ATT_IDbIbible = new GWDATT_IDbIbible();
		public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();
		public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1 = new GWDRUPT_BasRupture1();
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();
		public GWDLIB_description mWD_LIB_description = new GWDLIB_description();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		public GWDLIB_idBibl mWD_LIB_idBibl = new GWDLIB_idBibl();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		/**
		 * The attribute and both breaks are initialised before the fields. declarerLiaisonRupture
		 * comes last because it ties the header and footer to ATT_IDbIbible by name, which must
		 * already be registered through ajouterAttributZR.
		 */
		@Override
		public void initialiserSousObjets(){
			super.initialiserSousObjets();
	
			mWD_ATT_IDbIbible.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDbIbible);
	
			mWD_RUPT_HautRupture1.initialiserObjet();
	
			mWD_RUPT_BasRupture1.initialiserObjet();
	
			mWD_LIB_id.initialiserObjet();
			// Each field is registered under the name the loader and handlers use with get, such
			// as LIB_id and LIB_idBibl.
			super.ajouterChamp("LIB_id", mWD_LIB_id);
	
			mWD_LIB_description.initialiserObjet();
			super.ajouterChamp("LIB_description", mWD_LIB_description);
	
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
	
			mWD_LIB_idBibl.initialiserObjet();
			super.ajouterChamp("LIB_idBibl", mWD_LIB_idBibl);
	
			mWD_LIB_Titre.initialiserObjet();
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
	
	
			creerAttributAuto();
	
			super.declarerLiaisonRupture(mWD_RUPT_HautRupture1, mWD_RUPT_BasRupture1 ,"ATT_IDbIbible");
		}
	
		/**
		 * Sets up the looper's layout and behaviour, then calls initialiserSousObjets so that its
		 * attribute, breaks and fields exist before terminerInitialisation.
		 */
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 292, 111);
			super.setQuid(3042150891064636844L);
			super.setChecksum("960745274");
			super.setNom("ZR_NotesAll");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			// Links MENU_NoteAll as the context menu. That object already exists because
			// creerChamps constructs every control and menu before any initialiserObjet runs,
			// although the menu itself is initialised later.
			super.setMenuContextuel(GWDFFEN_Mes_Notes.this.mWD_MENU_NoteAll);
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 16);
			super.setTailleInitiale(292, 428);
			super.setValeurInitiale("");
			// Plan 1 only, so this looper is visible in the all-notes mode that init chooses when
			// the verse key is empty.
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xFFFF);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 289, 111);
			// Enables the expand and collapse button on break headers, which fWD_chargerNoteAll
			// collapses after each load.
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
			super.setStyleSeparateurVerticaux(true, 14078672);
			super.setStyleSeparateurHorizontaux(3, 14078672);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, 15655363, 1, 5));
			super.setCouleurCellule(-1, -1, 0, 15655363);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
	
		//Evenement lié à la zone répétée
		@Override
		public void selectionLigne()
		{
			// The selected row's LIB_id is the note id. The note is looked up in "notes", and
			// FEN_Detail_Note is opened with the verse key, then the note id.
			super.selectionLigne();
			WDObjet vWD_sIdnote = new WDChaineU();
			WDObjet vWD_nIdbib = new WDEntier();
			vWD_sIdnote.setValeur(this.get(this).get("LIB_id"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_sIdnote) ;
			// A row whose note is no longer in the notes file opens nothing.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
			{
				vWD_nIdbib.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Detail_Note, new WDObjet[]{vWD_nIdbib, vWD_sIdnote});
			}
		}
	
	
		/**
		 * Registers the row-selection listener, which makes the runtime call selectionLigne when a
		 * row is tapped.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	
	
		/**
		 * Break attribute whose value is taken from the hidden LIB_idBibl, bound to
		 * req_all_notes.idbible_sqlite. A change in this value between neighbouring rows starts a
		 * new verse group.
		 */
		class GWDATT_IDbIbible extends WDAttributZR{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setNom("ATT_IDbIbible");
				super.setLiaisonFichier("req_all_notes", "idbible_sqlite");
				super.setChampAssocie(GWDZR_NotesAll.this.mWD_LIB_idBibl);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the looper's activerEcoute again, which re-registers the row-selection
				// listener.
				GWDZR_NotesAll.this.activerEcoute();
				terminerInitialisation();
			}
		}
	
		/**
		 * Header break of each verse group. It holds LIB_LivreVerset, which the loader fills with
		 * the book, chapter and verse label.
		 */
		class GWDRUPT_HautRupture1 extends WDRuptureZR{
			public GWDLIB_LivreVerset mWD_LIB_LivreVerset = new GWDLIB_LivreVerset();
			@Override
			public void initialiserSousObjets(){
				super.initialiserSousObjets();
	
				mWD_LIB_LivreVerset.initialiserObjet();
				super.ajouterChamp("LIB_LivreVerset", mWD_LIB_LivreVerset);
	
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_NotesAll.this);
				super.setNom("RUPT_HautRupture1");
				// This header is 16 high, against 19 for the header of ZR_Notes.
				super.setHauteur(16);
				super.setVisibleInitial(true);
				super.setToujoursVisible(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break.png?_3NP_4_4_4_4",new int[]{1,2,1,2,2,2,1,2,1}, new int[]{4,4,4,4}, 15395562, 1, 1));
				initialiserSousObjets();
				terminerInitialisation();
			}
	
	
			class GWDLIB_LivreVerset extends WDLibelle{
				@Override
				public void initialiserObjet(){
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
					super.setQuid(3043637211617218065L);
					super.setChecksum("836239188");
					super.setNom("LIB_LivreVerset");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("LivreVerset");
					super.setNote("","");
					super.setEtatInitial(0);
					super.setPositionInitiale(36, 4);
					super.setTailleInitiale(249, 25);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
					activerEcoute();
					terminerInitialisation();
				}
	
	
				@Override
				public void activerEcoute()
				{
				}
			}
		}
	
		/**
		 * Footer break of each verse group, 4 high and invisible at start. It is paired with the
		 * header through declarerLiaisonRupture.
		 */
		class GWDRUPT_BasRupture1 extends WDRuptureZR{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_NotesAll.this);
				super.setNom("RUPT_BasRupture1");
				super.setHauteur(4);
				super.setVisibleInitial(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break.png?_3NP_4_4_4_4",new int[]{1,2,1,2,2,2,1,2,1}, new int[]{4,4,4,4}, 15395562, 1, 1));
				terminerInitialisation();
			}
		}
	
		/**
		 * Hidden field that holds the note id, bound to req_all_notes.idnotes. The tap handler and
		 * every MENU_NoteAll option read the selected row's value from it.
		 */
		class GWDLIB_id extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3042150891064702380L);
				super.setChecksum("960798498");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(186, 3);
				super.setTailleInitiale(24, 24);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_all_notes", "idnotes");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Note text bound to req_all_notes.description, 50 high and placed under the title line of
		 * the row.
		 */
		class GWDLIB_description extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3042150891064767916L);
				super.setChecksum("960864034");
				super.setNom("LIB_description");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("verset");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 29);
				super.setTailleInitiale(284, 50);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_all_notes", "description");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0x8000);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Note date bound to req_all_notes.datenote and kept in the AAAAMMJJ memorised format. It
		 * sits at the bottom of the row.
		 */
		class GWDLIB_Date extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3042150891064833452L);
				super.setChecksum("960929570");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("UseDateRelativeDurationMask"));
				super.setLibelle("Date");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(45, 85);
				super.setTailleInitiale(240, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("req_all_notes", "datenote");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Hidden copy of the note's verse key, bound to req_all_notes.idbible_sqlite. It is the
		 * source value of ATT_IDbIbible.
		 */
		class GWDLIB_idBibl extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3043636700509240680L);
				super.setChecksum("829369908");
				super.setNom("LIB_idBibl");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("idbib");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(131, 18);
				super.setTailleInitiale(67, 17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_all_notes", "idbible_sqlite");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Title line at the top of each row, restricted to plan 1 like its looper.
		 */
		class GWDLIB_Titre extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3131857738218164667L);
				super.setChecksum("822341400");
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Titre");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(5, 3);
				super.setTailleInitiale(280, 20);
				super.setPlan(1);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	}
	public GWDZR_Notes mWD_ZR_Notes;
	
	/**
	 * Plan 2 counterpart of ZR_NotesAll, listing the notes of the single verse passed to the
	 * window. Its fields mirror the all-notes looper but bind to req_notes, and its context menu
	 * is MENU_Notes. Its title field is bound to req_notes.titrenotes. Rows are filled by
	 * fWD_chargerNote through the same field names.
	 */
	class GWDZR_Notes extends WDZoneRepetee{
		public GWDATT_IDbIbible mWD_ATT_IDbIbible = new GWDATT_IDbIbible();
		public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();
		public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1 = new GWDRUPT_BasRupture1();
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();
		public GWDLIB_description mWD_LIB_description = new GWDLIB_description();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		public GWDLIB_idBibl mWD_LIB_idBibl = new GWDLIB_idBibl();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		/**
		 * Same order as the other looper: attribute, breaks, fields, and then the break link on
		 * ATT_IDbIbible once everything it names is registered.
		 */
		@Override
		public void initialiserSousObjets(){
			super.initialiserSousObjets();
	
			mWD_ATT_IDbIbible.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDbIbible);
	
			mWD_RUPT_HautRupture1.initialiserObjet();
	
			mWD_RUPT_BasRupture1.initialiserObjet();
	
			mWD_LIB_id.initialiserObjet();
			super.ajouterChamp("LIB_id", mWD_LIB_id);
	
			mWD_LIB_description.initialiserObjet();
			super.ajouterChamp("LIB_description", mWD_LIB_description);
	
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
	
			mWD_LIB_idBibl.initialiserObjet();
			super.ajouterChamp("LIB_idBibl", mWD_LIB_idBibl);
	
			mWD_LIB_Titre.initialiserObjet();
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
	
	
			creerAttributAuto();
	
			super.declarerLiaisonRupture(mWD_RUPT_HautRupture1, mWD_RUPT_BasRupture1 ,"ATT_IDbIbible");
		}
	
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 292, 111);
			super.setQuid(3050937264360622714L);
			super.setChecksum("747559729");
			super.setNom("ZR_Notes");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			// MENU_Notes is the context menu here, and its options read the selected row of this
			// looper.
			super.setMenuContextuel(GWDFFEN_Mes_Notes.this.mWD_MENU_Notes);
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13, 16);
			super.setTailleInitiale(292, 428);
			super.setValeurInitiale("");
			// Plan 2 only, shown when the window was opened with a non-empty verse key.
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xFFFF);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 289, 111);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
			super.setStyleSeparateurVerticaux(true, 14078672);
			super.setStyleSeparateurHorizontaux(3, 14078672);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, 15655363, 1, 5));
			super.setCouleurCellule(-1, -1, 0, 15655363);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
	
		//Evenement lié à la zone répétée
		@Override
		public void selectionLigne()
		{
			// On a row tap, the note id from the row's LIB_id is searched in the notes file. When
			// the note is found, FEN_Detail_Note opens as a child window with the verse key first
			// and the note id second. An id with no note record opens nothing.
			super.selectionLigne();
			WDObjet vWD_sIdnote = new WDChaineU();
			WDObjet vWD_nIdbib = new WDEntier();
			// this.get(this) addresses the selected row, so the value read is that row's LIB_id.
			vWD_sIdnote.setValeur(this.get(this).get("LIB_id"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_sIdnote) ;
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
			{
				vWD_nIdbib.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Detail_Note, new WDObjet[]{vWD_nIdbib, vWD_sIdnote});
			}
		}
	
	
		@Override
		public void activerEcoute()
		{
			// Registers the row-selection listener so that taps reach selectionLigne.
			super.activerEcouteurSelection();
		}
	
	
		/**
		 * Break attribute fed by the hidden LIB_idBibl, bound to req_notes.idbible_sqlite. Because
		 * req_notes is filtered on one verse key, this looper normally forms a single group.
		 */
		class GWDATT_IDbIbible extends WDAttributZR{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setNom("ATT_IDbIbible");
				super.setLiaisonFichier("req_notes", "idbible_sqlite");
				super.setChampAssocie(GWDZR_Notes.this.mWD_LIB_idBibl);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Notes.this.activerEcoute();
				terminerInitialisation();
			}
		}
	
		/**
		 * Header break holding the LIB_LivreVerset label, 19 high.
		 */
		class GWDRUPT_HautRupture1 extends WDRuptureZR{
			public GWDLIB_LivreVerset mWD_LIB_LivreVerset = new GWDLIB_LivreVerset();
			@Override
			public void initialiserSousObjets(){
				super.initialiserSousObjets();
	
				mWD_LIB_LivreVerset.initialiserObjet();
				super.ajouterChamp("LIB_LivreVerset", mWD_LIB_LivreVerset);
	
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_Notes.this);
				super.setNom("RUPT_HautRupture1");
				super.setHauteur(19);
				super.setVisibleInitial(true);
				super.setToujoursVisible(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4",new int[]{1,2,1,2,2,2,1,2,1}, new int[]{4,4,4,4}, -234881024, 1, 1));
				initialiserSousObjets();
				terminerInitialisation();
			}
	
	
			/**
			 * Verse label of the header, written by fWD_chargerNote with the book, chapter and
			 * verse of the active version.
			 */
			class GWDLIB_LivreVerset extends WDLibelle{
				@Override
				public void initialiserObjet(){
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
					super.setQuid(3050937264360819322L);
					super.setChecksum("747744025");
					super.setNom("LIB_LivreVerset");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("LivreVerset");
					super.setNote("","");
					super.setEtatInitial(0);
					super.setPositionInitiale(36, 4);
					super.setTailleInitiale(249, 25);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setEllipse(0x8000);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
					activerEcoute();
					terminerInitialisation();
				}
	
	
				@Override
				public void activerEcoute()
				{
				}
			}
		}
	
		/**
		 * Footer break, 4 high and invisible at start, paired with the header on ATT_IDbIbible.
		 */
		class GWDRUPT_BasRupture1 extends WDRuptureZR{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_Notes.this);
				super.setNom("RUPT_BasRupture1");
				super.setHauteur(4);
				super.setVisibleInitial(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4",new int[]{1,2,1,2,2,2,1,2,1}, new int[]{4,4,4,4}, 15395562, 1, 1));
				terminerInitialisation();
			}
		}
	
		/**
		 * Hidden note id bound to req_notes.idnotes. The tap handler and every MENU_Notes option
		 * read it from the selected row.
		 */
		class GWDLIB_id extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3050937264360950394L);
				super.setChecksum("747875097");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(186, 3);
				super.setTailleInitiale(24, 24);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_notes", "idnotes");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Note text bound to req_notes.description, placed under the title line.
		 */
		class GWDLIB_description extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3050937264361015930L);
				super.setChecksum("747940633");
				super.setNom("LIB_description");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("verset");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(3, 26);
				super.setTailleInitiale(284, 50);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_notes", "description");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0x8000);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Note date bound to req_notes.datenote, in the AAAAMMJJ memorised format.
		 */
		class GWDLIB_Date extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3050937264361081466L);
				super.setChecksum("748006169");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("UseDateRelativeDurationMask"));
				super.setLibelle("Date");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(45, 84);
				super.setTailleInitiale(240, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("req_notes", "datenote");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Hidden verse key bound to req_notes.idbible_sqlite, the source of ATT_IDbIbible.
		 */
		class GWDLIB_idBibl extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3050937264361147002L);
				super.setChecksum("748071705");
				super.setNom("LIB_idBibl");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("idbib");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(131, 18);
				super.setTailleInitiale(67, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_notes", "idbible_sqlite");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	
		/**
		 * Title line bound to req_notes.titrenotes, shown only on plan 2.
		 */
		class GWDLIB_Titre extends WDLibelle{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setQuid(3131855388874636195L);
				super.setChecksum("825923293");
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Titre");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 2);
				super.setTailleInitiale(280, 20);
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("req_notes", "titrenotes");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
				activerEcoute();
				terminerInitialisation();
			}
	
	
			@Override
			public void activerEcoute()
			{
			}
		}
	}
	public GWDLIB_INFO mWD_LIB_INFO;
	
	/**
	 * "AUCUNES NOTES" label placed on both plans 1 and 2 and invisible at start. Each loader shows
	 * it when its own looper ends with zero rows while its plan is active, and hides it otherwise.
	 */
	class GWDLIB_INFO extends WDLibelle{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
			super.setQuid(3042150891065095596L);
			super.setChecksum("961191714");
			super.setNom("LIB_INFO");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("AUCUNES NOTES");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(18, 239);
			super.setTailleInitiale(284, 30);
			// Belonging to both plans lets one label serve both loopers.
			super.setPlans(new int[] {1,2});
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -11.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0 );
			activerEcoute();
			terminerInitialisation();
		}
	
	
		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Action bar with the left button shown and the right button hidden.
	 */
	class GWDACTB_ActionBar extends WDActionBar{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xFFFFFF, 0x80FF, true);
			super.setImageFond("");
			terminerInitialisation();
		}
	}
	public GWDMMENU_NoteAll mWD_MENU_NoteAll;
	
	/**
	 * Context menu of ZR_NotesAll. Every option starts from the note id in the selected row's LIB_id.
	 */
	class GWDMMENU_NoteAll extends WDMenuContextuel{
		/**
		 * The three options are constructed here and initialised in initialiserSousObjets in add,
		 * edit and delete order. Their class names do not match their labels, so go by the labels
		 * set in each initialiserObjet.
		 */
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1(true);
		public GWDMOPT_Partager_le_verset mWD_OPT_Partager_le_verset = new GWDMOPT_Partager_le_verset(true);
		public GWDMOPT_Ajouter_au_favoris mWD_OPT_Ajouter_au_favoris = new GWDMOPT_Ajouter_au_favoris(true);
		@Override
		public void initialiserSousObjets(){
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
	
			mWD_OPT_Partager_le_verset.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Partager_le_verset);
	
			mWD_OPT_Ajouter_au_favoris.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Ajouter_au_favoris);
	
	
		}
	
		/**
		 * Sets up the menu, calls the window's activerEcoute, and then builds its options through
		 * initialiserSousObjets.
		 */
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
			super.setQuid(3042150891065161132L);
			super.setNom("MENU_NoteAll");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Mes_Notes.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Mes_Notes.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Mes_Notes.this.activerEcoute();
			initialiserSousObjets();
		}
	
		/**
		 * Shown as a context menu on the looper rather than inside the action bar.
		 */
		@Override
		public boolean isModeActionBar()
		{
			return false;
		}
	
	
		/**
		 * Option labelled "Ajouter une note". It starts a new note on the same verse as the note
		 * in the selected row.
		 */
		class GWDMOPT_SansNom1 extends WDOptionMenu{
			public GWDMOPT_SansNom1(boolean avecImage){
				super(avecImage);
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_NoteAll.this);
				super.setQuid(3042150891065226668L);
				super.setNom("OPT_SansNom1");
				super.setType(40001);
				super.setLibelle("Ajouter une note");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
	
	
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDChaineU();
				WDObjet vWD_nIdBible = new WDEntier();
				// The selected row of ZR_NotesAll supplies the note id.
				vWD_i.setValeur(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll.get(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll).get("LIB_id"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_i) ;
				// A verse key is obtained only when the note is still in the notes file; otherwise
				// the option does nothing.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
				{
					vWD_nIdBible.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
					// FEN_Note receives an empty string where a note id would go, followed by the
					// verse key read from the note record.
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Note, new WDObjet[]{new WDChaineU(""), vWD_nIdBible});
				}
			}
		}
	
		/**
		 * Option labelled "Modifier cette note". It opens FEN_Note on the selected note.
		 */
		class GWDMOPT_Partager_le_verset extends WDOptionMenu{
			public GWDMOPT_Partager_le_verset(boolean avecImage){
				super(avecImage);
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_NoteAll.this);
				super.setQuid(3042150891065292204L);
				super.setNom("OPT_Partager_le_verset");
				super.setType(40001);
				super.setLibelle("Modifier cette note");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
	
	
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDChaineU();
				WDObjet vWD_nIdBible = new WDEntier();
				vWD_i.setValeur(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll.get(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll).get("LIB_id"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_i) ;
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
				{
					vWD_nIdBible.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
					// Same call as the add option, but the note id is passed first instead of an
					// empty string.
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Note, new WDObjet[]{vWD_i, vWD_nIdBible});
				}
			}
		}
	
		/**
		 * Option labelled "Supprimer cette note". The note record is kept but flagged through
		 * effacer. The verse's noter mark in bible_sqlite is cleared only when the count query
		 * then returns zero for that verse.
		 */
		class GWDMOPT_Ajouter_au_favoris extends WDOptionMenu{
			public GWDMOPT_Ajouter_au_favoris(boolean avecImage){
				super(avecImage);
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_NoteAll.this);
				super.setQuid(3042150891065357740L);
				super.setNom("OPT_Ajouter_au_favoris");
				super.setType(40001);
				super.setLibelle("Supprimer cette note");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
	
	
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDChaineU();
				WDObjet vWD_nIdBibl = new WDEntier();
				vWD_i.setValeur(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll.get(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll).get("LIB_id"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_i) ;
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
				{
					// Soft delete: effacer is set true, transi is reset to false and modifierle is
					// stamped with the system date and time before hModifie writes the record
					// back.
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("effacer").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("transi").setValeur(false);
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
					// The verse key is read from the note before the write, so the count query and
					// the bible_sqlite lookup below can use it.
					vWD_nIdBibl.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
					// If this write fails, the handler ends with no message and no reload.
					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
					{
						// req_comptenote receives the verse key and the active version id. A
						// failed query also ends the handler silently.
						if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_comptenote"), new WDEntier(0), new WDObjet[]{vWD_nIdBibl, GWDPLA_BIBLE.vWD_gnIDVersionBible}).getBoolean())
						{
							WDObjet vWD_nCompt = new WDEntier();
							// comptage_1 of the query result is the count that decides whether the
							// verse keeps its note mark.
							vWD_nCompt.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_comptenote").getRubriqueSansCasseNiAccent("comptage_1"));
							// Plus aucune note sur ce verset : on retire sa marque de note
							if (vWD_nCompt.opEgal(0))
							{
								// The verse record is looked up in bible_sqlite whatever version
								// is active. If it is not found, there is no message and no
								// reload.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_nIdBibl) ;
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
								{
									// noter false removes the verse's note mark, and transi and
									// modifierle are updated the same way as on the note.
									WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("noter").setValeur(false);
									WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
									WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
									// The list is reloaded only when this second write succeeds;
									// otherwise a failure toast is shown.
									if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
									{
										WDAPIToast.toastAffiche("La note a \u00e9t\u00e9 supprimer", 0, 2, 1);
										// fWD_chargerNoteAll re-runs req_all_notes and rebuilds
										// ZR_NotesAll, and the looper is then redisplayed.
										GWDFFEN_Mes_Notes.this.fWD_chargerNoteAll() ;
										WDAPIZoneRepetee.zoneRepeteeAffiche(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll, new WDChaineU("P"));
									}
									else
									{
										WDAPIToast.toastAffiche("L'\u00e9chec de la suppression  de la note", 0, 2, 1);
									}
								}
							}
							else
							{
								// Other notes remain on the verse, so its mark stays and only the
								// list is refreshed. For example, with two notes on a verse and
								// one deleted, a count of 1 lands here.
								WDAPIToast.toastAffiche("La note a \u00e9t\u00e9 supprimer", 0, 2, 1);
								GWDFFEN_Mes_Notes.this.fWD_chargerNoteAll() ;
								WDAPIZoneRepetee.zoneRepeteeAffiche(GWDFFEN_Mes_Notes.this.mWD_ZR_NotesAll, new WDChaineU("P"));
							}
						}
					}
				}
			}
		}
	}
	public GWDMMENU_Notes mWD_MENU_Notes;
	
	/**
	 * Context menu of ZR_Notes. It offers the same three actions as MENU_NoteAll but reads the
	 * selected row of ZR_Notes, and all three options are also flagged for display in the action
	 * bar.
	 */
	class GWDMMENU_Notes extends WDMenuContextuel{
		public GWDMOPT_SansNom2 mWD_OPT_SansNom2 = new GWDMOPT_SansNom2(true);
		public GWDMOPT_Modifier_cette_note mWD_OPT_Modifier_cette_note = new GWDMOPT_Modifier_cette_note(true);
		public GWDMOPT_Supprimer_cette_note mWD_OPT_Supprimer_cette_note = new GWDMOPT_Supprimer_cette_note(true);
		@Override
		public void initialiserSousObjets(){
			mWD_OPT_SansNom2.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom2);
	
			mWD_OPT_Modifier_cette_note.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Modifier_cette_note);
	
			mWD_OPT_Supprimer_cette_note.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer_cette_note);
	
	
		}
	
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
			super.setQuid(3050939364622073815L);
			super.setNom("MENU_Notes");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Mes_Notes.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Mes_Notes.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Mes_Notes.this.activerEcoute();
			initialiserSousObjets();
		}
	
		@Override
		public boolean isModeActionBar()
		{
			return false;
		}
	
	
		/**
		 * Option labelled "Ajouter une note": from the selected note it finds the verse key and
		 * opens FEN_Note with an empty note id and that key.
		 */
		class GWDMOPT_SansNom2 extends WDOptionMenu{
			public GWDMOPT_SansNom2(boolean avecImage){
				super(avecImage);
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Notes.this);
				super.setQuid(3050939364622073909L);
				super.setNom("OPT_SansNom2");
				super.setType(40001);
				super.setLibelle("Ajouter une note");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
	
	
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDChaineU();
				WDObjet vWD_nIdBible = new WDEntier();
				// The note id comes from the selected row of ZR_Notes, not from the all-notes
				// looper.
				vWD_i.setValeur(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes.get(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes).get("LIB_id"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_i) ;
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
				{
					vWD_nIdBible.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
					// An empty first parameter followed by the verse key, the same call as in
					// MENU_NoteAll.
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Note, new WDObjet[]{new WDChaineU(""), vWD_nIdBible});
				}
			}
		}
	
		/**
		 * Option labelled "Modifier cette note": it opens FEN_Note with the selected note id and
		 * its verse key, provided the note is found.
		 */
		class GWDMOPT_Modifier_cette_note extends WDOptionMenu{
			public GWDMOPT_Modifier_cette_note(boolean avecImage){
				super(avecImage);
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Notes.this);
				super.setQuid(3050939575075979634L);
				super.setNom("OPT_Modifier_cette_note");
				super.setType(40001);
				super.setLibelle("Modifier cette note");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(7);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
	
	
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDChaineU();
				WDObjet vWD_nIdBible = new WDEntier();
				vWD_i.setValeur(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes.get(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes).get("LIB_id"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_i) ;
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
				{
					vWD_nIdBible.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
					WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Note, new WDObjet[]{vWD_i, vWD_nIdBible});
				}
			}
		}
	
		/**
		 * Option labelled "Supprimer cette note": the same soft delete and mark clearing as in
		 * MENU_NoteAll, but the refresh goes through fWD_chargerNote and ZR_Notes.
		 */
		class GWDMOPT_Supprimer_cette_note extends WDOptionMenu{
			public GWDMOPT_Supprimer_cette_note(boolean avecImage){
				super(avecImage);
			}
	
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Notes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Notes.this);
				super.setQuid(3050939630910698429L);
				super.setNom("OPT_Supprimer_cette_note");
				super.setType(40001);
				super.setLibelle("Supprimer cette note");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(8);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
	
	
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDChaineU();
				WDObjet vWD_nIdBibl = new WDEntier();
				vWD_i.setValeur(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes.get(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes).get("LIB_id"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_i) ;
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
				{
					// Flags the note as deleted, resets transi and stamps modifierle before
					// hModifie; the record itself is not removed.
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("effacer").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("transi").setValeur(false);
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
					vWD_nIdBibl.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"));
					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
					{
						// The count query runs only after the note write succeeds, with the verse
						// key and active version id as parameters.
						if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_comptenote"), new WDEntier(0), new WDObjet[]{vWD_nIdBibl, GWDPLA_BIBLE.vWD_gnIDVersionBible}).getBoolean())
						{
							WDObjet vWD_nCompt = new WDEntier();
							vWD_nCompt.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_comptenote").getRubriqueSansCasseNiAccent("comptage_1"));
							// Plus aucune note sur ce verset : on retire sa marque de note
							if (vWD_nCompt.opEgal(0))
							{
								// Zero remaining notes: the verse in bible_sqlite loses its noter
								// mark before the list is refreshed.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_nIdBibl) ;
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
								{
									WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("noter").setValeur(false);
									WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
									WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
									if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
									{
										WDAPIToast.toastAffiche("La note a \u00e9t\u00e9 supprimer", 0, 2, 1);
										// fWD_chargerNote reuses vWD_idbib, so the list stays on
										// the same verse and shows LIB_INFO if it is now empty.
										GWDFFEN_Mes_Notes.this.fWD_chargerNote() ;
										WDAPIZoneRepetee.zoneRepeteeAffiche(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes, new WDChaineU("P"));
									}
									else
									{
										WDAPIToast.toastAffiche("L'\u00e9chec de la suppression  de la note", 0, 2, 1);
									}
								}
							}
							else
							{
								// Notes remain on the verse: only the toast and the refresh run,
								// and bible_sqlite is not touched.
								WDAPIToast.toastAffiche("La note a \u00e9t\u00e9 supprimer", 0, 2, 1);
								GWDFFEN_Mes_Notes.this.fWD_chargerNote() ;
								WDAPIZoneRepetee.zoneRepeteeAffiche(GWDFFEN_Mes_Notes.this.mWD_ZR_Notes, new WDChaineU("P"));
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Constructs every control and both menus before initialiserObjet runs. This is why a looper
	 * can reference its context menu during its own initialisation, even though the menu is
	 * initialised afterwards.
	 */
	@Override
	protected void creerChamps() {
		mWD_LIB_BG=new GWDLIB_BG();
		mWD_ZR_NotesAll=new GWDZR_NotesAll();
		mWD_ZR_Notes=new GWDZR_Notes();
		mWD_LIB_INFO=new GWDLIB_INFO();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD_MENU_NoteAll=new GWDMMENU_NoteAll();
		mWD_MENU_Notes=new GWDMMENU_Notes();
	}
	
	/**
	 * Applies the window settings, then initialises each control in creation order and registers
	 * it by name. The action bar and the two context menus are registered last, after the loopers
	 * that point to them.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(3042150891063850397L);
		super.setChecksum("964865156");
		super.setNom("FEN_Mes_Notes");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Mes Notes");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// Marked persistent, as opposed to the two loopers, which are set non-persistent.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg",8,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-1);
		activerEcoute();
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG", mWD_LIB_BG);
		mWD_ZR_NotesAll.initialiserObjet();
		super.ajouter("ZR_NotesAll", mWD_ZR_NotesAll);
		mWD_ZR_Notes.initialiserObjet();
		super.ajouter("ZR_Notes", mWD_ZR_Notes);
		mWD_LIB_INFO.initialiserObjet();
		super.ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU_NoteAll.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_NoteAll);
		mWD_MENU_Notes.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_Notes);
		terminerInitialisation();
	}
	//Indique l'utilisation de l'unité logique pour la position/taille des objets.
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	//Retourne le mode d'affichage de l'action bar
	@Override
	public int getModeActionBar() {
		return 1 ;
	}
	//Indique si la fenêtre est maximisée
	@Override
	public boolean isMaximisee(){
		return true ;
	}
	//Indique si la barre de titre est affichée
	@Override
	public boolean isAvecBarreDeTitre(){
		return true ;
	}
	//Retourne le mode d'affichage de la barre système
	@Override
	public int getModeBarreSysteme(){
		return 1 ;
	}
	//Indique si la fenêtre contient des ascenseurs automatiques.
	@Override
	public boolean isAvecAscenseurAuto(){
		return false ;
	}
	//Indique si le thème dark est actif
	@Override
	public boolean isThemeDark(){
		return false ;
	}
	/**
	 * The action bar stays visible rather than hiding automatically.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar(){
		return false ;
	}
	/**
	 * Name of the UI template applied to this window.
	 */
	@Override
	public String getNomGabarit(){
		return "190 GENSTEEL#WM" ;
	}
}
