/*
 * An internal window that lists Bible versions from the data file "version" in a repeated zone;
 * each row shows a version name, its language, a status label and an image marking the active
 * version. init calls fWD_chargerBible, which refreshes the zone and sets each row's label and
 * image from the record whose idversion equals the row number. Selecting a row runs
 * selectionLigne. Depending on the row, it switches the open reading window to that version, makes
 * the version the default after a dialog, or offers the download window. creerChamps must build
 * the zone before initialiserObjet initializes and registers it.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIFI_Liste_Blible extends WDFenetreInterne
{
	/**
	 * Repeated zone filled from the "version" file. Its four child fields are created along with
	 * the zone and set up in initialiserSousObjets, and selectionLigne reacts to row selection.
	 */
	class GWDZR_listeBible extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire
		{
		class GWDLIB_Bible extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
			public void initialiserObjet()
				{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Liste_Blible.this.getWDFenetreInterneThis());
				super.setQuid(3048132234272671097L);
				super.setChecksum("915058415" );
				super.setNom("LIB_Bible");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0" ));
				super.setLibelle("Bible" );
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(7,8);
				super.setTailleInitiale(215,22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Binding to version.nomversion fills this label in every row from the zone's file
				// source, with no extra code.
				super.setLiaisonFichier( "version", "nomversion" );
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(	2960685,
    	-1,
    	creerPolice_GEN( "Verdana",-8, 0 ),
		3
,0, 8421504
);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,	14078672,
																																										   5657168,
																																										   -1,
																																										   4,
																																										   4, 1, 1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
				}
			public void activerEcoute()
				{
				}
			}
		/**
		 * Per-row status label. It is not bound to a file field, so its text, colour and
		 * visibility come only from fWD_chargerBible. selectionLigne reads its visibility to tell
		 * downloaded rows from the others.
		 */
		class GWDLIB_Telecharger extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
			public void initialiserObjet()
				{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Liste_Blible.this.getWDFenetreInterneThis());
				super.setQuid(3048132672362255790L);
				super.setChecksum("917979018" );
				super.setNom("LIB_Télécharger");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0" ));
				super.setLibelle("Télécharger" );
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(98,41);
				super.setTailleInitiale(128,22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				// Starts hidden. A row whose record is not found keeps it hidden, and
				// selectionLigne then handles that row like a downloaded one.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(	49152,
    	-1,
    	creerPolice_GEN( "Verdana",-7, 0 ),
		3
,0, 8421504
);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,	14078672,
																																										   5657168,
																																										   -1,
																																										   4,
																																										   4, 1, 1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
				}
			public void activerEcoute()
				{
				}
			}
		class GWDLIB_Langue extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
			public void initialiserObjet()
				{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Liste_Blible.this.getWDFenetreInterneThis());
				super.setQuid(3048133037435937597L);
				super.setChecksum("919440750" );
				super.setNom("LIB_Langue");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0" ));
				super.setLibelle("Langue" );
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(8,38);
				super.setTailleInitiale(82,22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				// Bound to version.langue, so each row shows the version's language.
				super.setLiaisonFichier( "version", "langue" );
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(	5263440,
    	-1,
    	creerPolice_GEN( "Verdana",-7, 0 ),
		3
,0, 8421504
);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,	14078672,
																																										   5657168,
																																										   -1,
																																										   4,
																																										   4, 1, 1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
				}
			public void activerEcoute()
				{
				}
			}
		/**
		 * Image marking the active version. It starts hidden, and fWD_chargerBible shows it only
		 * for rows whose record is downloaded and has versionactif set.
		 */
		class GWDIMG_actif extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{
			public void initialiserObjet()
				{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Liste_Blible.this.getWDFenetreInterneThis());
				super.setQuid(3048133892136791033L);
				super.setChecksum("921804761" );
				super.setNom("IMG_actif");
				super.setType(30001);
				super.setLibelle("" );
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(199,22);
				super.setTailleInitiale(25,25);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\LA BIBLE\\valide.png" );
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setTransparence(1);
				super.setParamImage( 2097158,0,true,100  );
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(	2960685,
    	creerPolice_GEN( "Verdana",-8, 0 ),
    	-1
,0, 8421504
);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,	14078672,
																																										   5657168,
																																										   -1,
																																										   4,
																																										   4, 0, 1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
				}
			public void activerEcoute()
				{
				}
			}
	/**
	 * Each child is initialized before it is registered. The names given to ajouterChamp are the
	 * keys that get(row).get(name) uses in selectionLigne and fWD_chargerBible, so they must match
	 * those strings exactly, accents included.
	 */
	public void initialiserSousObjets()
			{
			super.initialiserSousObjets();
			mWD_LIB_Bible.initialiserObjet();
			super.ajouterChamp("LIB_Bible", mWD_LIB_Bible);
			mWD_LIB_Telecharger.initialiserObjet();
			super.ajouterChamp("LIB_Télécharger", mWD_LIB_Telecharger);
			mWD_LIB_Langue.initialiserObjet();
			super.ajouterChamp("LIB_Langue", mWD_LIB_Langue);
			mWD_IMG_actif.initialiserObjet();
			super.ajouterChamp("IMG_actif", mWD_IMG_actif);
			creerAttributAuto();
			}
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetreInterne(GWDFIFI_Liste_Blible.this.getWDFenetreInterneThis());
		super.setRectCompPrincipal(1,1,231,64);
		super.setQuid(3048131877786108319L);
		super.setChecksum("910793434" );
		super.setNom("ZR_listeBible");
		super.setType(30);
		super.setLibelle("Zone répétée" );
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(232,533);
		super.setValeurInitiale("" );
		super.setPlan(0);
		// Fills the zone from the "version" file on the idversion key. fWD_chargerBible and
		// selectionLigne both look records up by idversion using a row number.
		super.setSourceRemplissage("version","idversion","idversion",true,"",false );
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(10,1000,1000,1000,1000);
		super.setNumTab(1);
		super.setModeAscenseur(1,1);
		super.setModeSelection(99);
		super.setSaisieEnCascade(false);
		super.setLettreAppel(65535);
		super.setEnregistrementSortieLigne(true);
		super.setPersistant(false);
		super.setParamAffichage(0,1,227,64);
		super.setBtnEnrouleDeroule(true);
		super.setScrollRapide(false,null);
		super.setDeplacementParDnd(0);
		super.setSwipe(0,"",false,false,"",false,false);

		super.setRecyclageChamp(true);
		super.setTauxParallaxe(0,0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(	2960685,
    	creerPolice_GEN( "Verdana",-8, 0 ),
    	-1
,0, 8421504
);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(	2,14078672,
																																								5657168
,-1,4,4,1,1),0,0,0,0);
		super.setStyleSeparateurVerticaux(true,14078672);
		super.setStyleSeparateurHorizontaux(3,20439);
		super.setDessinerLigneVide(false);
		super.setCadreCelluleSelection(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( "C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4",
																											new int[]{1,4,1,2,2,2,1,4,1},
																											new int[]{4,4,4,4},
																											15655363,
																											1,
																											5));
		super.setCouleurCellule(-1,-1,0,15655363);
		super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( "",
																								new int[]{1,4,1,2,2,2,1,4,1},
																								new int[]{4,4,4,4},-1,0,5));
		super.setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
		// The children are set up here, after the zone's own settings and before
		// terminerInitialisation completes the zone.
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
		}
	/**
	 * Reads the selected row number and follows one of three paths. Rows past 3 get only a toast.
	 * Rows whose status label is hidden change either the reading window's version or the default
	 * version. Rows with a visible label offer the download window.
	 */
	public void selectionLigne()
		{
		super.selectionLigne();
		WDObjet WD_ligne = new fr.pcsoft.wdjava.core.types.WDEntier();
		 // The zone's value is taken as an integer row number and reused as the idversion to look
		 // up. For example, selecting row 2 works on the record with idversion 2, while row 4 only
		 // gets the toast.
		 WD_ligne.setValeur(this);
		// Seules les trois premières versions sont disponibles
		if (WD_ligne.opSup(3))
			{
			fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Non disponible",0,2,1);
			}
		else if (get(WD_ligne).get("LIB_Télécharger").getVisible().opEgal(false))
			{
			// If FEN_Lecture is open, the choice changes the version shown there; otherwise it
			// changes the default version.
			if (fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture).opDiff(fr.pcsoft.wdjava.api.WDAPIFenetre.FENETRE_NON_OUVERTE))
				{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "idversion"), WD_ligne);
				// The toast appears only when the record exists and telecharge is not true. If no
				// record matches, control goes to the else branch and the switch still runs.
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version")).getBoolean() && !fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "telecharge").opEgal(true))
					{
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Vous n'avez pas encore télécharger cette version de la bible",1,2,1);
					}
				else
					{
					// The chosen id is handed to FEN_Lecture through gbChangeVersion before its
					// chapter zone's row-selection code and fWD_basculeMenu run, so both see the
					// new id.
					GWDPLA_BIBLE.ms_Project.getFEN_Lecture().vWD_gbChangeVersion.setValeur(WD_ligne);
					fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDPLA_BIBLE.ms_Project.getFEN_Lecture().mWD_ZR_Chapitre, fr.pcsoft.wdjava.ui.champs.WDChamp.TRT_SELECTION_LIGNE);
					GWDPLA_BIBLE.ms_Project.getFEN_Lecture().fWD_basculeMenu();
					// Re-reads the record for the stored id and copies its nomversion into
					// FEN_Lecture's version label if it is found.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "idversion"), GWDPLA_BIBLE.ms_Project.getFEN_Lecture().vWD_gbChangeVersion);
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version")).getBoolean())
						{
						GWDPLA_BIBLE.ms_Project.getFEN_Lecture().mWD_LIB_Version.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "nomversion"));
						}
					}
				}
			else
				{
				// Confirmation dialog: answer 1 changes the default version and answer 2 does
				// nothing.
				WDObjet WD_reponserequeteurT1 = fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue( 0);
				if (WD_reponserequeteurT1.opEgal(1))
					{
					fr.pcsoft.wdjava.core.parcours.IWDParcours vWD_LocalWDParcoursversion = null;

// Parcourir les enregistrements du fichier "version" dont versionactif est vrai
					try
						{
						// Walks the records whose versionactif is true. Each one is cleared first,
						// and the selected record is made active only after that write succeeds.
						vWD_LocalWDParcoursversion = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("version"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("versionactif"),new fr.pcsoft.wdjava.core.types.WDBooleen(true),1,true);
						while (vWD_LocalWDParcoursversion.testParcours())
							{
							 fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "versionactif").setValeur( false );
							if (fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version")).getBoolean())
								{
								// This lookup sits inside the loop, so it runs once per active
								// record found; when no record is active, nothing changes.
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "idversion"), WD_ligne);
								if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version")).getBoolean())
									{
									 fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "versionactif").setValeur( true );
									if (fr.pcsoft.wdjava.api.WDAPIHF.hModifie( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version")).getBoolean())
										{
										// Once the second write succeeds, the global version id,
										// the main window title, its book list and its Bible menu
										// option are all updated from the newly active record.
										GWDPLA_BIBLE.vWD_gnIDVersionBible.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "idversion"));
										GWDPLA_BIBLE.ms_Project.mWD_FEN_La_Bible.setTitre( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "nomversion").getString());
										fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Nouvelle Bible par défaut");
										GWDPLA_BIBLE.ms_Project.getFEN_La_Bible().fWD_chargeLivres(GWDPLA_BIBLE.vWD_gnIDVersionBible);
										fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDPLA_BIBLE.ms_Project.getFEN_La_Bible().mWD__Menu.mWD_OPT_Bible,fr.pcsoft.wdjava.ui.champs.WDChamp.TRT_SELECTION_MENU);

										}
									}
								}
							}
						}finally
						{
						// Ends the traversal even when a call inside the loop throws.
						if (vWD_LocalWDParcoursversion != null)
							{
							vWD_LocalWDParcoursversion.finParcours();
							}
						}

					}
				else if (WD_reponserequeteurT1.opEgal(2))
					{
					}
				}
			}
		else
			{
			// Status label visible: answer 1 opens FEN_Telechargement as a child window with the
			// row number as its parameter, and answer 2 does nothing.
			WDObjet WD_reponserequeteurT2 = fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue( 1);
			if (WD_reponserequeteurT2.opEgal(1))
				{
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Telechargement, new WDObjet[]{WD_ligne});
				}
			else if (WD_reponserequeteurT2.opEgal(2))
				{
				}
			}
		}
	public void activerEcoute()
		{
		// Switches on selection events for the zone, which is what leads to selectionLigne.
		super.activerEcouteurSelection();
		}

		/**
		 * The child field instances are created with the zone, before initialiserObjet configures
		 * them.
		 */
		public GWDLIB_Bible mWD_LIB_Bible = new GWDLIB_Bible();
		public GWDLIB_Telecharger mWD_LIB_Telecharger = new GWDLIB_Telecharger();
		public GWDLIB_Langue mWD_LIB_Langue = new GWDLIB_Langue();
		public GWDIMG_actif mWD_IMG_actif = new GWDIMG_actif();
		}
	/**
	 * Null until creerChamps runs; initialiserObjet and fWD_chargerBible both dereference it.
	 */
	public GWDZR_listeBible mWD_ZR_listeBible;
	/**
	 * Refreshes the zone and styles each row from its version record. Errors stay quiet: non-fatal
	 * error handling is switched on, WDException and WDErreurNonFatale are caught and ignored, and
	 * finExecProcLocale always restores the procedure's error settings.
	 */
	public void fWD_chargerBible() {
		initExecProcLocale( "ChargerBible" );
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try {
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_listeBible);
			// The row count is read once after the refresh, and rows 1 through that count are
			// visited inclusively; with zero rows the loop body never runs.
			WDObjet WD_TantQue1__Valeur = new WDEntier( mWD_ZR_listeBible.getOccurrence());
			WDObjet WD_i = new WDEntier(1);
			while (WD_TantQue1__Valeur.opSupEgal(WD_i)) {
				// Row i is paired with the record whose idversion equals i. If no such record
				// exists, the row keeps its current label and image state.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent( "idversion"), WD_i);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version")).getBoolean()) {
					// Downloaded: the status label is hidden, and the image is shown only when
					// this is the active version.
					if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "telecharge").opEgal(1)) {
						mWD_ZR_listeBible.get(WD_i).get("LIB_Télécharger").setVisible(false);
						if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent( "version").getRubriqueSansCasseNiAccent( "versionactif").opEgal(1)) {
							mWD_ZR_listeBible.get(WD_i).get("IMG_actif").setVisible(true);
						}
					}
					else {
						// Not downloaded: rows 4 and up show "Non disponible" in colour 8421504,
						// and rows 1 to 3 show "Télécharger". For example, with five found and
						// undownloaded records, rows 1 to 3 read Télécharger and rows 4 and 5 read
						// Non disponible.
						if (WD_i.opSupEgal(4)) {
							mWD_ZR_listeBible.get(WD_i).get("LIB_Télécharger").setVisible(true);
							mWD_ZR_listeBible.get(WD_i).get("LIB_Télécharger").setCouleur(8421504);
							mWD_ZR_listeBible.get(WD_i).get("LIB_Télécharger").setValeur("Non disponible");
						}
						else {
							mWD_ZR_listeBible.get(WD_i).get("LIB_Télécharger").setVisible(true);
							mWD_ZR_listeBible.get(WD_i).get("LIB_Télécharger").setValeur("Télécharger");
						}
					}
				}
				WD_i.opInc();
			}

		}
		catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
		}
		finally {
			/* Remise des paramètres de gestion d'erreur par procédure à l'état initial */
			finExecProcLocale();
		}
	}

	 /* Déclaration des variables du modèle de données */

	public void declarerGlobale( WDObjet[] p_tabInfo )
		{
		// Passes the parameters to the base window; nothing else is taken from them here.
		super.declarerGlobale( p_tabInfo );
			if (p_tabInfo!=null)
			for (int i=0, n = p_tabInfo.length; i < n; i++)
				 {
				}
		}
	/**
	 * Loads the list once base initialization has finished.
	 */
	public void init()
		{
		 super.init();
		fWD_chargerBible();
		}
	public void activerEcoute()
		{
		}
	/**
	 * Builds the zone. This must come before initialiserObjet, which initializes the zone and adds
	 * it.
	 */
	protected void creerChamps()
		{
		mWD_ZR_listeBible=new GWDZR_listeBible();
		}
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setQuid(3048117815991225518L);
		super.setChecksum("838835375" );
		super.setNom("FI_Liste_Blible");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(232,533);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setCouleurFond(16777215);
		activerEcoute();
		// The zone is fully initialized before it is added under the name ZR_listeBible.
		mWD_ZR_listeBible.initialiserObjet();
		super.ajouter("ZR_listeBible",mWD_ZR_listeBible);
		super.terminerInitialisation();
		}
	public boolean isUniteAffichageLogique()
		{
		return false;
		}

}
