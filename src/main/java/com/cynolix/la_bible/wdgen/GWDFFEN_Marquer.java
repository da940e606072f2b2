/*
 * Shows the bookmarked verses (rows with Marquer = 1) of the Bible table chosen by the
 * project-wide gnIDVersionBible, newest DateMarquage first, and lets the user filter them, open
 * them and act on them. creerChamps builds the control objects, initialiserObjet configures and
 * registers them, declarerGlobale creates the window variables, and init fills the list through
 * fWD_chargerVerset. Each list row keeps its record id in a hidden label. Tapping a row uses that
 * id to look up the verse and open FEN_Lecture, and each context menu option passes it to a
 * GWDCPUTILES helper. Editing the search field runs the same load again.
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
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Marquer extends WDFenetre
{

	/**
	 * Holds the shared unallocated placeholder WDVarNonAllouee.ref until declarerGlobale replaces
	 * it with an empty string variable registered under the name gsIDBiMar.
	 */
	public WDObjet vWD_gsIDBiMar = WDVarNonAllouee.ref;

	/**
	 * declarerGlobale sets it to false, and init sets it to true once the first fWD_chargerVerset
	 * call has returned, so it is true only after the first load has finished.
	 */
	public WDObjet vWD_bPremiere = WDVarNonAllouee.ref;
	/**
	 * Font size for the verse text in each row. declarerGlobale sets it to 6, and
	 * fWD_chargerVerset passes it to gPoliceTaille after the reference part.
	 */
	public WDObjet vWD_gnPoliceVerset = WDVarNonAllouee.ref;

	/**
	 * Font size for the bold book chapter:verse reference at the head of each row. declarerGlobale
	 * sets it to 7.
	 */
	public WDObjet vWD_gnPoliceVersetnum = WDVarNonAllouee.ref;

	/**
	 * List of bookmarked verses. Each row holds three labels: the hidden record id, the formatted
	 * reference and verse text, and the bookmark date. fWD_chargerVerset adds and sizes the rows
	 * one by one, and selectionLigne handles a row tap.
	 */
	class GWDZR_verset extends WDZoneRepetee
	{

		/**
		 * The sub-controls are created together with the list object, but they are only configured
		 * and named once initialiserSousObjets runs.
		 */
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();
		public GWDLIB_verset mWD_LIB_verset = new GWDLIB_verset();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();

		/**
		 * Hidden label that stores the record id of the row's verse. selectionLigne and every
		 * context menu option read it back to find the verse again.
		 */
		class GWDLIB_id extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
				setQuid(3040952199827422609L);
				setChecksum("735814867");
				setNom("LIB_id");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("id");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(189, 3);
				setTailleInitiale(24, 10);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(4, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(
					2960685,
					-1,
					creerPolice_GEN("Verdana", -7.0, 0),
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
		 * Shows the reference and the verse text. Its height is set per row from a measurement
		 * taken on LIB_TailleTexte, which has the same width (287) and the same Verdana size, so
		 * the wrapped height measured there fits this label.
		 */
		class GWDLIB_verset extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
				setQuid(3040952199827488145L);
				setChecksum("735880403");
				setNom("LIB_verset");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("verset");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(2, 6);
				setTailleInitiale(287, 7);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000);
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
		 * Shows the bookmark date copied from DateMarquage, kept in the AAAAMMJJ stored format.
		 * For each row, fWD_chargerVerset moves it to just below the resized verse label.
		 */
		class GWDLIB_Date extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
				setQuid(3040953552750955326L);
				setChecksum("744649659");
				setNom("LIB_Date");
				setType(3);
				setTypeSaisie(2);
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie(new WDChaineU("UseDateRelativeDurationMask"));
				setLibelle("Date");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(48, 18);
				setTailleInitiale(240, 22);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(4, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(
					8421504,
					-1,
					creerPolice_GEN("Verdana", -7.0, 0),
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
		 * Turns on the selection listener, which is what makes a row tap reach selectionLigne.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}


		/**
		 * Builds the row template. Each label is configured and then added under the name that
		 * get(i).get(...) looks up, so these names must match the ones used in fWD_chargerVerset,
		 * selectionLigne and the menu options.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_id.initialiserObjet();
			ajouterChamp("LIB_id", mWD_LIB_id);
			mWD_LIB_verset.initialiserObjet();
			ajouterChamp("LIB_verset", mWD_LIB_verset);
			mWD_LIB_Date.initialiserObjet();
			ajouterChamp("LIB_Date", mWD_LIB_Date);
			creerAttributAuto();
		}

		/**
		 * Configures the list itself. Its design row height of 42 is only a starting point,
		 * because fWD_chargerVerset replaces it row by row. The sub-labels are built by
		 * initialiserSousObjets before terminerInitialisation closes the setup.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 292, 42);
			setQuid(3040952199827357073L);
			setChecksum("735761643");
			setNom("ZR_verset");
			setType(30);
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 20);
			setTailleInitiale(292, 424);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000);
			setNumTab(3);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 289, 42);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(
				2960685,
				creerPolice_GEN("Verdana", -8.0, 0),
				-1,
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
			setStyleSeparateurVerticaux(true, 14078672);
			setStyleSeparateurHorizontaux(3, 14078672);
			setDessinerLigneVide(false);
			setCadreCelluleSelection(
				WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4",
					new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
					new int[]{4, 4, 4, 4},
					15655363,
					1,
					5));
			setCouleurCellule(
				-1,
				-1,
				0,
				15655363);
			setCadreFondLigne(
				WDCadreFactory.creerCadre_GEN(
					"",
					new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
					new int[]{4, 4, 4, 4},
					-1,
					0,
					5));
			setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Opens the tapped verse in FEN_Lecture. The zone's value is the selected row index, which
		 * picks the row whose LIB_id becomes the search key in the current version's table. When
		 * the search finds no record, nothing is opened.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_id = new WDEntier();
			vWD_i.setValeur(this);
			vWD_id.setValeur(get(vWD_i).get("LIB_id"));
			//Si mv.gnIDVersionBible=1
			if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1))
			{
				// Positions bible_sqlite on the first record whose idbible_sqlite equals the row
				// id. hTrouve then reports whether such a record was found, and the early return
				// skips opening the window when it was not.
				WDAPIHF.hLitRecherchePremier(
					//Fichier
					WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"),
					//Index
					WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"),
					//Clé
					vWD_id);
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
				{
					//Sortir
					return;
				}
				// Opens FEN_Lecture as a child window, passing the found record's book id, chapter
				// and verse number, followed by an empty string.
				WDAPIFenetre.ouvreFille(
					//Fenêtre
					GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture,
					//Paramètre
					new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idlivre"), 
						WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre"), 
						WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset"), 
						new WDChaineU("")});
			}
			//Si mv.gnIDVersionBible=2
			if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2))
			{
				// Same lookup on bible_darby, keyed by idbible_darby, with the same early return
				// when no record matches.
				WDAPIHF.hLitRecherchePremier(
					//Fichier
					WDAPIHF.getFichierSansCasseNiAccent("bible_darby"),
					//Index
					WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"),
					//Clé
					vWD_id);
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean())
				{
					//Sortir
					return;
				}
				WDAPIFenetre.ouvreFille(
					//Fenêtre
					GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture,
					//Paramètre
					new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idlivre"), 
						WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre"), 
						WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset"), 
						new WDChaineU("")});
			}
			//Si mv.gnIDVersionBible=3
			if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3))
			{
				// For the third version the window is opened inside the found branch instead of
				// after an early return. The effect is the same, because nothing follows in the
				// method.
				WDAPIHF.hLitRecherchePremier(
					//Fichier
					WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"),
					//Index
					WDAPIHF.getRubriqueSansCasseNiAccent("idbible"),
					//Clé
					vWD_id);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean())
				{
					WDAPIFenetre.ouvreFille(
						//Fenêtre
						GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture,
						//Paramètre
						new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idlivre"), 
							WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre"), 
							WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset"), 
							new WDChaineU("")});
				}
			}
		}
	}


	/**
	 * Embedded window FI_menu_lecture, hidden at start and placed at X 322, past the right edge of
	 * the 320-wide window. fWD_basculeMenu slides it in from there by its own width.
	 */
	class GWDCFI_Menu extends WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setQuid(3040952199827553681L);
			setChecksum("735958707");
			setNom("CFI_Menu");
			setType(31);
			setLibelle("");
			setNote("", "");
			setPositionInitiale(322, -7);
			setTailleInitiale(197, 50);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setNumTab(2);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setPersistant(false);
			setFenetreInterne("FI_menu_lecture");
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?E4_3NP_4_4_4_4",
					new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1},
					new int[]{4, 4, 4, 4},
					878321,
					1,
					4),
				0,
				0,
				0,
				0);
			setParamAnimationChamp(25, 26, 300);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


		/**
		 * Turns off both vertical swiping and the automatic scrollbar for the embedded window.
		 */
		protected boolean isBalayageVertical()
		{
			return false;
		}


		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}
	}


	/**
	 * Hidden measuring label placed at X -318, outside the window. fWD_chargerVerset writes each
	 * row's text into it and asks texteHauteur for the wrapped height, which is why its width and
	 * font match LIB_verset.
	 */
	class GWDLIB_TailleTexte extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setQuid(3040952199827619217L);
			setChecksum("736011475");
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
	 * Message label shown only when the list is empty after a load. fWD_chargerVerset sets its
	 * visibility at the end of every call.
	 */
	class GWDLIB_INFO extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setQuid(3040971016144737790L);
			setChecksum("801410653");
			setNom("LIB_INFO");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("AUCUNE PAGE MARQUER");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(18, 215);
			setTailleInitiale(284, 30);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(false);
			setAltitude(6);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(
				8421504,
				-1,
				creerPolice_GEN("Roboto", -11.0, 1),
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
	 * Search field, hidden at start and placed above the window at Y -47. Each change to its text
	 * reloads the list with the new filter.
	 */
	class GWDSAI_recherche extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 265, 37);
			setQuid(3040952199827684753L);
			setChecksum("736076555");
			setNom("SAI_recherche");
			setType(20001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(322, -47);
			setTailleInitiale(265, 41);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(5);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication("Rechercher un texte dans la bible");
			setNumTab(1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setRetraitGauche(2);
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(
				3355443,
				creerPolice_GEN("Roboto", -9.0, 0),
				-2,
				0,
				8421504);
			setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(
					1,
					15132390,
					6710886,
					-1,
					4,
					4,
					1,
					1),
				0,
				0,
				0,
				0);
			setCadreInterne(
				WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8",
					new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1},
					new int[]{8, 8, 8, 8},
					-1,
					1,
					5));
			setStyleSaisie(
				16777215,
				creerPolice_GEN("Open Sans", -8.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Rebuilds the rows for the current search text, then asks the list to redisplay them.
		 */
		@Override
		public void modification()
		{
			super.modification();
			//Appeler ChargerVerset()
			GWDFFEN_Marquer.this.fWD_chargerVerset();
			WDAPIZoneRepetee.zoneRepeteeAffiche(GWDFFEN_Marquer.this.mWD_ZR_verset, new WDChaineU("I"));
		}

		/**
		 * Turns on the modification listener; without it, typing would not trigger modification
		 * and the list would not refresh.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurModification();
		}

	}


	/**
	 * Framed background drawn behind the list. It sits at altitude 1, under the list at altitude
	 * 2.
	 */
	class GWDLIB_BG extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setQuid(3040952199827291537L);
			setChecksum("735683795");
			setNom("LIB_BG");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(13, 16);
			setTailleInitiale(292, 431);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 500, 1000);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(
				2960685,
				-1,
				creerPolice_GEN("Verdana", -8.0, 0),
				3,
				0,
				8421504);
			setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4",
					new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1},
					new int[]{4, 4, 4, 4},
					-1,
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
	 * Action bar with its left button enabled and its right button disabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 33023, true);
			setImageFond("");
			terminerInitialisation();
		}

	}


	/**
	 * Android activity wrapper. It returns the FEN_Marquer instance held by the project instead of
	 * building its own window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Marquer;
		}

	}


	/**
	 * These control fields stay null until creerChamps assigns them. initialiserObjet dereferences
	 * every one of them, so creerChamps must run first.
	 */
	public GWDLIB_BG mWD_LIB_BG;
	public GWDZR_verset mWD_ZR_verset;
	public GWDCFI_Menu mWD_CFI_Menu;
	public GWDLIB_TailleTexte mWD_LIB_TailleTexte;
	public GWDSAI_recherche mWD_SAI_recherche;
	public GWDLIB_INFO mWD_LIB_INFO;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU_Lecture mWD_MENU_Lecture;

	/**
	 * Context menu of the window. Each of its four options reads LIB_id from the list's selected
	 * row and passes it to a GWDCPUTILES helper.
	 */
	class GWDMMENU_Lecture extends WDMenuContextuel
	{
		class GWDMOPT_SansNom1 extends WDOptionMenu
		{
			public GWDMOPT_SansNom1(boolean bPartieVariable)
			{
				super(bPartieVariable);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Lecture.this);
				setQuid(3040952199827815825L);
				setNom("OPT_SansNom1");
				setType(40001);
				setLibelle("Copier le verset");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Copies the selected verse through fWD_gestion_Copie. The list's value is the
			 * selected row index, which picks the row whose hidden id is passed on.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();
				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id"));
				//Appeler fWD_gestion_Copie(vWD_id)
				GWDCPUTILES.fWD_gestion_Copie(vWD_id);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}


		class GWDMOPT_Comparer extends WDOptionMenu
		{
			public GWDMOPT_Comparer(boolean bPartieVariable)
			{
				super(bPartieVariable);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Lecture.this);
				setQuid(3049837972198136376L);
				setNom("OPT_Comparer");
				setType(40001);
				setLibelle("Comparer");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(6);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Passes the id of the selected row's verse to fWD_compare, using the same row lookup
			 * as the copy option.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				//ID de la ligne sélectionné dans la zone répétée
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();
				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id"));
				//Appeler fWD_compare(vWD_id)
				GWDCPUTILES.fWD_compare(vWD_id);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}


		class GWDMOPT_Ajouter_au_favoris extends WDOptionMenu
		{
			public GWDMOPT_Ajouter_au_favoris(boolean bPartieVariable)
			{
				super(bPartieVariable);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Lecture.this);
				setQuid(3040952199827946897L);
				setNom("OPT_Ajouter_au_favoris");
				setType(40001);
				setLibelle("Retirer le marque page");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(3);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Passes the selected row's id to fWD_gestion_Marquer, the helper behind the option
			 * labeled as removing the bookmark.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();
				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id"));
				//Appeler fWD_gestion_Marquer(vWD_id)
				GWDCPUTILES.fWD_gestion_Marquer(vWD_id);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}


		class GWDMOPT_Partager_le_verset extends WDOptionMenu
		{
			public GWDMOPT_Partager_le_verset(boolean bPartieVariable)
			{
				super(bPartieVariable);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Lecture.this);
				setQuid(3040952199827881361L);
				setNom("OPT_Partager_le_verset");
				setType(40001);
				setLibelle("Partager le verset ");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(4);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Shares the selected row's verse through fWD_gestion_Partage, using the same row
			 * lookup as the other options.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_i = new WDEntier();
				WDObjet vWD_id = new WDEntier();
				vWD_i.setValeur(mWD_ZR_verset);
				vWD_id.setValeur(mWD_ZR_verset.get(vWD_i).get("LIB_id"));
				//Appeler fWD_gestion_Partage(vWD_id)
				GWDCPUTILES.fWD_gestion_Partage(vWD_id);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}


		/**
		 * All four options are built with bPartieVariable set to true and are only configured and
		 * attached later, in initialiserSousObjets.
		 */
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1(true);
		public GWDMOPT_Comparer mWD_OPT_Comparer = new GWDMOPT_Comparer(true);
		public GWDMOPT_Ajouter_au_favoris mWD_OPT_Ajouter_au_favoris = new GWDMOPT_Ajouter_au_favoris(true);
		public GWDMOPT_Partager_le_verset mWD_OPT_Partager_le_verset = new GWDMOPT_Partager_le_verset(true);

		/**
		 * Configures each option and adds it to the menu in this order: copy, compare, remove
		 * bookmark, share. Each option sets this menu as its own container during its
		 * initialiserObjet.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_SansNom1.initialiserObjet();
			ajouterMenu(mWD_OPT_SansNom1);
			mWD_OPT_Comparer.initialiserObjet();
			ajouterMenu(mWD_OPT_Comparer);
			mWD_OPT_Ajouter_au_favoris.initialiserObjet();
			ajouterMenu(mWD_OPT_Ajouter_au_favoris);
			mWD_OPT_Partager_le_verset.initialiserObjet();
			ajouterMenu(mWD_OPT_Partager_le_verset);
		}

		/**
		 * Sets the menu title and the fonts for the rest and hover states, then builds the
		 * options. isModeActionBar returning false keeps the menu out of action-bar mode.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Marquer.this.getWDFenetreThis());
			setQuid(3040952199827750289L);
			setNom("MENU_Lecture");
			setType(40001);
			setTitreMenu("Menu");
			setStyleOptionRepos(
				-16777215,
				-16777215,
				GWDFFEN_Marquer.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			setStyleOptionSurvol(
				-16777215,
				-16777215,
				GWDFFEN_Marquer.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_Marquer.this.activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public boolean isModeActionBar()
		{
			return false;
		}
	}


	/**
	 * The overrides below fix the window's display settings: no logical display units, action bar
	 * mode 1, light theme, title bar shown, no automatic scrollbar, maximized, action bar not
	 * auto-hidden, system bar mode 1, and the named template.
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
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}


	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public String getNomGabarit()
	{
		return "190 GENSTEEL#WM";
	}


	/**
	 * Creates the window's variables and registers each one by name with ajouterVariableGlobale.
	 * This replaces the placeholder fields, so any code that reads them must run afterwards.
	 * Outside the simulator, it first sets the status bar colour through a GWDCPUTILES helper.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		super.declarerGlobale(p_tabParam);
		if (p_tabParam != null)
		{
			int p_tabParam_taille = p_tabParam.length;
		}
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		vWD_gsIDBiMar = new WDChaineU();
		super.ajouterVariableGlobale("gsIDBiMar", vWD_gsIDBiMar);
		vWD_bPremiere = new WDBooleen();
		vWD_bPremiere.setValeur(false);
		super.ajouterVariableGlobale("bPremiere", vWD_bPremiere);
		vWD_gnPoliceVerset = new WDEntier();
		vWD_gnPoliceVerset.setValeur(6);
		super.ajouterVariableGlobale("gnPoliceVerset", vWD_gnPoliceVerset);
		vWD_gnPoliceVersetnum = new WDEntier();
		vWD_gnPoliceVersetnum.setValeur(7);
		super.ajouterVariableGlobale("gnPoliceVersetnum", vWD_gnPoliceVersetnum);
	}


	/**
	 * Runs once the controls exist. It fills the list a first time, then sets bPremiere to true to
	 * record that this first load is done.
	 */
	@Override
	public void init()
	{
		super.init();
		//Appeler ChargerVerset()
		fWD_chargerVerset();
		vWD_bPremiere.setValeur(true);
	}


	@Override
	public void activerEcoute()
	{
	}


	/**
	 * Only instantiates the control objects. Their configuration and registration happen in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_BG = new GWDLIB_BG();
		mWD_ZR_verset = new GWDZR_verset();
		mWD_CFI_Menu = new GWDCFI_Menu();
		mWD_LIB_TailleTexte = new GWDLIB_TailleTexte();
		mWD_SAI_recherche = new GWDSAI_recherche();
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_Lecture = new GWDMMENU_Lecture();
	}


	/**
	 * Sets the window's own properties, then configures each control and registers it by name, in
	 * the same order as creerChamps. The action bar and the context menu use their own
	 * registration calls, and terminerInitialisation runs last, after every control has been
	 * added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3040952199826439553L);
		super.setChecksum("739750452");
		super.setNom("FEN_Marquer");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Marquer");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(
			"C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg",
			327688,
			0,
			1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG", mWD_LIB_BG);
		mWD_ZR_verset.initialiserObjet();
		super.ajouter("ZR_verset", mWD_ZR_verset);
		mWD_CFI_Menu.initialiserObjet();
		super.ajouter("CFI_Menu", mWD_CFI_Menu);
		mWD_LIB_TailleTexte.initialiserObjet();
		super.ajouter("LIB_TailleTexte", mWD_LIB_TailleTexte);
		mWD_SAI_recherche.initialiserObjet();
		super.ajouter("SAI_recherche", mWD_SAI_recherche);
		mWD_LIB_INFO.initialiserObjet();
		super.ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU_Lecture.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_Lecture);
		super.terminerInitialisation();
	}


	/**
	 * Shows or hides the embedded menu by animating its X property. With the design values X 322
	 * and width 197, showing makes it visible first and slides it from 322 to 125. Hiding slides
	 * it from 125 back to 322, then makes it invisible.
	 */
	public void fWD_basculeMenu()
	{
		// initExecProcLocale opens the procedure context, and the finally block makes sure
		// finExecProcLocale runs even if an exception leaves the body.
		initExecProcLocale("BasculeMenu");
		try
		{
			WDObjet vWD_nEwX = new WDEntier();
			vWD_nEwX.setValeur(0);
			//Si mCFI_Menu.Visible = Faux
			if(mWD_CFI_Menu.getVisible().opEgal(false))
			{
				mWD_CFI_Menu.setVisible(true);
				vWD_nEwX.setValeur(mWD_CFI_Menu.getColonne().opMoins(mWD_CFI_Menu.getLargeur()));
				WDAPIDivers.animationJoueSurProprieteChamp(mWD_CFI_Menu,"X",mWD_CFI_Menu.getColonne().getInt(), vWD_nEwX.getInt());
			}
			//Sinon
			else
			{
				vWD_nEwX.setValeur(mWD_CFI_Menu.getColonne().opPlus(mWD_CFI_Menu.getLargeur()));
				WDAPIDivers.animationJoueSurProprieteChamp(mWD_CFI_Menu,"X",mWD_CFI_Menu.getColonne().getInt(), vWD_nEwX.getInt());
				//mCFI_Menu=Faux
				mWD_CFI_Menu.setVisible(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	//Chargement des versets sur la page
	public void fWD_chargerVerset()
	{
		// Rebuilds the list from scratch. It picks the query for the current version, empties the
		// list, adds one measured row per result record, then shows LIB_INFO if no row was added.
		// The try/finally pairs the context calls as in fWD_basculeMenu.
		initExecProcLocale("ChargerVerset");
		try
		{
			WDObjet vWD_sRequet = new WDChaineU();
			WDObjet vWD_sdResultat = new WDSourceDonnees();
			WDObjet vWD_rTailleVerset = new WDReel();
			// Row index into the list, starting at 1 for the first row. It is advanced once per
			// added row, so inside the loop it points at the row just appended.
			WDObjet vWD_i = new WDEntier();
			//Si mv.gnIDVersionBible = 1 alors
			if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1))
			{
				//Si SansEspace(mSAI_recherche) <> ""
				if(WDAPIChaine.sansEspace(mWD_SAI_recherche).opDiff(""))
				{
					// Search filter. Input that is only whitespace counts as empty, and any other
					// input is inserted as typed. Doubling each single quote keeps the text inside
					// the quoted SQL literal, and LOWER on both sides with % at both ends gives a
					// case-insensitive substring match. Example: l'ange becomes LIKE
					// LOWER('%l''ange%').
					vWD_sRequet.setValeur(new WDChaineU("SELECT * FROM BIBLE_SQLITE WHERE BIBLE_SQLITE.Marquer = 1 AND ")
						.opPlus(" LOWER(verst) LIKE LOWER('%")
						.opPlus(mWD_SAI_recherche.getString().replace("'", "''"))
						.opPlus("%')")
						.opPlus(" ORDER by BIBLE_SQLITE.DateMarquage DESC"));
				}
				//sinon
				else
				{
					// With no search text, every bookmarked verse of the table is listed, newest
					// DateMarquage first.
					vWD_sRequet.setValeur("SELECT * FROM BIBLE_SQLITE WHERE BIBLE_SQLITE.Marquer = 1 ORDER by BIBLE_SQLITE.DateMarquage DESC");
				}
			}
			//Si mv.gnIDVersionBible = 2 alors
			if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2))
			{
				//Si SansEspace(mSAI_recherche) <> ""
				if(WDAPIChaine.sansEspace(mWD_SAI_recherche).opDiff(""))
				{
					// Same filtered query, built on BIBLE_DARBY.
					vWD_sRequet.setValeur(new WDChaineU("SELECT * FROM BIBLE_DARBY WHERE BIBLE_DARBY.Marquer = 1 AND ")
						.opPlus(" LOWER(verst) LIKE LOWER('%")
						.opPlus(mWD_SAI_recherche.getString().replace("'", "''"))
						.opPlus("%')")
						.opPlus(" ORDER by BIBLE_DARBY.DateMarquage DESC"));
				}
				//sinon
				else
				{
					vWD_sRequet.setValeur("SELECT * FROM BIBLE_DARBY WHERE BIBLE_DARBY.Marquer = 1 ORDER by BIBLE_DARBY.DateMarquage DESC");
				}
			}
			//Si mv.gnIDVersionBible = 3 alors
			if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3))
			{
				//Si SansEspace(mSAI_recherche) <> ""
				if(WDAPIChaine.sansEspace(mWD_SAI_recherche).opDiff(""))
				{
					// Same filtered query, built on BIBLE_JERUSALEM.
					vWD_sRequet.setValeur(new WDChaineU("SELECT * FROM BIBLE_JERUSALEM WHERE BIBLE_JERUSALEM.Marquer = 1 AND ")
						.opPlus(" LOWER(verst) LIKE LOWER('%")
						.opPlus(mWD_SAI_recherche.getString().replace("'", "''"))
						.opPlus("%')")
						.opPlus(" ORDER by BIBLE_JERUSALEM.DateMarquage DESC"));
				}
				//sinon
				else
				{
					vWD_sRequet.setValeur("SELECT * FROM BIBLE_JERUSALEM WHERE BIBLE_JERUSALEM.Marquer = 1 ORDER by BIBLE_JERUSALEM.DateMarquage DESC");
				}
			}
			((WDSourceDonnees) vWD_sdResultat).setNomSource("sdResultat");
			// The index restarts at 1 and the list is emptied before the query runs, so a failed
			// query leaves an empty list and the final check then shows LIB_INFO.
			vWD_i.setValeur(1);
			//zoneRepeteeSupprimeTout(ZR versets)
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_verset);
			//Si hExecuteRequeteSQL(sdResultat,0,sRequet)=vrai alors
			if(WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean())
			{
				//Parcours de sdResultat
				IWDParcours parcours1 = null;
				try
				{
					// Walks every record of the result. The finally block ends the walk even if
					// filling a row throws.
					parcours1 = WDParcoursFichier.pourTout(vWD_sdResultat, null, true);
					while(parcours1.testParcours())
					{
						// Appends a blank row. Because rows are numbered from 1 and one row is
						// added per record, vWD_i is this new row's index.
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_verset);
						mWD_LIB_TailleTexte.setValeur("");
						// The verse label and the row both start at height 15, and the measured
						// sizes below then replace these values.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(15);
						mWD_ZR_verset.get(vWD_i).setHauteur(15);
						//Si mv.gnIDVersionBible=1
						if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1))
						{
							// The id column name differs per table (IDBIBLE_SQLITE, IDBIBLE_DARBY
							// or IDBIBLE). selectionLigne later searches the same table by this
							// value.
							mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(vWD_sdResultat.get("IDBIBLE_SQLITE"));
						}
						//Si mv.gnIDVersionBible=2
						if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2))
						{
							mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(vWD_sdResultat.get("IDBIBLE_DARBY"));
						}
						//Si mv.gnIDVersionBible=3
						if(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3))
						{
							mWD_ZR_verset.get(vWD_i).get("LIB_id").setValeur(vWD_sdResultat.get("IDBIBLE"));
						}
						// Copies DateMarquage into the date label, which keeps it in its AAAAMMJJ
						// stored format.
						mWD_ZR_verset.get(vWD_i).get("LIB_Date").setValeur(vWD_sdResultat.get("DateMarquage"));
						// Builds the text with inline style codes: gStylo(128), bold, and size
						// gnPoliceVersetnum (7) for the reference NomLivre Chapitre:NumVerset,
						// then gStylo(0), normal weight, and size gnPoliceVerset (6) for the verse
						// text after a line break.
						mWD_LIB_TailleTexte.setValeur(WDAPIDivers.gStylo(128).opPlus(WDAPIDivers.gPoliceGras(true)).opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble())).opPlus(vWD_sdResultat.get("NomLivre")).opPlus(" ").opPlus(vWD_sdResultat.get("Chapitre")).opPlus(":").opPlus(vWD_sdResultat.get("NumVerset")).opPlus(WDAPIDivers.gStylo(0)).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble())).opPlus(" ").opPlus("\r\n").opPlus(vWD_sdResultat.get("verst")));
						// This must build exactly the same string as LIB_TailleTexte above, or the
						// measured height will not match the displayed text.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setValeur(WDAPIDivers.gStylo(128).opPlus(WDAPIDivers.gPoliceGras(true)).opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVersetnum.getDouble())).opPlus(vWD_sdResultat.get("NomLivre")).opPlus(" ").opPlus(vWD_sdResultat.get("Chapitre")).opPlus(":").opPlus(vWD_sdResultat.get("NumVerset")).opPlus(WDAPIDivers.gStylo(0)).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(WDAPIDivers.gPoliceTaille(vWD_gnPoliceVerset.getDouble())).opPlus(" ").opPlus("\r\n").opPlus(vWD_sdResultat.get("verst")));
						//Hauteur du verset calculée sur le libellé caché LIB_TailleTexte
						vWD_rTailleVerset.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_TailleTexte, mWD_LIB_TailleTexte.getString(), 1).opPlus(mWD_LIB_TailleTexte.getHauteur()).opPlus(15));
						// The measured height is the texteHauteur result plus the measuring
						// label's own height plus 15. Example: with texteHauteur 40 and the design
						// height 7, rTailleVerset is 40 + 7 + 15 = 62, and LIB_verset is set to
						// 62. getInt truncates any fraction.
						mWD_ZR_verset.get(vWD_i).get("LIB_verset").setHauteur(vWD_rTailleVerset.getInt());
						// LIB_Date is moved to just below the resized LIB_verset, so it must run
						// after the verset height is set above.
						mWD_ZR_verset.get(vWD_i).get("LIB_Date").setLigne(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getLigne().opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_verset").getHauteur()).getInt());
						mWD_ZR_verset.get(vWD_i).setHauteur(vWD_rTailleVerset.opPlus(15).opPlus(mWD_ZR_verset.get(vWD_i).get("LIB_Date").getHauteur()).getInt());
						// Moves the index on to the row the next record will append.
						vWD_i.setValeur(vWD_i.opPlus(1));
					}
				}
				finally
				{
					if(parcours1 != null)
					{
						parcours1.finParcours();
					}
				}
				//Ferme la requête
				WDAPIHF.hAnnuleDeclaration(vWD_sdResultat);
			}
			//Si Occurrence(ZR versets)>0 alors
			if(mWD_ZR_verset.getOccurrence().opSup(0))
			{
				//LIB_INFO=faux
				mWD_LIB_INFO.setVisible(false);
			}
			//sinon
			else
			{
				//LIB_INFO=Vrai
				mWD_LIB_INFO.setVisible(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

}
