/*
 * Builds the favourites list when the window starts. fWD_chargerVerset picks the HFSQL file and
 * key item for the current Bible version and walks that file's records filtered on the favoris
 * item with the value true. It adds one repeated-zone row per record, with each row's height
 * measured from its text. The file and key names are kept in the window globals gsFichier and
 * gsCle, which fWD_rubrique and the row selection handler read later, so chargerVerset must run
 * before either is used. Each context-menu option reads the record key stored in the selected
 * row's hidden LIB_id and hands it to a shared helper procedure.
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Lists the favourite verses of the default version; a tap opens FEN_Lecture at the verse, a long
 * press offers the verse actions.
 */
public class GWDFFEN_Mes_Favoris extends WDFenetre
{
	/*Gén-debutDéclarationVariableGlobale*/
	public WDObjet vWD_gsFichier = WDVarNonAllouee.ref;
	/**
	 * gsCle holds the name of the key item of gsFichier that identifies a verse. Both globals
	 * start unallocated and are replaced by Unicode strings in declarerGlobale, which must
	 * therefore run before chargerVerset assigns them.
	 */
	public WDObjet vWD_gsCle = WDVarNonAllouee.ref;

	/**
	 * These control fields are null until creerChamps runs, and initialiserObjet then configures
	 * them and adds them to the window.
	 */
	public GWDZR_verset mWD_ZR_verset;
	/**
	 * A single label reused for every row as the place where the formatted verse text is built and
	 * measured.
	 */
	public GWDLIB_TailleTexte mWD_LIB_TailleTexte;
	public GWDLIB_INFO mWD_LIB_INFO;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU_Lecture mWD_MENU_Lecture;
	/*Gén-finDéclarationVariableGlobale*/


