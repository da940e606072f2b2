/*
 * Shows one chapter of a book. fWD_chargerVerset chooses the data file for the version in use,
 * walks every record of the book, and fills ZR_verset with one row per verse of the chapter, each
 * row sized to its measured text. init loads the verses, shows the default version's name, and
 * fills ZR_Chapitre with one row each time the chapter number changes; a tap there reloads the
 * verses. The state shared by these paths is gIdLi, gnIdchapi, gnNumVerset, gbChangeVersion and
 * gsFichier, all created in declarerGlobale before init runs. OPT_Bible slides the version list in
 * or out, and the long-press menu passes the selected verse's id to the verse actions.
 */
package com.cynolix.la_bible.wdgen;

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
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Reading window. Opened with (book id, chapter, verse number or "", plan date or ""): lists the
 * verses of the chapter in the version shown, the chapters of the book in ZR_Chapitre, and offers
 * the verse actions of GWDCPUTILES on a long press.
 */
public class GWDFFEN_Lecture extends WDFenetre
{
	/*Gén-debutDéclarationVariableGlobale*/
	public WDObjet vWD_gIdLi = WDVarNonAllouee.ref;
	/**
	 * All five variables start unallocated and are created only in declarerGlobale; code must not
	 * use them before that call.
	 */
	public WDObjet vWD_gnIdchapi = WDVarNonAllouee.ref;
	/**
	 * The verse to select once the verses are loaded. A chapter tap resets it to 0, and a value
	 * that matches no verse selects no row.
	 */
	public WDObjet vWD_gnNumVerset = WDVarNonAllouee.ref;
	/**
	 * Version picked in the version list while reading; 0 reads the default version.
	 */
	public WDObjet vWD_gbChangeVersion = WDVarNonAllouee.ref;
	/**
	 * Name of the data file of the version being read. fWD_chargerVerset sets it, and fWD_rubrique
	 * and the chapter walk in init read it, so it must be set before either reads a record.
	 */
	public WDObjet vWD_gsFichier = WDVarNonAllouee.ref;

	public GWDLIB_Version mWD_LIB_Version;
	public GWDZR_Chapitre mWD_ZR_Chapitre;
	public GWDZR_verset mWD_ZR_verset;
	public GWDLIB_TailleTexte mWD_LIB_TailleTexte;
	public GWDCFI_Menu mWD_CFI_Menu;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	public GWDMMENU_Lecture mWD_MENU_Lecture;
	/*Gén-finDéclarationVariableGlobale*/


