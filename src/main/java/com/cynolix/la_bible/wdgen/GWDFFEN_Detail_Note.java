/*
 * Shows one verse together with its attached note on a scrollable screen: a background label, a
 * multiline zone whose single row holds the note label and a "Lire plus" button, and an action
 * bar. creerChamps must build the controls before initialiserObjet configures and registers them,
 * and declarerGlobale stores the verse id and note id that init later passes to fWD_chargeDonnees.
 * That method reads the verse from the table picked by the project-wide version setting and the
 * note from "notes", writes styled text into LIB_Note, and shows the button when the text is
 * taller than the label. Clicking the button runs fWD_derouleChamps, which grows the row, the zone
 * and the label to fit the text and hides the button again.
 */
package com.cynolix.la_bible.wdgen;

public  class GWDFFEN_Detail_Note 
	extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Background label drawn under the zone: altitude 1 against the zone's 2, and a box of 14,15
	 * with size 292x431 against the zone's 19,19 with size 282x421, so it shows a 5 px margin on
	 * every side (19-14=5, and 292-282=10 split over two sides).
	 */
	class GWDLIB_BG 
		extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance, which is reachable because this
			// is an inner class; the zone, its children and the action bar do the same.
			super.setFenetre(GWDFFEN_Detail_Note.this.getWDFenetreThis());
			super.setQuid(3047639957876203059L);
			super.setChecksum("785041392");
			super.setNom("LIB_BG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 15);
			super.setTailleInitiale(292, 431);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0d, 0), 3, 0, 8421504/*gris moyen*/);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?_3NP_4_4_4_4", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 1, 1), 0, 0, 0, 0);
			// activerEcoute is empty here, so this label registers no listeners.
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Multiline zone with one static row. The constructor creates the label, the button and the
	 * row up front because the row's initialiserSousObjets dereferences mWD_LIB_Note and
	 * mWD_BTN_Lire_plus; if they were created later, initialising the row would fail on null
	 * fields.
	 */
	class GWDZM_Note 
		extends fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne
	{
		public GWDZM_Note()
		{
			super();
			mWD_LIB_Note = new GWDLIB_Note();
			mWD_BTN_Lire_plus = new GWDBTN_Lire_plus();
			mWD_ZM_Note_Ligne1 = new GWDZM_Note_Ligne1();
		}
		/**
		 * Initialises the one static row before attaching it. It is the only row ever added, so it
		 * is the row that fWD_derouleChamps resizes through get(1).
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ZM_Note_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Note_Ligne1);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Note.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(3047640142560298461L);
			super.setChecksum("785585973");
			super.setNom("ZM_Note");
			super.setType(97);
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(19, 19);
			super.setTailleInitiale(282, 421);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setIndiceModeleLigneDynamique(0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0d, 0), -1, 0, 8421504/*gris moyen*/);
			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?E4_3NP_4_4_4_4", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 1, 4), 0, 0, 0, 0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 9, 9, 1, 1));
			super.setStyleSelection(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 1, 1));
			// Sub-objects are built after the zone's own properties and listeners, and
			// terminerInitialisation runs only once the row is attached.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		/**
		 * The single fixed row of the zone; its children are added label first, then button.
		 */
		class GWDZM_Note_Ligne1 
			extends fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne.LigneZMLStatique
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Note.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Note);
				mWD_BTN_Lire_plus.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Lire_plus);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// 419 fits inside the zone's height of 421 and holds both children: the label ends
				// at 389 and the button spans 392 to 392+24=416.
				super.setHauteurInitiale(419);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				// Children must be initialised and added before terminerInitialisation closes the
				// row's setup.
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Label that receives the formatted verse and note text; its height of 389 is the limit
		 * that fWD_chargeDonnees and fWD_derouleChamps compare the measured text height against.
		 */
		class GWDLIB_Note 
			extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Detail_Note.this.getWDFenetreThis());
				super.setQuid(3047640142560560605L);
				super.setChecksum("785805253");
				super.setNom("LIB_Note");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(-1, 0);
				super.setTailleInitiale(280, 389);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0d, 0), 3, 0, 8421504/*gris moyen*/);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Button that starts hidden (setVisibleInitial(false)); fWD_chargeDonnees shows it only
		 * when the text overflows the label, and its click runs fWD_derouleChamps.
		 */
		class GWDBTN_Lire_plus 
			extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Detail_Note.this.getWDFenetreThis());
				super.setQuid(3047640142560626141L);
				super.setChecksum("785871245");
				super.setNom("BTN_Lire_plus");
				super.setType(4);
				super.setLibelle("Lire plus");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Placed just under the label's bottom edge at 389, with its right edge at
				// 173+103=276, inside the label's width of 280.
				super.setPositionInitiale(173, 392);
				super.setTailleInitiale(103, 24);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(true);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(2);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 1, 1, null, null, null);
				super.setStyleLibelleRepos(33023, creerPolice_GEN("Verdana", -7.0d, 0), 0, 8421504/*gris moyen*/);
				super.setStyleLibelleSurvol(33023, creerPolice_GEN("Verdana", -7.0d, 0), 0, 8421504/*gris moyen*/);
				super.setStyleLibelleEnfonce(33023, creerPolice_GEN("Verdana", -7.0d, 0), 0, 8421504/*gris moyen*/);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
				// The click listener is registered only here; without it clicSurBoutonGauche would
				// never be reached.
				super.activerEcouteurClic();
			}
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The base handler runs first, then the enclosing window's method expands the
				// fields.
				fWD_derouleChamps();
			}
		}

		/**
		 * These three fields are filled in the zone's constructor and reused by the window's
		 * methods through mWD_ZM_Note.
		 */
		public GWDLIB_Note mWD_LIB_Note;
		public GWDBTN_Lire_plus mWD_BTN_Lire_plus;
		public GWDZM_Note.GWDZM_Note_Ligne1 mWD_ZM_Note_Ligne1;
	}
	/**
	 * Action bar with only the left button enabled; the right one is turned off by the false flag.
	 */
	class GWDACTB_ActionBar 
		extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail_Note.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 878321, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
	/**
	 * Must run before initialiserObjet, which dereferences all three fields without null checks.
	 */
	protected void creerChamps()
	{
		mWD_LIB_BG = new GWDLIB_BG();
		mWD_ZM_Note = new GWDZM_Note();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Sets the window's own properties, then initialises each control before registering it. The
	 * names given to ajouter match each control's setNom, and the action bar is attached
	 * separately through ajouterActionBar.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3047638905607069963L);
		super.setChecksum("787814212");
		super.setNom("FEN_Détail_Note");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492/*gris très clair*/);
		super.setPositionInitiale(0, 0);
		// 320x460 is the design size; the background label's right edge at 14+292=306 stays within
		// the 320 width.
		super.setTailleInitiale(320, 460);
		super.setTitre("Détail Note");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg?_3NP_50_20_30_30", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG", mWD_LIB_BG);
		mWD_ZM_Note.initialiserObjet();
		super.ajouter("ZM_Note", mWD_ZM_Note);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Builds the header "  book chapter: verse" and the verse text from the version table selected
	 * by gnIDVersionBible, which may be 1, 2 or 3. Any other value leaves both strings empty, and
	 * so does a lookup that finds no record. For example, a record with nomlivre "Jean", chapitre
	 * 3 and numverset 16 gives "  Jean 3: 16". The note description is then read by vWD_gsIdno and
	 * the combined text goes into LIB_Note.
	 */
	public void fWD_chargeDonnees(fr.pcsoft.wdjava.core.WDObjet vWD_gnIdBi, fr.pcsoft.wdjava.core.WDObjet vWD_gsIdno)
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when a read throws.
		initExecProcLocale("ChargeDonnées");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_Livr = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_vers = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_NoteAll = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_rTailleVerset = new fr.pcsoft.wdjava.core.types.WDReel();
			// The three checks are independent ifs, but the version value can equal only one of 1,
			// 2 or 3, so at most one table is read.
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"),
					fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"),
					vWD_gnIdBi);
				// Fields are copied only when hTrouve confirms the first-match read found a
				// record; otherwise the strings stay empty.
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
				{
					vWD_Livr.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("  ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")));
					vWD_vers.setValeur(
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("verst"));
				}
			}
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_darby"),
					fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"),
					vWD_gnIdBi);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean())
				{
					vWD_Livr.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("  ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")));
					vWD_vers.setValeur(
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("verst"));
				}
			}
			if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3))
			{
				// This table's key item is "idbible", unlike the table-specific key names used for
				// the other two versions.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"),
					fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idbible"),
					vWD_gnIdBi);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean())
				{
					vWD_Livr.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("  ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre")).opPlus(": ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset")));
					vWD_vers.setValeur(
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("verst"));
				}
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("notes"),
				fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"),
				vWD_gsIdno);
			// A missing note leaves vWD_NoteAll empty, and the label still shows the verse header
			// and text.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
			{
				vWD_NoteAll.setValeur(
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description"));
			}
			// Formatting runs in sequence: the header in pen 128, bold, size 7; then pen 0, not
			// bold, size 6, then bold and underlined for a new line holding the verse; underline
			// and bold end, two CRLF line breaks follow, and the note comes in size 6.
			mWD_ZM_Note.mWD_LIB_Note.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.gStylo(128).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceGras(true)).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceTaille(7.0)).opPlus(vWD_Livr).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gStylo(0)).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceGras(false)).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceTaille(6.0)).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceGras(true)).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceSoulignee()).opPlus("\r\n").opPlus(vWD_vers).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceSoulignee(false)).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceGras(false)).opPlus("\r\n").opPlus("\r\n").opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.gPoliceTaille(6.0)).opPlus(vWD_NoteAll));
			// Measures the rendered height of the label's current string with its own formatting,
			// so the check below compares real text height against the label's height of 389.
			vWD_rTailleVerset.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.texteHauteur(mWD_ZM_Note.mWD_LIB_Note, mWD_ZM_Note.mWD_LIB_Note.getString(), 1));
			// The button is only ever shown here, never hidden; short text leaves it in its
			// initial hidden state.
			if (vWD_rTailleVerset.opSup(mWD_ZM_Note.mWD_LIB_Note.getHauteur()))
			{
				mWD_ZM_Note.mWD_BTN_Lire_plus.setVisible(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Grows the layout so the whole text fits, using a 10 px bottom margin. Example: text height
	 * 500 against label height 389 gives a difference of 111; the row grows by 111+gnHautZm1+10,
	 * the zone by 111+gnHautZm2+10 (121 with gnHautZm2 at its initial 0), and the label is set to
	 * 510. A difference of zero or less changes nothing.
	 */
	public void fWD_derouleChamps()
	{
		initExecProcLocale("dérouleChamps");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_nTailleArticle = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet vWD_nMargeBas = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet vWD_nDifference = new fr.pcsoft.wdjava.core.types.WDEntier();
			vWD_nMargeBas.setValeur(10);
			vWD_nTailleArticle.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.texteHauteur(mWD_ZM_Note.mWD_LIB_Note, mWD_ZM_Note.mWD_LIB_Note.getString(), 1));
			vWD_nDifference.setValeur(vWD_nTailleArticle.opMoins(mWD_ZM_Note.mWD_LIB_Note.getHauteur()));
			if (vWD_nDifference.opSup(0))
			{
				// The row is enlarged before the zone so the zone's new height takes the taller
				// row into account.
				mWD_ZM_Note.get(1).opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,vWD_nDifference.opPlus(vWD_gnHautZm1).opPlus(vWD_nMargeBas));
				mWD_ZM_Note.opIncProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,vWD_nDifference.opPlus(vWD_gnHautZm2).opPlus(vWD_nMargeBas));
				// The label grows from 389 to 510 in the example, the same 121 as the difference
				// plus margin, so the label stays inside the enlarged row.
				mWD_ZM_Note.mWD_LIB_Note.setHauteur(vWD_nTailleArticle.opPlus(vWD_nMargeBas).getInt());
				mWD_ZM_Note.mWD_BTN_Lire_plus.setVisible(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Takes the window parameters: index 0 is the verse id and index 1 the note id. A null array
	 * counts as length 0. Each missing parameter is stored as null and reported with the count
	 * received and the expected position; for example, one parameter gives a report of (1, 2) for
	 * the note id.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam!=null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0)
		{
			vWD_gnIdBibl = WD_tabParam[0];
		}
		else
		{
			vWD_gnIdBibl = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Each value is registered under its name so the framework can reach it as a window
		// global.
		super.ajouterVariableGlobale("gnIdBibl", vWD_gnIdBibl);
		if (1 < WD_ntabParamLen)
		{
			vWD_gsIdnot = WD_tabParam[1];
		}
		else
		{
			vWD_gsIdnot = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gsIdnot", vWD_gsIdnot);
		// The status bar colour call runs only outside the simulator.
		if (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().opEgal(false))
		{
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		// These two heights are created here and read by fWD_derouleChamps; gnHautZm2 is
		// explicitly set to 0.
		vWD_gnHautZm1 = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("gnHautZm1", vWD_gnHautZm1);
		vWD_gnHautZm2 = new fr.pcsoft.wdjava.core.types.WDEntier();
		vWD_gnHautZm2.setValeur(0);
		super.ajouterVariableGlobale("gnHautZm2", vWD_gnHautZm2);
	}
	public void init()
	{
		// Relies on declarerGlobale having stored the ids first; otherwise fWD_chargeDonnees would
		// receive the unallocated references the fields start with.
		super.init();
		fWD_chargeDonnees(vWD_gnIdBibl, vWD_gsIdnot);
	}
	/**
	 * This and the following overrides return fixed answers to the framework's layout questions:
	 * no logical display units, action bar mode 1, maximised, title bar, automatic scrollbar,
	 * light theme and an action bar that does not auto-hide.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public java.lang.String getNomGabarit()
	{
		return "190 GENSTEEL#WM";
	}
	/**
	 * Activity wrapper that gives the framework the window instance held in the project object, so
	 * the activity and the rest of the project work on the same window.
	 */
	public static class WDActiviteFenetre 
		extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Detail_Note;
		}
	}

	public 	GWDLIB_BG	mWD_LIB_BG;
	public 	GWDZM_Note	mWD_ZM_Note;
	public 	GWDACTB_ActionBar	mWD_ACTB_ActionBar;
	/**
	 * These four fields start as the framework's unallocated-variable reference until
	 * declarerGlobale assigns them.
	 */
	public 	fr.pcsoft.wdjava.core.WDObjet	vWD_gnIdBibl = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public 	fr.pcsoft.wdjava.core.WDObjet	vWD_gsIdnot = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public 	fr.pcsoft.wdjava.core.WDObjet	vWD_gnHautZm1 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public 	fr.pcsoft.wdjava.core.WDObjet	vWD_gnHautZm2 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
}
