/*
 * Builds a note editor with a title field, a body field and a save button, and stores their text
 * in the notes data file. declarerGlobale keeps the two window parameters, init then uses gsIdNote
 * to prefill the fields from an existing note, and a click on BTN_Enregistrer runs
 * fWD_enregistrer. That procedure either appends a new notes record or rewrites the one found by
 * id, then flags the verse in bible_sqlite and refreshes FEN_Mes_Notes through that window's own
 * loading procedures. initialiserObjet sets the window properties, then initializes and registers
 * each control in a fixed order.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window writing a note on a verse. It takes the note id ("" for a new note) and the verse id
 * (idbible_sqlite); BTN_Enregistrer adds or modifies the note, marks the verse as noted, reloads
 * FEN_Mes_Notes when it is open and closes.
 */
public class GWDFFEN_Note extends WDFenetre
{
	/*Gén-debutDéclarationVariableGlobale*/
	public WDObjet vWD_gsIdNote = WDVarNonAllouee.ref;
	/**
	 * Both parameters start as the unallocated reference; declarerGlobale replaces each with the
	 * passed value, or with null when the caller gave too few parameters.
	 */
	public WDObjet vWD_gnIdBible = WDVarNonAllouee.ref;

	/**
	 * Created in creerChamps and configured in initialiserObjet; init and fWD_enregistrer move
	 * text between SAI_Titre, SAI_Note and the notes items through these references.
	 */
	public GWDLIB_BG mWD_LIB_BG;
	public GWDSAI_Titre mWD_SAI_Titre;
	public GWDSAI_Note mWD_SAI_Note;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/*Gén-finDéclarationVariableGlobale*/


