/*
 * Searches verse text through the req_recherche query and shows each hit as a row of the ZR_verset
 * repeat zone. BTN_Rechercher calls fWD_chargerVerset, which first records in gsFichier and gsCle
 * the data file and key item for the selected version, then rebuilds all rows. Selecting a row
 * uses those same two variables to find the record whose key equals the row's hidden id and opens
 * FEN_Lecture at its book, chapter and verse. LIB_TailleTexte holds each row's formatted text
 * while its height is measured, and LIB_INFO reports an empty result.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Search window, opened from the main window: lists the verses of the default version whose text
 * contains the word typed; a tap opens FEN_Lecture at the verse.
 */
public class GWDFFEN_Recherche extends WDFenetre
{
	/*Gén-debutDéclarationVariableGlobale*/
	public WDObjet vWD_gsFichier = WDVarNonAllouee.ref;
	/**
	 * gsFichier and gsCle are empty strings from declarerGlobale until a search sets them; row
	 * selection and fWD_rubrique both depend on them.
	 */
	public WDObjet vWD_gsCle = WDVarNonAllouee.ref;

	public GWDSAI_recherche mWD_SAI_recherche;
	public GWDBTN_Rechercher mWD_BTN_Rechercher;
	/**
	 * Created in creerChamps; fWD_chargerVerset fills ZR_verset, uses LIB_TailleTexte for
	 * measuring and toggles LIB_INFO.
	 */
	public GWDZR_verset mWD_ZR_verset;
	public GWDLIB_TailleTexte mWD_LIB_TailleTexte;
	public GWDLIB_INFO mWD_LIB_INFO;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/*Gén-finDéclarationVariableGlobale*/


