/*
 * Shows the list of chapters of one book of the Bible version chosen in the project, and opens a
 * reading window for the chapter the user picks. declarerGlobale stores the book id passed as the
 * first window parameter in vWD_gIdlivre. init then reads that id, puts the book name into
 * LIB_livre and calls fWD_chagerChapitre. That method queries the table of the active version (1,
 * 2 or 3) for distinct chapter numbers and fills ZR_Chapitre with one row each. Selecting a row in
 * GWDZR_Chapitre passes the book id and the row's chapter number to FEN_Lecture.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAnimation;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Chapitre extends WDFenetre
{
	/*Gén-debutDéclarationVariableGlobale*/
	public WDObjet vWD_gIdlivre = WDVarNonAllouee.ref;

	public GWDLIB_BG mWD_LIB_BG;
	public GWDLIB_livre mWD_LIB_livre;
	/**
	 * Repeating zone that fWD_chagerChapitre empties and refills, one row per chapter, each row
	 * holding the LIB_Chapitre and LIB_id labels.
	 */
	public GWDZR_Chapitre mWD_ZR_Chapitre;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/*Gén-finDéclarationVariableGlobale*/


	/*Gén-debutProcedureLocale*/
	public void fWD_chagerChapitre(WDObjet vWD_ID)
	{
		// Builds the query for the active version, stores the book id, clears the zone, runs the
		// query and adds one row per result. initExecProcLocale is paired with finExecProcLocale
		// in the outer finally, so the pair stays balanced even if a step throws.
		initExecProcLocale("ChagerChapitre");
		try
		{
			WDObjet vWD_sRequet = new WDChaineU();
			WDObjet vWD_sdResultat = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();

			// The three version tests are independent ifs, and at most one of them matches. For a
			// version id other than 1, 2 or 3, no branch assigns the query text.
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1))
			{
				// Worked case: with vWD_ID = 5 the text becomes "... WHERE BIBLE_SQLITE.IDLivre =
				// '5' ORDER by BIBLE_SQLITE.Chapitre ASC". DISTINCT keeps each chapter number only
				// once, and the ordering makes the rows come out in ascending chapter order.
				vWD_sRequet.setValeur(new WDChaineU(
						"SELECT DISTINCT BIBLE_SQLITE.Chapitre FROM BIBLE_SQLITE WHERE BIBLE_SQLITE.IDLivre = '")
						.opPlus(vWD_ID).opPlus("' ORDER by BIBLE_SQLITE.Chapitre ASC"));
			}
			;
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2))
			{
				vWD_sRequet.setValeur(new WDChaineU(
						"SELECT DISTINCT BIBLE_DARBY.Chapitre FROM BIBLE_DARBY WHERE BIBLE_DARBY.IDLivre = '")
						.opPlus(vWD_ID).opPlus("' ORDER by BIBLE_DARBY.Chapitre ASC"));
			}
			;
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3))
			{
				vWD_sRequet.setValeur(new WDChaineU(
						"SELECT DISTINCT BIBLE_JERUSALEM.Chapitre FROM BIBLE_JERUSALEM WHERE BIBLE_JERUSALEM.IDLivre = '")
						.opPlus(vWD_ID).opPlus("' ORDER by BIBLE_JERUSALEM.Chapitre ASC"));
			}
			;
			// Keeps the window global in step with the book now listed, so selectionLigne opens
			// chapters of this book.
			vWD_gIdlivre.setValeur(vWD_ID);

			// Prepares an animation of the current window before the zone changes; animationJoue
			// further down plays the move from the old content to the new.
			WDAPIAnimation.animationPrepare(WDContexte.getMaFenetre());
			((WDSourceDonnees) vWD_sdResultat).setNomSource("sdResultat");
			// Row index starts at 1 because repeating zone rows are numbered from 1. The zone is
			// emptied just below, so after the nth zoneRepeteeAjoute the new row is row n and i
			// points at it.
			vWD_i.setValeur(1);
			// Without this clear, rows from an earlier call would stay, and new rows would be
			// appended after them. The index i would then write into the old rows instead of the
			// new ones.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Chapitre);
			// Runs the query into sdResultat. On failure nothing is added and the last error text
			// is shown instead, leaving the zone empty.
			if (WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0),
					vWD_sRequet.getString()).getBoolean())
			{
				IWDParcours itWD_sdResultat = null;
				try
				{
					// Walks every row of the result. The finally below ends the walk even if
					// filling a row throws.
					itWD_sdResultat = WDParcoursFichier.pourTout(vWD_sdResultat, null, true);
					while (itWD_sdResultat.testParcours())
					{
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Chapitre);
						// Display text and raw value are kept apart. For chapter 3, LIB_Chapitre
						// shows "Chapitre 3" while LIB_id holds 3, the value selectionLigne reads
						// back.
						mWD_ZR_Chapitre.get(vWD_i).get("LIB_Chapitre").setValeur(
								new WDChaineU("Chapitre ").opPlus(vWD_sdResultat.get("Chapitre")));
						mWD_ZR_Chapitre.get(vWD_i).get("LIB_id").setValeur(
								vWD_sdResultat.get("Chapitre"));
						// Moves to the next row only after both labels of the current row have
						// been set.
						vWD_i.setValeur(vWD_i.opPlus(1));
					}
				}
				finally
				{
					if (itWD_sdResultat != null)
					{
						itWD_sdResultat.finParcours();
					}
				}
			}
			else
			{
				// Shows the text of the last error reported by the query call.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
			}
			WDAPIAnimation.animationJoue(1);
			// Frees the data source once the rows have been copied into the zone; nothing reads
			// sdResultat after this.
			WDAPIHF.hAnnuleDeclaration(vWD_sdResultat);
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
		// Takes the window parameters. The first one is the book id. If none is given, the id is
		// set to null and erreurPassageParametreFenetre is told that 0 arrived and 1 was expected.
		// Parameters after the first are ignored.
		super.declarerGlobale(WD_tabParam);

		/*Gén-debutCorpsProcedure*/
		int WD_ntabParamLen = 0;
		// A null parameter array is counted as zero parameters.
		if (WD_tabParam!=null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0)
		{
			vWD_gIdlivre = WD_tabParam[0];
		}
		else
		{
			vWD_gIdlivre = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registers the variable with the window under the name gIdlivre.
		super.ajouterVariableGlobale("gIdlivre", vWD_gIdlivre);
		// The status bar is coloured (RGB 135, 113, 90) only when not running in the simulator.
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		/*Gén-finCorpsProcedure*/
	}



	@Override
	public void init()
	{
		// Runs after the book id has been stored, because every lookup below uses vWD_gIdlivre. It
		// finds the first record of that book in the file of the active version, shows its name,
		// then loads the chapter list.
		super.init();

		/*Gén-debutCorpsProcedure*/
		if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1))
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_gIdlivre);
			// Only a found record updates LIB_livre. Worked case: nomlivre "X" and siglelivre "Y"
			// give "  X (Y)". With no match the label keeps its initial "  LIVRE" caption.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
			{
				mWD_LIB_livre.setValeur(new WDChaineU("  ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent(
								"nomlivre")).opPlus(" (").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent(
								"siglelivre")).opPlus(")"));
			}
			;
		}
		;
		if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2))
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_gIdlivre);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean())
			{
				mWD_LIB_livre.setValeur(new WDChaineU("  ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent(
								"nomlivre")).opPlus(" (").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent(
								"siglelivre")).opPlus(")"));
			}
			;
		}
		;
		if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3))
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_gIdlivre);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean())
			{
				mWD_LIB_livre.setValeur(new WDChaineU("  ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent(
								"nomlivre")).opPlus(" (").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent(
								"siglelivre")).opPlus(")"));
			}
			;
		}
		;
		// The chapter list is loaded even when no book record was found above.
		fWD_chagerChapitre(vWD_gIdlivre);
		/*Gén-finCorpsProcedure*/
	}



	@Override
	protected void creerChamps()
	{
		// Only builds the control objects. initialiserObjet dereferences these fields, so this
		// must run first.
		mWD_LIB_BG = new GWDLIB_BG();
		mWD_LIB_livre = new GWDLIB_livre();
		mWD_ZR_Chapitre = new GWDZR_Chapitre();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// Sets the window properties, then initialises and registers each control before
		// terminerInitialisation. The base size is 320×460.
		super.setQuid(3040180673367995847l);
		super.setChecksum("731344071");
		super.setNom("FEN_Chapitre");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Chapitre");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is initialised before it is added under its name; the action bar is
		// attached separately with ajouterActionBar.
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG", mWD_LIB_BG);
		mWD_LIB_livre.initialiserObjet();
		super.ajouter("LIB_livre", mWD_LIB_livre);
		mWD_ZR_Chapitre.initialiserObjet();
		super.ajouter("ZR_Chapitre", mWD_ZR_Chapitre);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Activity bound to this window. It always returns the single FEN_Chapitre instance held by
	 * the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Chapitre;
		}
	}

	/**
	 * The overrides below return fixed traits: no logical display units, maximised, with a title
	 * bar, no automatic scrollbar, light theme and an action bar that is not hidden automatically.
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
	 * Chapter zone. Each row carries a visible caption and a hidden chapter number, and selecting
	 * a row opens the reading window.
	 */
	class GWDZR_Chapitre extends WDZoneRepetee
	{
		/**
		 * Created when the zone is constructed, so both labels exist before initialiserSousObjets
		 * registers them.
		 */
		public GWDLIB_Chapitre mWD_LIB_Chapitre = new GWDLIB_Chapitre();
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_Chapitre.initialiserObjet();
			// These names are the keys that fWD_chagerChapitre and selectionLigne pass to
			// get(...). Renaming a column means changing those strings too.
			super.ajouterChamp("LIB_Chapitre", mWD_LIB_Chapitre);
			mWD_LIB_id.initialiserObjet();
			super.ajouterChamp("LIB_id", mWD_LIB_id);
			creerAttributAuto();
		}

		@Override
		public void activerEcoute()
		{
			// Enables the selection listener that selectionLigne is meant to answer.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Chapitre.this.getWDFenetreThis());
			// Each cell is 144×44. In multi-column mode the 292-wide zone fits two cells side by
			// side (2 × 144 = 288).
			super.setRectCompPrincipal(0, 0, 144, 44);
			super.setQuid(3040181351979736948l);
			super.setChecksum("733346233");
			super.setNom("ZR_Chapitre");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 46);
			super.setTailleInitiale(292, 394);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 2, 144, 44);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Arial", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 4, 4, 1,
					1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 16777215);
			super.setStyleSeparateurHorizontaux(3, 16777215);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Zendiego_Select.png?E5_3NP_4_4_4_4",
					new int[]
					{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[]
					{ 4, 4, 4, 4 }, 8266522, 1, 5));
			super.setCouleurCellule(-1, -1, 16777215, 8266522);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",
					new int[]
					{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[]
					{ 4, 4, 4, 4 }, -1, 0, 5));
			super.setImagePlusMoins("");
			activerEcoute();
			// Columns are set up after the listener and before terminerInitialisation finishes the
			// zone.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// The zone's value is the selected row index. It is used to read that row's LIB_id,
			// and the child window is opened with book id, chapter number and two empty strings.
			super.selectionLigne();

			/*Gén-debutCorpsProcedure*/
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_nIdch = new WDEntier();

			vWD_i.setValeur(this);
			vWD_nIdch.setValeur(this.get(vWD_i).get("LIB_id"));
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture, new WDObjet[]
			{ vWD_gIdlivre, vWD_nIdch, new WDChaineU(""), new WDChaineU("") });
			/*Gén-finCorpsProcedure*/
		}

		@Override
		protected boolean isModeMultiColonne()
		{
			// Lets the zone lay rows out in several columns, as the cell width above allows.
			return true;
		}

		class GWDLIB_Chapitre extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Chapitre.this.getWDFenetreThis());
				super.setQuid(3040181351979868020l);
				super.setChecksum("733464993");
				super.setNom("LIB_Chapitre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Chapitre");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 2);
				super.setTailleInitiale(141, 40);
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
				super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
						"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4",
						new int[]
						{ 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[]
						{ 4, 4, 4, 4 }, -1, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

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
				super.setFenetre(GWDFFEN_Chapitre.this.getWDFenetreThis());
				super.setQuid(3040181351979802484l);
				super.setChecksum("733399457");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(15, 10);
				super.setTailleInitiale(24, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				// LIB_id is hidden: it only stores the chapter number for selectionLigne to read
				// back.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice_GEN("Open Sans", -7.0, 0), 0, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15773696, 7352320, -1, 4, 4,
						1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	}

	class GWDLIB_livre extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Chapitre.this.getWDFenetreThis());
			super.setQuid(3040181351979409252l);
			super.setChecksum("733006225");
			super.setNom("LIB_livre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// This initial caption stays visible when init finds no record for the book.
			super.setLibelle("  LIVRE");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 19);
			super.setTailleInitiale(292, 29);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -11.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 878321, 113, -1, 4, 4, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Background label under the other controls: altitude 1, below LIB_livre at 2 and the zone at
	 * 3.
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
			super.setFenetre(GWDFFEN_Chapitre.this.getWDFenetreThis());
			super.setQuid(3040181351979278149l);
			super.setChecksum("732875122");
			super.setNom("LIB_BG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 14);
			super.setTailleInitiale(292, 429);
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
	 * Action bar with only the left button enabled; the right button is turned off.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Chapitre.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
}