	/*Gén-debutProcedureLocale*/
	public void fWD_enregistrer()
	{
		// The procedure context opened under the name Enregistrer is always closed by
		// finExecProcLocale in the finally block, even when a data call throws.
		initExecProcLocale("Enregistrer");
		try
		{
			// Only an exact empty string takes the add path; any other value is treated as the
			// idnotes of a record to rewrite.
			if (vWD_gsIdNote.opEgal(""))
			{
				// Every item is set: no record is read before hAjoute, so the buffer holds the
				// last note read. The id joins the user to the time, as the sync keys notes by id.
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idnotes").setValeur(GWDPLA_BIBLE.vWD_gsUserConne.opPlus(WDAPIDate.dateHeureSys()));
				// The verse and version are written on creation only; the modify path below leaves
				// them as stored.
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite").setValeur(vWD_gnIdBible);
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idversion").setValeur(GWDPLA_BIBLE.vWD_gnIDVersionBible);
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.vWD_gsUserConne);
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("datenote").setValeur(WDAPIDate.dateDuJour());
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("effacer").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("transi").setValeur(false);
				// The control itself is assigned, so the item receives the field's current text;
				// SAI_Note is handled the same way below.
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("titrenotes").setValeur(mWD_SAI_Titre);
				WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description").setValeur(mWD_SAI_Note);
				// hAjoute writes the filled buffer as a new notes record.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("notes"));
			}
			else
			{
				// Loads the first notes record whose idnotes equals gsIdNote into the buffer,
				// which makes it the record hModifie rewrites.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_gsIdNote);
				// When no note matches, nothing is written for the note, but the verse flag, the
				// refresh and the close below still run.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("titrenotes").setValeur(mWD_SAI_Titre);
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description").setValeur(mWD_SAI_Note);
					// modifierle is restamped and transi reset to false on every change, as on
					// creation, so an edited note looks fresh again.
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("transi").setValeur(false);
					// hModifie rewrites the record made current by the search above, with only
					// title, description, modifierle and transi changed.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes"));
				}
			}
			// The mark is kept in bible_sqlite whatever the active version, as FEN_Mes_Notes
			// clears it there.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_gnIdBible);
			// Only a verse found by its idbible_sqlite key is touched: noter becomes true, transi
			// false and modifierle the current date-time, the same stamping used for notes.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("noter").setValeur(true);
				WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"));
			}
			// fenEtat is compared with FENETRE_NON_OUVERTE, so any state other than not open leads
			// to the refresh.
			if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Mes_Notes).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE))
			{
				// The refresh follows the filter FEN_Mes_Notes already holds: an empty vWD_idbib
				// calls fWD_chargerNoteAll, a filled one calls fWD_chargerNote.
				if (GWDPLA_BIBLE.ms_Project.getFEN_Mes_Notes().vWD_idbib.opEgal(""))
				{
					GWDPLA_BIBLE.ms_Project.getFEN_Mes_Notes().fWD_chargerNoteAll();
				}
				else
				{
					GWDPLA_BIBLE.ms_Project.getFEN_Mes_Notes().fWD_chargerNote();
				}
			}
			// Closing comes last, after both data files and the other window are updated.
			WDAPIFenetre.ferme();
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
		// The base call runs first; the parameters are then copied into the window variables and
		// registered by name with ajouterVariableGlobale.
		super.declarerGlobale(WD_tabParam);

		/*Gén-debutCorpsProcedure*/
		int WD_ntabParamLen = 0;
		// A null parameter array counts as zero parameters.
		if (WD_tabParam!=null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0)
		{
			vWD_gsIdNote = WD_tabParam[0];
		}
		else
		{
			vWD_gsIdNote = null;
			// A missing first parameter leaves gsIdNote null and reports the error with the count
			// received and position 1.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gsIdNote", vWD_gsIdNote);
		// Example: with two parameters the length is 2, 1 < 2 holds and WD_tabParam[1] is taken;
		// with one parameter gnIdBible becomes null and position 2 is reported.
		if (1 < WD_ntabParamLen)
		{
			vWD_gnIdBible = WD_tabParam[1];
		}
		else
		{
			vWD_gnIdBible = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gnIdBible", vWD_gnIdBible);
		// The status bar colour is set only when enModeSimulateur is false, so not in the
		// simulator.
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		/*Gén-finCorpsProcedure*/
	}



	@Override
	public void init()
	{
		// The prefill reads gsIdNote, so it relies on declarerGlobale having stored the first
		// parameter.
		super.init();

		/*Gén-debutCorpsProcedure*/
		if (vWD_gsIdNote.opDiff(""))
		{
			// For an existing note, the first notes record with a matching idnotes is read; when
			// none matches, the fields keep their empty initial values.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_gsIdNote);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
			{
				// titrenotes and description are the same items fWD_enregistrer writes back on
				// save.
				mWD_SAI_Titre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("titrenotes"));
				mWD_SAI_Note.setValeur(WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description"));
			}
		}
		/*Gén-finCorpsProcedure*/
	}



	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; their properties, names and listeners are applied later in
		// initialiserObjet.
		mWD_LIB_BG = new GWDLIB_BG();
		mWD_SAI_Titre = new GWDSAI_Titre();
		mWD_SAI_Note = new GWDSAI_Note();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * The window itself registers no listener; only BTN_Enregistrer listens for clicks.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level properties, including the name FEN_Note, a 320 by 460 initial size and the
		// title, are set before any control is added.
		super.setQuid(3047640512389046211L);
		super.setChecksum("786211450");
		super.setNom("FEN_Note");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Note");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg?_3NP_50_20_30_30", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Each control is initialized, then registered under the name used to reach it; the action
		// bar is attached separately and terminerInitialisation ends the setup.
		activerEcoute();
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG", mWD_LIB_BG);
		mWD_SAI_Titre.initialiserObjet();
		super.ajouter("SAI_Titre", mWD_SAI_Titre);
		mWD_SAI_Note.initialiserObjet();
		super.ajouter("SAI_Note", mWD_SAI_Note);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Activity class whose getFenetre returns the shared FEN_Note instance held by
	 * GWDPLA_BIBLE.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Note;
		}
	}

	/**
	 * Fixed layout flags read by the framework: maximized, with title bar, automatic scrolling,
	 * light theme and an action bar that is not hidden automatically.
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
		return true;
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
	 * Background label framed by an outer border; its altitude 1 keeps it under the fields at 2
	 * and the button at 3.
	 */
	class GWDLIB_BG extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Note.this.getWDFenetreThis());
			super.setQuid(3047640512389111747L);
			super.setChecksum("786276986");
			super.setNom("LIB_BG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 15);
			super.setTailleInitiale(292, 397);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?_3NP_4_4_4_4",
					new int[]
					{ 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[]
					{ 4, 4, 4, 4 }, -1, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Title entry at tab position 1, placed above SAI_Note; no listener is attached.
	 */
	class GWDSAI_Titre extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Note.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 276, 41);
			super.setQuid(3047640512389177283L);
			super.setChecksum("786342522");
			super.setNom("SAI_Titre");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(22, 24);
			super.setTailleInitiale(276, 41);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setIndication("Titre de la note");
			super.setNumTab(1);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -2, 0, 8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8",
					new int[]
					{ 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[]
					{ 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(2960685, creerPolice_GEN("Verdana", -9.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Body entry at tab position 2 with its own scrollbar mode; like the title, its text is only
	 * read on save.
	 */
	class GWDSAI_Note extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Note.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 276, 272);
			super.setQuid(3047640512389242819L);
			super.setChecksum("786408058");
			super.setNom("SAI_Note");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(22, 73);
			super.setTailleInitiale(276, 272);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setIndication("Votre note");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -2, 0, 8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8",
					new int[]
					{ 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[]
					{ 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(2960685, creerPolice_GEN("Verdana", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Save button at tab position 3, drawn with the same frame in rest, hover and pressed states.
	 */
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Note.this.getWDFenetreThis());
			super.setQuid(3047640512389308355L);
			super.setChecksum("786473594");
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setLibelle("Enregistrer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(22, 357);
			super.setTailleInitiale(276, 44);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(6, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 878321, 878321, 878321, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 878321, 878321, 878321, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 878321, 878321, 878321, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs before fWD_enregistrer, which closes the window when it
			// finishes.
			super.clicSurBoutonGauche();
			fWD_enregistrer();
		}

		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what makes clicSurBoutonGauche fire.
			super.activerEcouteurClic();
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
			super.setFenetre(GWDFFEN_Note.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 878321, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
}