	/*Gén-debutProcedureLocale*/
	// Item of the current record of the file read
	private WDObjet fWD_rubrique(String sNom)
	{
		// The file is resolved from gsFichier at call time, so the item comes from the file chosen
		// by the most recent search.
		return WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()).getRubriqueSansCasseNiAccent(sNom);
	}

	public void fWD_chargerVerset()
	{
		initExecProcLocale("ChargerVerset");
		try
		{
			// rTailleVerset holds the measured height; i is the 1-based number of the row being
			// filled.
			WDObjet vWD_rTailleVerset = new WDReel();
			WDObjet vWD_i = new WDEntier();

			// Versions 1, 2 and 3 each map to a file and its key item, for example version 3 to
			// bible_jerusalem with key idbible; any other value keeps the pair left by the
			// previous search.
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1))
			{
				vWD_gsFichier.setValeur("bible_sqlite");
				vWD_gsCle.setValeur("idbible_sqlite");
			}
			;
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2))
			{
				vWD_gsFichier.setValeur("bible_darby");
				vWD_gsCle.setValeur("idbible_darby");
			}
			;
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3))
			{
				vWD_gsFichier.setValeur("bible_jerusalem");
				vWD_gsCle.setValeur("idbible");
			}
			;
			// Numbering restarts at 1 because every row is deleted just after.
			vWD_i.setValeur(1);
			// All rows are removed first, so an empty word or a failed query leaves an empty zone.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_verset);
			// The word is given to the query as a parameter, between the % of LIKE.
			if (WDAPIChaine.sansEspace(mWD_SAI_recherche).opDiff("") && WDAPIHF.hExecuteRequete(
					WDAPIHF.getRequeteSansCasseNiAccent("req_recherche"), new WDEntier(0), new WDObjet[]
					{ new WDChaineU("%").opPlus(WDAPIChaine.sansEspace(mWD_SAI_recherche)).opPlus("%") }).getBoolean())
			{
				// Rows are added only when the word stripped by sansEspace is not empty and the
				// query runs; && skips hExecuteRequete for an empty word. Example: " amour " is
				// passed as %amour%.
				IWDParcours itWD_Recherche = null;
				try
				{
					// pourTout walks the query's result records while testParcours is true;
					// finParcours in finally ends the walk even if filling a row throws.
					itWD_Recherche = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_recherche"), null, true);
					while (itWD_Recherche.testParcours())
					{
						// The row just appended has number i, because the zone was emptied and i
						// started at 1.
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_verset);
						// The hidden LIB_id keeps the query's idbible, which selectionLigne later
						// uses as the search key.
						mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_recherche").getRubriqueSansCasseNiAccent("idbible"));
						// "book ch:v" bold in colour 128, then the verse on the next line.
						mWD_LIB_TailleTexte.setValeur(WDAPIDivers.gStylo(128).opPlus(WDAPIDivers.gPoliceGras(true))
								.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_recherche").getRubriqueSansCasseNiAccent("nomlivre")).opPlus(" ")
								.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_recherche").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":")
								.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_recherche").getRubriqueSansCasseNiAccent("numverset")).opPlus(WDAPIDivers.gStylo(0))
								.opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(" \r\n")
								.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_recherche").getRubriqueSansCasseNiAccent("verst")));
						// The text is built in LIB_TailleTexte and copied into the row, so the
						// label receives exactly the text that is measured.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setValeur(mWD_LIB_TailleTexte);
						// The label gets the measured height plus 15 and the row 6 more. Example:
						// a text measured at 40 gives a label of 55 and a row of 61.
						vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_TailleTexte,
								mWD_LIB_TailleTexte.getString(), 1).opPlus(15));
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(vWD_rTailleVerset.getInt());
						mWD_ZR_verset.get(vWD_i).setHauteur(vWD_rTailleVerset.opPlus(6).getInt());
						// Advancing i keeps it equal to the number of the next appended row.
						vWD_i.setValeur(vWD_i.opPlus(1));
					}
				}
				finally
				{
					if (itWD_Recherche != null)
					{
						itWD_Recherche.finParcours();
					}
				}
			}
			;
			// LIB_INFO is shown only when the zone ends with zero rows, whether from an empty
			// word, a failed query or no match, and hidden otherwise.
			mWD_LIB_INFO.setVisible(mWD_ZR_verset.getOccurrence().opEgal(0));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/*Gén-finProcedureLocale*/


	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// The window takes no parameters; both variables are allocated here as empty strings and
		// registered by name.
		super.declarerGlobale(WD_tabParam);

		/*Gén-debutCorpsProcedure*/
		vWD_gsFichier = new WDChaineU();
		super.ajouterVariableGlobale("gsFichier", vWD_gsFichier);
		vWD_gsCle = new WDChaineU();
		super.ajouterVariableGlobale("gsCle", vWD_gsCle);
		// As in the other windows, the status bar colour is set only outside the simulator.
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		/*Gén-finCorpsProcedure*/
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_recherche = new GWDSAI_recherche();
		mWD_BTN_Rechercher = new GWDBTN_Rechercher();
		mWD_ZR_verset = new GWDZR_verset();
		mWD_LIB_TailleTexte = new GWDLIB_TailleTexte();
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * The window listens to no events; BTN_Rechercher listens for clicks and ZR_verset for row
	 * selection.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3040952199835019921l);
		super.setChecksum("739503580");
		super.setNom("FEN_Recherche");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Recherche");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Each control is initialized, then registered under the name the code looks it up by;
		// terminerInitialisation ends the setup.
		activerEcoute();
		mWD_SAI_recherche.initialiserObjet();
		super.ajouter("SAI_recherche", mWD_SAI_recherche);
		mWD_BTN_Rechercher.initialiserObjet();
		super.ajouter("BTN_Rechercher", mWD_BTN_Rechercher);
		mWD_ZR_verset.initialiserObjet();
		super.ajouter("ZR_verset", mWD_ZR_verset);
		mWD_LIB_TailleTexte.initialiserObjet();
		super.ajouter("LIB_TailleTexte", mWD_LIB_TailleTexte);
		mWD_LIB_INFO.initialiserObjet();
		super.ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Activity class whose getFenetre returns the shared FEN_Recherche instance held by
	 * GWDPLA_BIBLE.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Recherche;
		}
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

	/**
	 * Unlike FEN_Note, automatic scrolling is off for this window.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "190 GENSTEEL#WM";
	}

	/**
	 * Results zone; each row holds LIB_id and LIB_verset, and fWD_chargerVerset sets the heights
	 * of each row separately.
	 */
	class GWDZR_verset extends WDZoneRepetee
	{
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();
		public GWDLIB_verset mWD_LIB_verset = new GWDLIB_verset();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_id.initialiserObjet();
			// The names given to ajouterChamp are the keys used by get("LIB_id") and
			// get("LIB_verset") when rows are filled or read.
			super.ajouterChamp("LIB_id", mWD_LIB_id);
			mWD_LIB_verset.initialiserObjet();
			super.ajouterChamp("LIB_verset", mWD_LIB_verset);
			creerAttributAuto();
		}

		@Override
		public void activerEcoute()
		{
			// Registering the selection listener is what makes selectionLigne run when a row is
			// chosen.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 292, 42);
			super.setQuid(3040952199835085457l);
			super.setChecksum("739569116");
			super.setNom("ZR_verset");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 52);
			super.setTailleInitiale(292, 396);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 289, 42);
			// Recycling is off, so each row keeps the height set when it was filled.
			super.setRecyclageChamp(false);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();

			/*Gén-debutCorpsProcedure*/
			WDObjet vWD_i = new WDEntier();
			// The zone's value, read as an integer, serves as the selected row number whose LIB_id
			// is looked up.
			vWD_i.setValeur(this);
			// The lookup uses the file and key left by the last search, so the id must belong to
			// that same file.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()),
					WDAPIHF.getRubriqueSansCasseNiAccent(vWD_gsCle.getString()), this.get(vWD_i).get("LIB_id"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString())).getBoolean())
			{
				// FEN_Lecture receives book, chapter and verse read from the found record plus an
				// empty fourth parameter; nothing opens when the id is not found.
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture, new WDObjet[]
				{ fWD_rubrique("idlivre"), fWD_rubrique("chapitre"), fWD_rubrique("numverset"), new WDChaineU("") });
			}
			;
			/*Gén-finCorpsProcedure*/
		}

		/**
		 * Label kept invisible; it only carries the row's record id for selectionLigne.
		 */
		class GWDLIB_id extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
				super.setQuid(3040952199835150993l);
				super.setChecksum("739634652");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(189, 3);
				super.setTailleInitiale(24, 10);
				super.setPlan(0);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Visible verse label; its 287 width matches LIB_TailleTexte, and its height is replaced
		 * per row.
		 */
		class GWDLIB_verset extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
				super.setQuid(3040952199835216529l);
				super.setChecksum("739700188");
				super.setNom("LIB_verset");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("verset");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 6);
				super.setTailleInitiale(287, 7);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Hidden label, off screen, used only to measure the height of a verse text.
	 */
	class GWDLIB_TailleTexte extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
			super.setQuid(3040952199835282065l);
			super.setChecksum("739765724");
			super.setNom("LIB_TailleTexte");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			// An x of -318 puts it left of the 320-wide window.
			super.setPositionInitiale(-318, 53);
			// The 287 width equals LIB_verset's, so the measured height matches the label that
			// shows the text.
			super.setTailleInitiale(287, 7);
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Message label hidden at start and toggled by fWD_chargerVerset after each search.
	 */
	class GWDLIB_INFO extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
			super.setQuid(3040952199835347601l);
			super.setChecksum("739831260");
			super.setNom("LIB_INFO");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("AUCUN VERSET TROUVÉ");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(18, 215);
			super.setTailleInitiale(284, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -11.0, 1), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Action bar with only the left button enabled; no handler is attached here.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Search entry read through sansEspace; it has no listener, so typing alone does not start a
	 * search.
	 */
	class GWDSAI_recherche extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 226, 37);
			super.setQuid(3040952199834068497l);
			super.setChecksum("739759452");
			super.setNom("SAI_recherche");
			super.setType(20001);
			super.setLibelle("");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 8);
			super.setTailleInitiale(226, 41);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setIndication("Rechercher un texte dans la bible");
			super.setNumTab(1);
			super.setPresenceLibelle(true);
			super.setStyleSaisie(3355443, creerPolice_GEN("Open Sans", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The only way to start a search: its click runs fWD_chargerVerset.
	 */
	class GWDBTN_Rechercher extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Recherche.this.getWDFenetreThis());
			super.setQuid(3040952199834134033l);
			super.setChecksum("739824988");
			super.setNom("BTN_Rechercher");
			super.setType(4);
			super.setLibelle("OK");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(244, 8);
			super.setTailleInitiale(62, 41);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -9.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 33023, 33023, 33023, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs first, then the search rebuilds the zone from the current
			// text.
			super.clicSurBoutonGauche();
			fWD_chargerVerset();
		}
	}
}