	/*Gén-debutProcedureLocale*/
	public void fWD_chargerVerset(WDObjet vWD_nChapitre, WDObjet vWD_nIdLivre)
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally at the end, so the
		// procedure's context is closed even when a read throws.
		initExecProcLocale("ChargerVerset");
		try
		{
			WDObjet vWD_nVersion = new WDEntier();
			WDObjet vWD_sCle = new WDChaineU();
			WDObjet vWD_sLivre = new WDChaineU();
			WDObjet vWD_rTailleVerset = new WDReel();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_nLigne = new WDEntier();

			// The arguments are stored into the window variables first. fWD_rubrique and later
			// chapter taps then see the book and chapter now shown.
			vWD_gnIdchapi.setValeur(vWD_nChapitre);
			vWD_gIdLi.setValeur(vWD_nIdLivre);
			vWD_nVersion.setValeur(vWD_gbChangeVersion);
			// 0 means no version was picked in the list, so the project default is used. For
			// example, gbChangeVersion 0 with gnIDVersionBible 2 reads bible_darby.
			if (vWD_nVersion.opEgal(0))
			{
				vWD_nVersion.setValeur(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible);
			}
			;
			// Each version number maps to a data file and to the name of its id item. A number
			// other than 1, 2 or 3 sets neither, so gsFichier keeps the name from the previous
			// call.
			if (vWD_nVersion.opEgal(1))
			{
				vWD_gsFichier.setValeur("bible_sqlite");
				vWD_sCle.setValeur("idbible_sqlite");
			}
			;
			if (vWD_nVersion.opEgal(2))
			{
				vWD_gsFichier.setValeur("bible_darby");
				vWD_sCle.setValeur("idbible_darby");
			}
			;
			if (vWD_nVersion.opEgal(3))
			{
				vWD_gsFichier.setValeur("bible_jerusalem");
				vWD_sCle.setValeur("idbible");
			}
			;
			// Rows are numbered from 1, and i is always the number of the next row to fill.
			vWD_i.setValeur(1);
			// Clearing first makes a reload after a chapter tap or a version change replace the
			// rows instead of appending to them.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_verset);
			IWDParcours itWD_Livre = null;
			try
			{
				// The verses of the book, in file order; only those of the chapter are kept.
				itWD_Livre = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()),
						WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_gIdLi, 1, true);
				while (itWD_Livre.testParcours())
				{
					// The walk covers the whole book, and only records of the chapter pass this
					// test. A chapter with no record leaves the list empty and sLivre unset.
					if (fWD_rubrique("chapitre").opEgal(vWD_gnIdchapi))
					{
						// The row is appended before it is filled, so row i exists when get(i) is
						// used below.
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_verset);
						vWD_sLivre.setValeur(fWD_rubrique("nomlivre"));
						// The hidden LIB_id keeps the record's id, read from the item named in
						// sCle; the verse actions read it back from the selected row.
						mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(
								fWD_rubrique(vWD_sCle.getString()));
						// Verse number bold in colour 128, then the text: orange when marked,
						// underlined when a favourite.
						mWD_LIB_TailleTexte.setValeur(WDAPIDivers.gStylo(128).opPlus(WDAPIDivers.gPoliceGras(true))
								.opPlus(fWD_rubrique("numverset")).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(" ")
								.opPlus(WDAPIDivers.gStylo(fWD_rubrique("marquer").getBoolean() ? 33023 : 0))
								.opPlus(WDAPIDivers.gPoliceSoulignee(fWD_rubrique("favoris").getBoolean()))
								.opPlus(fWD_rubrique("verst")));
						// The styled text is built in LIB_TailleTexte and then copied to the row,
						// so the text that is measured is exactly the text that is shown.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setValeur(mWD_LIB_TailleTexte);
						// The label height is the measured text height plus 10, and the row is 4
						// taller still. For example, a measured 36 gives a label of 46 and a row
						// of 50.
						vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_TailleTexte,
								mWD_LIB_TailleTexte.getString(), 1).opPlus(10));
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(vWD_rTailleVerset.getInt());
						mWD_ZR_verset.get(vWD_i).setHauteur(vWD_rTailleVerset.opPlus(4).getInt());
						// The row of the requested verse is remembered. If several records of the
						// chapter carried that number, the last one wins.
						if (fWD_rubrique("numverset").opEgal(vWD_gnNumVerset))
						{
							vWD_nLigne.setValeur(vWD_i);
						}
						;
						// i advances only for kept records, so the row numbers stay contiguous: 1,
						// 2, 3 and so on.
						vWD_i.setValeur(vWD_i.opPlus(1));
					}
					;
				}
			}
			finally
			{
				// The iterator is released here whether the walk ends normally or a read or row
				// update throws.
				if (itWD_Livre != null)
				{
					itWD_Livre.finParcours();
				}
			}
			// The title is the book name of the last kept record, a space and the chapter number;
			// book "Jean" and chapter 3 give "Jean 3".
			setTitre(vWD_sLivre.opPlus(" ").opPlus(vWD_gnIdchapi).getString());
			// The window opens on the verse it was given.
			if (vWD_nLigne.opSup(0))
			{
				mWD_ZR_verset.setValeur(vWD_nLigne);
			}
			;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Item of the current record of the file read
	private WDObjet fWD_rubrique(String sNom)
	{
		// The file and the item are looked up by name on every call, so the value always comes
		// from the file named in gsFichier at that moment.
		return WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()).getRubriqueSansCasseNiAccent(sNom);
	}

	public void fWD_basculeMenu()
	{
		initExecProcLocale("BasculeMenu");
		try
		{
			WDObjet vWD_nEwX = new WDEntier();
			// CFI_Menu starts hidden at x 320, just past the right edge of the 320-wide window.
			// Showing it animates X from 320 to 88 (320 - 232).
			if (mWD_CFI_Menu.getVisible().opEgal(false))
			{
				// The panel is made visible before the slide, so the slide can be seen.
				mWD_CFI_Menu.setVisible(true);
				vWD_nEwX.setValeur(mWD_CFI_Menu.getColonne().opMoins(mWD_CFI_Menu.getLargeur()));
				WDAPIDivers.animationJoueSurProprieteChamp(mWD_CFI_Menu, "X", mWD_CFI_Menu.getColonne().getInt(),
						vWD_nEwX.getInt());
			}
			else
			{
				// Hiding moves it right by its width, from 88 back to 320. Both moves are relative
				// to the current column, so the panel returns to 320 only if it starts from 88.
				vWD_nEwX.setValeur(mWD_CFI_Menu.getColonne().opPlus(mWD_CFI_Menu.getLargeur()));
				WDAPIDivers.animationJoueSurProprieteChamp(mWD_CFI_Menu, "X", mWD_CFI_Menu.getColonne().getInt(),
						vWD_nEwX.getInt());
				mWD_CFI_Menu.setVisible(false);
			}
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
		super.declarerGlobale(WD_tabParam);

		/*Gén-debutCorpsProcedure*/
		// Local copies: the callers pass items of a file's current record.
		vWD_gIdLi = new WDEntier();
		// Parameters are read by index 0, 1 and 2, so every caller must pass at least three. Each
		// is copied into a new integer owned by the window.
		vWD_gIdLi.setValeur(WD_tabParam[0]);
		super.ajouterVariableGlobale("gIdLi", vWD_gIdLi);
		vWD_gnIdchapi = new WDEntier();
		vWD_gnIdchapi.setValeur(WD_tabParam[1]);
		super.ajouterVariableGlobale("gnIdchapi", vWD_gnIdchapi);
		vWD_gnNumVerset = new WDEntier();
		vWD_gnNumVerset.setValeur(WD_tabParam[2]);
		super.ajouterVariableGlobale("gnNumVerset", vWD_gnNumVerset);
		vWD_gbChangeVersion = new WDEntier();
		// gbChangeVersion starts at 0 each time the window is opened, so reading begins in the
		// default version.
		vWD_gbChangeVersion.setValeur(0);
		super.ajouterVariableGlobale("gbChangeVersion", vWD_gbChangeVersion);
		// Created here but set only by fWD_chargerVerset, which init calls before anything reads
		// it.
		vWD_gsFichier = new WDChaineU();
		super.ajouterVariableGlobale("gsFichier", vWD_gsFichier);
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		/*Gén-finCorpsProcedure*/
	}


	@Override
	public void init()
	{
		super.init();

		/*Gén-debutCorpsProcedure*/
		WDObjet vWD_i = new WDEntier();
		WDObjet vWD_nDernier = new WDEntier();
		WDObjet vWD_nLigne = new WDEntier();

		// The verses are loaded first because this call sets gsFichier, which the chapter walk
		// below needs.
		fWD_chargerVerset(vWD_gnIdchapi, vWD_gIdLi);
		// At this point gbChangeVersion is still 0, so the version named here is also the one
		// being read. Without a matching record, the label keeps its design caption.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"),
				WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible);
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
		{
			mWD_LIB_Version.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion"));
		}
		;
		// One row per chapter of the book; the chapter being read is selected, so the looper's
		// selectionLigne reloads it (FI_Liste_Blible runs it after a version change).
		vWD_i.setValeur(1);
		IWDParcours itWD_Livre = null;
		try
		{
			itWD_Livre = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()),
					WDAPIHF.getRubriqueSansCasseNiAccent("idlivre"), vWD_gIdLi, 1, true);
			while (itWD_Livre.testParcours())
			{
				// Records arrive in idlivre order. A row is added each time the chapter differs
				// from the previous record's, so chapters 1, 1, 2, 2, 3 give rows 1, 2 and 3.
				WDObjet vWD_nChapitre = fWD_rubrique("chapitre");
				// nDernier starts at 0, so the first record opens a row unless its chapter is 0.
				if (vWD_nChapitre.opDiff(vWD_nDernier))
				{
					WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Chapitre);
					mWD_ZR_Chapitre.get(vWD_i).get("LIB_Chapitre").setValeur(vWD_nChapitre);
					if (vWD_nChapitre.opEgal(vWD_gnIdchapi))
					{
						vWD_nLigne.setValeur(vWD_i);
					}
					;
					vWD_nDernier.setValeur(vWD_nChapitre);
					vWD_i.setValeur(vWD_i.opPlus(1));
				}
				;
			}
		}
		finally
		{
			if (itWD_Livre != null)
			{
				itWD_Livre.finParcours();
			}
		}
		// nLigne holds the row of the chapter being read, or 0 when no row matched it.
		mWD_ZR_Chapitre.setValeur(vWD_nLigne);
		/*Gén-finCorpsProcedure*/
	}


	@Override
	protected void creerChamps()
	{
		// All eight members are created here, including both menus; none of them is configured
		// until initialiserObjet.
		mWD_LIB_Version = new GWDLIB_Version();
		mWD_ZR_Chapitre = new GWDZR_Chapitre();
		mWD_ZR_verset = new GWDZR_verset();
		mWD_LIB_TailleTexte = new GWDLIB_TailleTexte();
		mWD_CFI_Menu = new GWDCFI_Menu();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_Lecture = new GWDMMENU_Lecture();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3040952199831250577l);
		super.setChecksum("738205112");
		super.setNom("FEN_Lecture");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Lecture");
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
		mWD_LIB_Version.initialiserObjet();
		super.ajouter("LIB_Version", mWD_LIB_Version);
		mWD_ZR_Chapitre.initialiserObjet();
		super.ajouter("ZR_Chapitre", mWD_ZR_Chapitre);
		mWD_ZR_verset.initialiserObjet();
		super.ajouter("ZR_verset", mWD_ZR_verset);
		mWD_LIB_TailleTexte.initialiserObjet();
		super.ajouter("LIB_TailleTexte", mWD_LIB_TailleTexte);
		mWD_CFI_Menu.initialiserObjet();
		super.ajouter("CFI_Menu", mWD_CFI_Menu);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(mWD__Menu);
		// ZR_verset was initialised earlier and already refers to this menu object; the menu's own
		// setup happens only here.
		mWD_MENU_Lecture.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_Lecture);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window object held by ms_Project, so the activity and the rest of the
			// project share one instance.
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture;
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

	class GWDLIB_Version extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			super.setQuid(3040952199831316113l);
			super.setChecksum("738270648");
			super.setNom("LIB_Version");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(4, 2);
			super.setTailleInitiale(312, 24);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Chapters of the book; a tap reads the chosen chapter in the version shown.
	 */
	class GWDZR_Chapitre extends WDZoneRepetee
	{
		public GWDLIB_Chapitre mWD_LIB_Chapitre = new GWDLIB_Chapitre();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_Chapitre.initialiserObjet();
			super.ajouterChamp("LIB_Chapitre", mWD_LIB_Chapitre);
			creerAttributAuto();
		}

		@Override
		public void activerEcoute()
		{
			// This selection listener is what routes a tap on a chapter to selectionLigne.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 40, 32);
			super.setQuid(3040952199831381649l);
			super.setChecksum("738336184");
			super.setNom("ZR_Chapitre");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 28);
			super.setTailleInitiale(40, 430);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 40, 32);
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
			// The looper's value is read as the selected row number, which then indexes that row's
			// LIB_Chapitre.
			vWD_i.setValeur(this);
			// The verse number is reset to 0 so that no verse row is selected in the new chapter.
			// The book stays the one in gIdLi.
			vWD_gnNumVerset.setValeur(0);
			fWD_chargerVerset(this.get(vWD_i).get("LIB_Chapitre"), vWD_gIdLi);
			/*Gén-finCorpsProcedure*/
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
				super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
				super.setQuid(3040952199831447185l);
				super.setChecksum("738401720");
				super.setNom("LIB_Chapitre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("1");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 1);
				super.setTailleInitiale(38, 30);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 8421504);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Verses of the chapter; a long press offers MENU_Lecture on the pressed verse.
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
			super.ajouterChamp("LIB_id", mWD_LIB_id);
			mWD_LIB_verset.initialiserObjet();
			super.ajouterChamp("LIB_verset", mWD_LIB_verset);
			creerAttributAuto();
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 272, 24);
			super.setQuid(3040952199831512721l);
			super.setChecksum("738467256");
			super.setNom("ZR_verset");
			super.setType(30);
			super.setLibelle("Zone répétée");
			// The long-press menu is bound here. The menu object already exists from creerChamps,
			// though its own setup runs later in the window's initialiserObjet.
			super.setMenuContextuel(GWDFFEN_Lecture.this.mWD_MENU_Lecture);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(44, 28);
			super.setTailleInitiale(274, 430);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 272, 24);
			super.setRecyclageChamp(false);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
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
				super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
				super.setQuid(3040952199831578257l);
				super.setChecksum("738532792");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(240, 2);
				super.setTailleInitiale(24, 10);
				super.setPlan(0);
				// Never shown: it only carries the record id for the menu actions.
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setPresenceLibelle(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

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
				super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
				super.setQuid(3040952199831643793l);
				super.setChecksum("738598328");
				super.setNom("LIB_verset");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("verset");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(268, 20);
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
			super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			super.setQuid(3040952199831709329l);
			super.setChecksum("738663864");
			super.setNom("LIB_TailleTexte");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			// At x -318 the label lies entirely left of the window. Its width of 268 matches
			// LIB_verset, so a height measured here fits the row's label.
			super.setPositionInitiale(-318, 53);
			super.setTailleInitiale(268, 7);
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
	 * Version list, out of sight at the right until fWD_basculeMenu slides it in.
	 */
	class GWDCFI_Menu extends WDChampFenetreInterne
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			super.setQuid(3040952199831774865l);
			super.setChecksum("738729400");
			super.setNom("CFI_Menu");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			// Placed at x 320 with width 232, the panel starts just past the right edge;
			// fWD_basculeMenu moves it by exactly that width.
			super.setPositionInitiale(320, 0);
			super.setTailleInitiale(232, 460);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			// The panel's content is the internal window FI_Liste_Blible.
			super.setFenetreInterne("FI_Liste_Blible");
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?E4_3NP_4_4_4_4",
					new int[]
					{ 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[]
					{ 4, 4, 4, 4 }, 878321, 1, 4), 0, 0, 0, 0);
			super.setParamAnimationChamp(25, 26, 300);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			// Colour 33023 is the same value the verse text uses for a marked verse.
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * true asks for the option in the action bar, which matches
		 * setAffichageDansActionBar(true) below.
		 */
		public GWDMOPT_Bible mWD_OPT_Bible = new GWDMOPT_Bible(true);

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Bible.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Bible);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			super.setQuid(3040952199831840401l);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Lecture.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Lecture.this.creerPolice_GEN("Tahoma", -11.0, 0));
			// This calls the window's activerEcoute, which is empty; the option registers its own
			// listener.
			GWDFFEN_Lecture.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Shows or hides the version list.
		 */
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
				super.setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3040952199831905937l);
				super.setNom("OPT_Bible");
				super.setType(40001);
				super.setLibelle("bible");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\books-stack-of-three.png");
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
				// Each selection toggles the panel, so it alternates between showing and hiding
				// the version list.
				fWD_basculeMenu();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Verse actions; each option reads the id of the verse in the selected row of ZR_verset.
	 */
	class GWDMMENU_Lecture extends WDMenuContextuel
	{
		/**
		 * Holds the setup and selection handling shared by the seven options; each subclass
		 * supplies only actionVerset.
		 */
		abstract class GWDMOPT_Verset extends WDOptionMenu
		{
			private final String m_sNom;
			private final String m_sLibelle;
			private final int m_nNumero;

			public GWDMOPT_Verset(String sNom, String sLibelle, int nNumero)
			{
				super(true);
				m_sNom = sNom;
				m_sLibelle = sLibelle;
				m_nNumero = nNumero;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Lecture.this);
				// Each option's quid is the menu's own plus its number. OPT_Comparer (2) gets the
				// menu's value + 2, so all seven differ from the menu and from each other.
				setQuid(3040952199831971473L + m_nNumero);
				setNom(m_sNom);
				setType(40001);
				setLibelle(m_sLibelle);
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(m_nNumero);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();
				// The selected row number of ZR_verset indexes that row's hidden LIB_id.
				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id"));
				// The procedures act on the version of gnIDVersionBible: for the time of the action,
				// it is the version read.
				WDObjet vWD_nDefaut = new WDEntier();
				// The default is saved before it may be overwritten, and the finally below
				// restores it even when the action throws.
				vWD_nDefaut.setValeur(GWDPLA_BIBLE.vWD_gnIDVersionBible);
				// With no version picked (0), the default is left as it is.
				if (vWD_gbChangeVersion.opDiff(0))
				{
					GWDPLA_BIBLE.vWD_gnIDVersionBible.setValeur(vWD_gbChangeVersion);
				}
				try
				{
					// actionVerset runs while the override is in place.
					actionVerset(vWD_id);
				}
				finally
				{
					GWDPLA_BIBLE.vWD_gnIDVersionBible.setValeur(vWD_nDefaut);
				}
			}

			protected abstract void actionVerset(WDObjet vWD_id);

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Verset mWD_OPT_Copier = new GWDMOPT_Verset("OPT_Copier", "Copier le verset", 1)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				GWDCPUTILES.fWD_gestion_Copie(vWD_id);
			}
		};
		public GWDMOPT_Verset mWD_OPT_Comparer = new GWDMOPT_Verset("OPT_Comparer", "Comparer", 2)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				GWDCPUTILES.fWD_compare(vWD_id);
			}
		};
		public GWDMOPT_Verset mWD_OPT_Marquer = new GWDMOPT_Verset("OPT_Marquer", "Marquer le verset", 3)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				GWDCPUTILES.fWD_gestion_Marquer(vWD_id);
			}
		};
		public GWDMOPT_Verset mWD_OPT_Favoris = new GWDMOPT_Verset("OPT_Favoris", "Ajouter aux favoris", 4)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				GWDCPUTILES.fWD_gestion_favoris(vWD_id);
			}
		};
		public GWDMOPT_Verset mWD_OPT_Partager = new GWDMOPT_Verset("OPT_Partager", "Partager le verset", 5)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				GWDCPUTILES.fWD_gestion_Partage(vWD_id);
			}
		};
		public GWDMOPT_Verset mWD_OPT_Notes = new GWDMOPT_Verset("OPT_Notes", "Notes", 6)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				// FEN_Mes_Notes receives the verse id as its only parameter.
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Mes_Notes, new WDObjet[]
				{ vWD_id });
			}
		};
		public GWDMOPT_Verset mWD_OPT_Ajouter_Note = new GWDMOPT_Verset("OPT_Ajouter_Note", "Ajouter une note", 7)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				// FEN_Note receives an empty string first and the verse id second.
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Note, new WDObjet[]
				{ new WDChaineU(""), vWD_id });
			}
		};

		@Override
		public void initialiserSousObjets()
		{
			// Options are added in the order of their numbers, 1 to 7.
			mWD_OPT_Copier.initialiserObjet();
			ajouterMenu(mWD_OPT_Copier);
			mWD_OPT_Comparer.initialiserObjet();
			ajouterMenu(mWD_OPT_Comparer);
			mWD_OPT_Marquer.initialiserObjet();
			ajouterMenu(mWD_OPT_Marquer);
			mWD_OPT_Favoris.initialiserObjet();
			ajouterMenu(mWD_OPT_Favoris);
			mWD_OPT_Partager.initialiserObjet();
			ajouterMenu(mWD_OPT_Partager);
			mWD_OPT_Notes.initialiserObjet();
			ajouterMenu(mWD_OPT_Notes);
			mWD_OPT_Ajouter_Note.initialiserObjet();
			ajouterMenu(mWD_OPT_Ajouter_Note);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Lecture.this.getWDFenetreThis());
			setQuid(3040952199831971473L);
			setNom("MENU_Lecture");
			setType(40001);
			setTitreMenu("Menu");
			setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Lecture.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Lecture.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Lecture.this.activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public boolean isModeActionBar()
		{
			// This context menu is not placed in the action bar.
			return false;
		}
	}
}