	/*Gén-debutProcedureLocale*/
	// Item of the current record of the file read
	private WDObjet fWD_rubrique(String sNom)
	{
		// The result depends on which record was last read in the file named by gsFichier: the
		// loop in chargerVerset, or the search in selectionLigne.
		return WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()).getRubriqueSansCasseNiAccent(sNom);
	}

	public void fWD_chargerVerset()
	{
		// initExecProcLocale here is paired with finExecProcLocale in the outer finally, so the
		// procedure context is closed even when the loop throws.
		initExecProcLocale("ChargerVerset");
		try
		{
			WDObjet vWD_rTailleVerset = new WDReel();
			WDObjet vWD_i = new WDEntier();

			// The three tests are independent ifs. For a version number other than 1, 2 or 3, no
			// branch runs and both globals keep the file and key from the previous call.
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
			// i is the 1-based index of the row being filled. The zone is emptied on the next
			// line, so the row added in each pass is always row i.
			vWD_i.setValeur(1);
			// Emptying the zone first lets the method be called again, as the Retirer option does,
			// without rows piling up from earlier loads.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_verset);
			IWDParcours itWD_Favoris = null;
			try
			{
				// The iterator is assigned inside try, and the null check in finally covers a
				// throw from pourTout itself. finParcours runs whenever the loop ends or a row
				// update fails.
				itWD_Favoris = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()),
						WDAPIHF.getRubriqueSansCasseNiAccent("favoris"), new WDBooleen(true), 1, true);
				while (itWD_Favoris.testParcours())
				{
					WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_verset);
					// The record's key value goes into the row's hidden LIB_id. selectionLigne and
					// the menu options read it back to find the verse.
					mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(fWD_rubrique(vWD_gsCle.getString()));
					// "book ch:v" bold in colour 128, then the verse on the next line.
					mWD_LIB_TailleTexte.setValeur(WDAPIDivers.gStylo(128).opPlus(WDAPIDivers.gPoliceGras(true))
							.opPlus(fWD_rubrique("nomlivre")).opPlus(" ").opPlus(fWD_rubrique("chapitre")).opPlus(":")
							.opPlus(fWD_rubrique("numverset")).opPlus(WDAPIDivers.gStylo(0))
							.opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(" \r\n").opPlus(fWD_rubrique("verst")));
					// The verse label receives the text just built in LIB_TailleTexte, so the text
					// that is measured and the text that is shown are the same.
					mWD_ZR_verset.get(vWD_i).get("LIB_verset").setValeur(mWD_LIB_TailleTexte);
					// The height comes from LIB_TailleTexte, whose font and width match
					// LIB_verset, plus 15. For example, a text measured at 40 gives a label of 55
					// and, on the row line below, a row of 61.
					vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_TailleTexte,
							mWD_LIB_TailleTexte.getString(), 1).opPlus(15));
					mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(vWD_rTailleVerset.getInt());
					// The row is 6 taller than its label, which leaves a gap before the next
					// verse.
					mWD_ZR_verset.get(vWD_i).setHauteur(vWD_rTailleVerset.opPlus(6).getInt());
					// i advances only after the row is complete, so it stays equal to the zone's
					// occurrence count plus one.
					vWD_i.setValeur(vWD_i.opPlus(1));
				}
			}
			finally
			{
				if (itWD_Favoris != null)
				{
					itWD_Favoris.finParcours();
				}
			}
			// The "AUCUN FAVORIS" label is shown only when the loop added no row.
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
		super.declarerGlobale(WD_tabParam);

		/*Gén-debutCorpsProcedure*/
		vWD_gsFichier = new WDChaineU();
		// Each global is registered under its WLangage name after it is allocated.
		super.ajouterVariableGlobale("gsFichier", vWD_gsFichier);
		vWD_gsCle = new WDChaineU();
		super.ajouterVariableGlobale("gsCle", vWD_gsCle);
		// The status bar colour is set only on a device. It is skipped in the simulator.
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
		// The list loads after the base init, so the controls exist before rows are added to
		// ZR_verset.
		fWD_chargerVerset();
	}

	@Override
	protected void creerChamps()
	{
		// The menu object is created here together with the controls. ZR_verset.initialiserObjet
		// needs it through setMenuContextuel, even though the menu itself is initialised later.
		mWD_ZR_verset = new GWDZR_verset();
		mWD_LIB_TailleTexte = new GWDLIB_TailleTexte();
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_Lecture = new GWDMMENU_Lecture();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3040952199833019921l);
		super.setChecksum("739103580");
		super.setNom("FEN_Mes_Favoris");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Mes favoris");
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
		// The names given to ajouter and ajouterChamp are the ones passed to get() in
		// chargerVerset and selectionLigne. Renaming one side alone breaks those lookups.
		mWD_ZR_verset.initialiserObjet();
		super.ajouter("ZR_verset", mWD_ZR_verset);
		mWD_LIB_TailleTexte.initialiserObjet();
		super.ajouter("LIB_TailleTexte", mWD_LIB_TailleTexte);
		mWD_LIB_INFO.initialiserObjet();
		super.ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU_Lecture.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_Lecture);
		super.terminerInitialisation();
	}

	/**
	 * The activity's window is the FEN_Mes_Favoris instance held by the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Mes_Favoris;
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

	/**
	 * Each row holds a hidden LIB_id, which carries the record key, and a visible LIB_verset,
	 * which carries the formatted text. Both are sized again per row by chargerVerset.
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
			// The selection listener is what makes selectionLigne run when a row is tapped.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 292, 42);
			super.setQuid(3040952199833085457l);
			super.setChecksum("739169116");
			super.setNom("ZR_verset");
			super.setType(30);
			super.setLibelle("Zone répétée");
			// The rows share MENU_Lecture as their context menu. Its options find the verse
			// through the selected row.
			super.setMenuContextuel(GWDFFEN_Mes_Favoris.this.mWD_MENU_Lecture);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 20);
			super.setTailleInitiale(292, 424);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 289, 42);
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
			// Assigning the zone itself to an integer gives the index of the selected row.
			vWD_i.setValeur(this);
			// The lookup searches gsFichier on the gsCle item for the id stored in the row.
			// hTrouve is checked before reading, because fWD_rubrique reads whatever record is
			// current.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString()),
					WDAPIHF.getRubriqueSansCasseNiAccent(vWD_gsCle.getString()), this.get(vWD_i).get("LIB_id"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(vWD_gsFichier.getString())).getBoolean())
			{
				// FEN_Lecture receives four parameters: book id, chapter, verse number and an
				// empty string.
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture, new WDObjet[]
				{ fWD_rubrique("idlivre"), fWD_rubrique("chapitre"), fWD_rubrique("numverset"), new WDChaineU("") });
			}
			;
			/*Gén-finCorpsProcedure*/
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
				super.setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
				super.setQuid(3040952199833150993l);
				super.setChecksum("739234652");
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
				// LIB_id never shows; it only carries the key.
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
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
				super.setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
				super.setQuid(3040952199833216529l);
				super.setChecksum("739300188");
				super.setNom("LIB_verset");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("verset");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 6);
				// The height of 7 is a placeholder that chargerVerset replaces for each row.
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
			super.setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
			super.setQuid(3040952199833282065l);
			super.setChecksum("739365724");
			super.setNom("LIB_TailleTexte");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(-318, 53);
			super.setTailleInitiale(287, 7);
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setPresenceLibelle(true);
			// The font and 287 width are the same as LIB_verset's. If one label is changed without
			// the other, the measured heights no longer fit the displayed text.
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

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
			super.setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
			super.setQuid(3040952199833347601l);
			super.setChecksum("739431260");
			super.setNom("LIB_INFO");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// This text shows only when chargerVerset finds no favourite.
			super.setLibelle("AUCUN FAVORIS");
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

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Only the left action bar button is enabled. The right one is turned off on the next
			// line.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Verse actions; each option reads the id of the verse in the selected row of ZR_verset.
	 */
	class GWDMMENU_Lecture extends WDMenuContextuel
	{
		/**
		 * Holds the setup and the selection handling shared by the four options. Each subclass
		 * supplies only actionVerset, and m_nNumero sets both the option's number and its quid
		 * offset.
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
				setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Lecture.this);
				// Adding the number to the menu's quid gives options 1 to 4 ids distinct from the
				// menu's and from each other.
				setQuid(3040952199833413137L + m_nNumero);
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
				// As in selectionLigne, this gives the index of the selected row, and its LIB_id
				// supplies the verse key.
				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id"));
				actionVerset(vWD_id);
			}

			protected abstract void actionVerset(WDObjet vWD_id);

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Copy, compare, remove and share all receive only the record key, not the text.
		 */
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
		public GWDMOPT_Verset mWD_OPT_Retirer = new GWDMOPT_Verset("OPT_Retirer", "Retirer des favoris", 3)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				GWDCPUTILES.fWD_gestion_favoris(vWD_id);
				// fWD_gestion_favoris has already reloaded this open list; it is reloaded again here.
				fWD_chargerVerset();
			}
		};
		public GWDMOPT_Verset mWD_OPT_Partager = new GWDMOPT_Verset("OPT_Partager", "Partager le verset", 4)
		{
			protected void actionVerset(WDObjet vWD_id)
			{
				GWDCPUTILES.fWD_gestion_Partage(vWD_id);
			}
		};

		@Override
		public void initialiserSousObjets()
		{
			// The options are added in the same order as their numbers, 1 to 4.
			mWD_OPT_Copier.initialiserObjet();
			ajouterMenu(mWD_OPT_Copier);
			mWD_OPT_Comparer.initialiserObjet();
			ajouterMenu(mWD_OPT_Comparer);
			mWD_OPT_Retirer.initialiserObjet();
			ajouterMenu(mWD_OPT_Retirer);
			mWD_OPT_Partager.initialiserObjet();
			ajouterMenu(mWD_OPT_Partager);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Mes_Favoris.this.getWDFenetreThis());
			setQuid(3040952199833413137L);
			setNom("MENU_Lecture");
			setType(40001);
			setTitreMenu("Menu");
			setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Mes_Favoris.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Mes_Favoris.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Mes_Favoris.this.activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public boolean isModeActionBar()
		{
			// Returning false, together with setAffichageDansActionBar(false) on each option,
			// keeps the options in the context menu rather than the action bar.
			return false;
		}
	}
}
