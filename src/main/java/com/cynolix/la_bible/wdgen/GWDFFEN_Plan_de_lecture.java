package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAnimation;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Plan_de_lecture extends WDFenetre {
	public WDObjet vWD_gnTypePlan = WDVarNonAllouee.ref;
	public WDObjet vWD_gnOcurenceJour = WDVarNonAllouee.ref;
	public WDObjet vWD_gsDateLect = WDVarNonAllouee.ref;
	public WDObjet vWD_gtabOptions = WDVarNonAllouee.ref;
	public WDObjet vWD_gnOptionSelectionnee = WDVarNonAllouee.ref;
	public WDObjet vWD_gnSousOptionSelectionnee = WDVarNonAllouee.ref;
	public WDObjet vWD_gsMenu = WDVarNonAllouee.ref;

	// Déclaration des contrôles de la fenêtre

	public GWDLIB_BG mWD_LIB_BG;
	public GWDCMOD_SansNom2 mWD_CMOD_SansNom2;
	public GWDBTN_Option mWD_BTN_Option;
	public GWDBTN_Precedent mWD_BTN_Precedent;
	public GWDBTN_Suivant mWD_BTN_Suivant;
	public GWDBTN_Sous_Option_1 mWD_BTN_Sous_Option_1;
	public GWDBTN_Sous_Option_2 mWD_BTN_Sous_Option_2;
	public GWDBTN_Sous_Option_3 mWD_BTN_Sous_Option_3;
	public GWDBTN_Sous_Option_4 mWD_BTN_Sous_Option_4;
	public GWDBTN_Option_Precedente mWD_BTN_Option_Precedente;
	public GWDBTN_Option_Suivante mWD_BTN_Option_Suivante;
	public GWDLIB_bas mWD_LIB_bas;
	public GWDZR_date mWD_ZR_date;
	public GWDLIB_bas1 mWD_LIB_bas1;
	public GWDZR_LivreChap mWD_ZR_LivreChap;
	public GWDJAUGE_JaugeLecture mWD_JAUGE_JaugeLecture;
	public GWDLIB_jour mWD_LIB_jour;
	public GWDLIB_jourmanque mWD_LIB_jourmanque;
	public GWDLIB_Jauge mWD_LIB_Jauge;
	public GWDINT_lu mWD_INT_lu;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;

	@SuppressWarnings("unused")
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		if (WD_tabParam!=null)
		{
			int WD_taille = WD_tabParam.length;
		}
		if(WDAPIVM.enModeSimulateur().opEgal(false))
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90 );

		// Déclaration des variables globales
		vWD_gnTypePlan = new WDEntier();
		super.ajouterVariableGlobale("gnTypePlan", vWD_gnTypePlan);
		vWD_gnOcurenceJour = new WDEntier();
		vWD_gnOcurenceJour.setValeur(0);
		super.ajouterVariableGlobale("gnOcurenceJour", vWD_gnOcurenceJour);
		vWD_gsDateLect = new WDChaineU();
		vWD_gsDateLect.setValeur(WDAPIDate.dateDuJour());
		super.ajouterVariableGlobale("gsDateLect", vWD_gsDateLect);
		vWD_gtabOptions = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
			@Override
			public WDObjet creerInstance() {
				return new GWDCSTOption();
			}

			@Override
			public Class getClasseWD() {
				return GWDCSTOption.class;
			}

			@Override
			public int getTypeWL() {
				return 36;
			}

			@Override
			public boolean isDynamique() {
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabOptions", vWD_gtabOptions);
		vWD_gnOptionSelectionnee = new WDEntier();
		vWD_gnOptionSelectionnee.setValeur(1);
		super.ajouterVariableGlobale("gnOptionS\u00e9lectionn\u00e9e", vWD_gnOptionSelectionnee);
		vWD_gnSousOptionSelectionnee = new WDEntier();
		vWD_gnSousOptionSelectionnee.setValeur(0);
		super.ajouterVariableGlobale("gnSousOptionS\u00e9lectionn\u00e9e", vWD_gnSousOptionSelectionnee);
		vWD_gsMenu = new WDChaineU();
		vWD_gsMenu.setValeur("TOUTE LA BIBLE\t1 ANS\t180 JRS\t90 JRS\t30 JRS\r\nANCIEN TESTAMENT\t180 JRS\t90 JRS\t30 JRS\r\nNOUVEAU TESTAMENT\t180 JRS\t90 JRS\t30 JRS");
		super.ajouterVariableGlobale("gsMenu", vWD_gsMenu);
	}

	//Initialisation des locales et globales
	@Override
	public void init()
	{
		super.init();
		fWD_initPlanLecture();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {

		this.mWD_LIB_BG = new GWDLIB_BG();
		this.mWD_CMOD_SansNom2 = new GWDCMOD_SansNom2();
		this.mWD_BTN_Option = new GWDBTN_Option();
		this.mWD_BTN_Precedent = new GWDBTN_Precedent();
		this.mWD_BTN_Suivant = new GWDBTN_Suivant();
		this.mWD_BTN_Sous_Option_1 = new GWDBTN_Sous_Option_1();
		this.mWD_BTN_Sous_Option_2 = new GWDBTN_Sous_Option_2();
		this.mWD_BTN_Sous_Option_3 = new GWDBTN_Sous_Option_3();
		this.mWD_BTN_Sous_Option_4 = new GWDBTN_Sous_Option_4();
		this.mWD_BTN_Option_Precedente = new GWDBTN_Option_Precedente();
		this.mWD_BTN_Option_Suivante = new GWDBTN_Option_Suivante();
		this.mWD_LIB_bas = new GWDLIB_bas();
		this.mWD_ZR_date = new GWDZR_date();
		this.mWD_LIB_bas1 = new GWDLIB_bas1();
		this.mWD_ZR_LivreChap = new GWDZR_LivreChap();
		this.mWD_JAUGE_JaugeLecture = new GWDJAUGE_JaugeLecture();
		this.mWD_LIB_jour = new GWDLIB_jour();
		this.mWD_LIB_jourmanque = new GWDLIB_jourmanque();
		this.mWD_LIB_Jauge = new GWDLIB_Jauge();
		this.mWD_INT_lu = new GWDINT_lu();
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		this.mWD__Menu = new GWDM_Menu();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3042436613571560104L);
		super.setChecksum("773274988");
		super.setNom("FEN_Plan_de_lecture");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Plan de lecture");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-1);
		activerEcoute();	// Activation des écouteurs

		// Initialisation de toutes les sous objets
		this.mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG",this.mWD_LIB_BG);
		this.mWD_CMOD_SansNom2.initialiserObjet();
		super.ajouter("CMOD_SansNom2",this.mWD_CMOD_SansNom2);
		this.mWD_BTN_Option.initialiserObjet();
		super.ajouter("BTN_Option",this.mWD_BTN_Option);
		this.mWD_BTN_Precedent.initialiserObjet();
		super.ajouter("BTN_Pr\u00e9c\u00e9dent",this.mWD_BTN_Precedent);
		this.mWD_BTN_Suivant.initialiserObjet();
		super.ajouter("BTN_Suivant",this.mWD_BTN_Suivant);
		this.mWD_BTN_Sous_Option_1.initialiserObjet();
		super.ajouter("BTN_Sous_Option_1",this.mWD_BTN_Sous_Option_1);
		this.mWD_BTN_Sous_Option_2.initialiserObjet();
		super.ajouter("BTN_Sous_Option_2",this.mWD_BTN_Sous_Option_2);
		this.mWD_BTN_Sous_Option_3.initialiserObjet();
		super.ajouter("BTN_Sous_Option_3",this.mWD_BTN_Sous_Option_3);
		this.mWD_BTN_Sous_Option_4.initialiserObjet();
		super.ajouter("BTN_Sous_Option_4",this.mWD_BTN_Sous_Option_4);
		this.mWD_BTN_Option_Precedente.initialiserObjet();
		super.ajouter("BTN_Option_Pr\u00e9c\u00e9dente",this.mWD_BTN_Option_Precedente);
		this.mWD_BTN_Option_Suivante.initialiserObjet();
		super.ajouter("BTN_Option_Suivante",this.mWD_BTN_Option_Suivante);
		this.mWD_LIB_bas.initialiserObjet();
		super.ajouter("LIB_bas",this.mWD_LIB_bas);
		this.mWD_ZR_date.initialiserObjet();
		super.ajouter("ZR_date",this.mWD_ZR_date);
		this.mWD_LIB_bas1.initialiserObjet();
		super.ajouter("LIB_bas1",this.mWD_LIB_bas1);
		this.mWD_ZR_LivreChap.initialiserObjet();
		super.ajouter("ZR_LivreChap",this.mWD_ZR_LivreChap);
		this.mWD_JAUGE_JaugeLecture.initialiserObjet();
		super.ajouter("JAUGE_JaugeLecture",this.mWD_JAUGE_JaugeLecture);
		this.mWD_LIB_jour.initialiserObjet();
		super.ajouter("LIB_jour",this.mWD_LIB_jour);
		this.mWD_LIB_jourmanque.initialiserObjet();
		super.ajouter("LIB_jourmanqu\u00e9",this.mWD_LIB_jourmanque);
		this.mWD_LIB_Jauge.initialiserObjet();
		super.ajouter("LIB_Jauge",this.mWD_LIB_Jauge);
		this.mWD_INT_lu.initialiserObjet();
		super.ajouter("INT_lu",this.mWD_INT_lu);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		this.mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(this.mWD__Menu);
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "190 GENSTEEL#WM";
	}

	public void fWD_menuAffiche(WDObjet vWD_sOptions) {
		initExecProcLocale("MenuAffiche");
		try {
			vWD_sOptions = WDParametre.traiterParametre(vWD_sOptions, 1, false, 16);

			// Déclaration des variables locales
			WDObjet vWD_stOptionTMP = new GWDCSTOption();
			WDAPITableau.tableauSupprimeTout(vWD_gtabOptions);
			IWDParcours vWD_LocalWDParcoursOptions = null;
			try {
				WDObjet vWD_sOption = new WDChaineU();
				// Une ligne par option, champs séparés par des tabulations
				vWD_LocalWDParcoursOptions = WDParcoursSousChaine.pourTout(vWD_sOption, null, null, vWD_sOptions, "\r\n", 2);
				while(vWD_LocalWDParcoursOptions.testParcours()){
					vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sOption.setValeur(WDAPIChaine.extraitChaine(vWD_LocalWDParcoursOptions.getVariableParcours(), 1, new WDChaineU("\t")));
					vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption1.setValeur(WDAPIChaine.extraitChaine(vWD_LocalWDParcoursOptions.getVariableParcours(), 2, new WDChaineU("\t")));
					vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption2.setValeur(WDAPIChaine.extraitChaine(vWD_LocalWDParcoursOptions.getVariableParcours(), 3, new WDChaineU("\t")));
					vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption3.setValeur(WDAPIChaine.extraitChaine(vWD_LocalWDParcoursOptions.getVariableParcours(), 4, new WDChaineU("\t")));
					vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption4.setValeur(WDAPIChaine.extraitChaine(vWD_LocalWDParcoursOptions.getVariableParcours(), 5, new WDChaineU("\t")));
					// Un champ absent est renvoyé comme le caractère 4 : il devient une chaîne vide
					if (vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption1.opEgal("\u0004")){
						vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption1.setValeur("");
					}
					if (vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption2.opEgal("\u0004")){
						vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption2.setValeur("");
					}
					if (vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption3.opEgal("\u0004")){
						vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption3.setValeur("");
					}
					if (vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption4.opEgal("\u0004")){
						vWD_stOptionTMP.checkType(GWDCSTOption.class).mWD_sSousOption4.setValeur("");
					}
					WDAPITableau.tableauAjoute(vWD_gtabOptions, vWD_stOptionTMP);
				}
			}
			finally{
				if(vWD_LocalWDParcoursOptions!=null){
					vWD_LocalWDParcoursOptions.finParcours();
				}
			}
			vWD_gnOptionSelectionnee.setValeur(1);
			fWD_selectionneOption(new WDEntier(1));
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_menuSelection() {
		initExecProcLocale("MenuSelection");
		try {
			WDObjet vWD_opGprecedent = vWD_gnOptionSelectionnee;
			if (vWD_opGprecedent.opEgal(1)) {
				// TOUTE LA BIBLE
				WDObjet vWD_opSprecedent = vWD_gnSousOptionSelectionnee;
				if (!vWD_opSprecedent.opEgal(0)) {
					if (vWD_opSprecedent.opEgal(1)) {
						WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
						WDAPIDivers.sablier(true);
						if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
							WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanAnnuelAll"), new WDObjet[] {new WDEntier(1)});
						}
						else {
							WDAPIThread.threadReprend("tPlan");
						}
						while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
							WDAPIVM.multitache(-1);
						}
						WDAPIFenetre.titreSuivant("");
						fWD_initPlanLecture();
						WDAPIDivers.sablier(false);
					}
					else if (vWD_opSprecedent.opEgal(2)) {
						WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
						WDAPIDivers.sablier(true);
						if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
							WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanAnnuelAll"), new WDObjet[] {new WDEntier(2)});
						}
						else {
							WDAPIThread.threadReprend("tPlan");
						}
						while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
							WDAPIVM.multitache(-1);
						}
						WDAPIFenetre.titreSuivant("");
						fWD_initPlanLecture();
						WDAPIDivers.sablier(false);
					}
					else if (vWD_opSprecedent.opEgal(3)) {
						WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
						WDAPIDivers.sablier(true);
						if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
							WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanAnnuelAll"), new WDObjet[] {new WDEntier(3)});
						}
						else {
							WDAPIThread.threadReprend("tPlan");
						}
						while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
							WDAPIVM.multitache(-1);
						}
						WDAPIFenetre.titreSuivant("");
						fWD_initPlanLecture();
						WDAPIDivers.sablier(false);
					}
					else if (vWD_opSprecedent.opEgal(4)) {
						WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
						WDAPIDivers.sablier(true);
						if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
							WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanAnnuelAll"), new WDObjet[] {new WDEntier(4)});
						}
						else {
							WDAPIThread.threadReprend("tPlan");
						}
						while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
							WDAPIVM.multitache(-1);
						}
						WDAPIFenetre.titreSuivant("");
						fWD_initPlanLecture();
						WDAPIDivers.sablier(false);
					}
				}
			}
			else if (vWD_opGprecedent.opEgal(2)) {
				// ANCIEN TESTAMENT
				WDObjet vWD_opSprecedent = vWD_gnSousOptionSelectionnee;
				if (vWD_opSprecedent.opEgal(0)) {
					WDAPIToast.toastAffiche("Affichage des produits en g\u00e9n\u00e9ral");
				}
				else if (vWD_opSprecedent.opEgal(1)) {
					WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
						WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanAncienTest"), new WDObjet[] {new WDEntier(5)});
					}
					else {
						WDAPIThread.threadReprend("tPlan");
					}
					while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreSuivant("");
					fWD_initPlanLecture();
					WDAPIDivers.sablier(false);
				}
				else if (vWD_opSprecedent.opEgal(2)) {
					WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
						WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanAncienTest"), new WDObjet[] {new WDEntier(6)});
					}
					else {
						WDAPIThread.threadReprend("tPlan");
					}
					while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreSuivant("");
					fWD_initPlanLecture();
					WDAPIDivers.sablier(false);
				}
				else if (vWD_opSprecedent.opEgal(3)) {
					WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
						WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanAncienTest"), new WDObjet[] {new WDEntier(7)});
					}
					else {
						WDAPIThread.threadReprend("tPlan");
					}
					while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreSuivant("");
					fWD_initPlanLecture();
					WDAPIDivers.sablier(false);
				}
			}
			else if (vWD_opGprecedent.opEgal(3)) {
				// NOUVEAU TESTAMENT
				WDObjet vWD_opSprecedent = vWD_gnSousOptionSelectionnee;
				if (vWD_opSprecedent.opEgal(0)) {
					WDAPIToast.toastAffiche("Affichage du personnel en g\u00e9n\u00e9ral");
				}
				else if (vWD_opSprecedent.opEgal(1)) {
					WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
						WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanNouveauTest"), new WDObjet[] {new WDEntier(8)});
					}
					else {
						WDAPIThread.threadReprend("tPlan");
					}
					while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreSuivant("");
					fWD_initPlanLecture();
					WDAPIDivers.sablier(false);
				}
				else if (vWD_opSprecedent.opEgal(2)) {
					WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
						WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanNouveauTest"), new WDObjet[] {new WDEntier(9)});
					}
					else {
						WDAPIThread.threadReprend("tPlan");
					}
					while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreSuivant("");
					fWD_initPlanLecture();
					WDAPIDivers.sablier(false);
				}
				else if (vWD_opSprecedent.opEgal(3)) {
					WDAPIFenetre.titreSuivant("G\u00e9n\u00e9ration du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("tPlan").opDiff(0)) {
						WDAPIThread.threadExecute("tPlan", 0, new WDChaineU("FEN_Plan_de_lecture.PlanNouveauTest"), new WDObjet[] {new WDEntier(10)});
					}
					else {
						WDAPIThread.threadReprend("tPlan");
					}
					while (WDAPIThread.threadEtat("tPlan").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreSuivant("");
					fWD_initPlanLecture();
					WDAPIDivers.sablier(false);
				}
			}
			else if (vWD_opGprecedent.opEgal(4)) {
				// DOCUMENTS
				WDObjet vWD_opSprecedent = vWD_gnSousOptionSelectionnee;
				if (vWD_opSprecedent.opEgal(0)) {
					WDAPIToast.toastAffiche("Affichage des documents en g\u00e9n\u00e9ral");
				}
				else if (vWD_opSprecedent.opEgal(1)) {
					WDAPIToast.toastAffiche("Affichage des documents des vendeurs");
				}
				else if (vWD_opSprecedent.opEgal(2)) {
					WDAPIToast.toastAffiche("Affichage des documents des commerciaux");
				}
			}
			else if (vWD_opGprecedent.opEgal(5)) {
				// VIDEO
				WDAPIToast.toastAffiche("Affichage des vid\u00e9os");
			}
			else if (vWD_opGprecedent.opEgal(6)) {
				// Contact
				WDObjet vWD_opSprecedent = vWD_gnSousOptionSelectionnee;
				if (vWD_opSprecedent.opEgal(0)) {
					WDAPIToast.toastAffiche("Affichage de la partie contact");
				}
				else if (vWD_opSprecedent.opEgal(1)) {
					WDAPIToast.toastAffiche("Affichage du t\u00e9l\u00e9phone");
				}
				else if (vWD_opSprecedent.opEgal(2)) {
					WDAPIToast.toastAffiche("Affichage du mail");
				}
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_selectionneOption(WDObjet vWD_nNumOption) {
		initExecProcLocale("S\u00e9lectionneOption");
		try {
			// Déclaration des variables locales
			WDObjet vWD_sOptionSuivante = new WDEntier();
			WDObjet vWD_nOptionPrecedente = new WDEntier();

			vWD_nNumOption = WDParametre.traiterParametre(vWD_nNumOption, 1, false, 8);

			// Mise à jour des propriétés des boutons
			vWD_gnSousOptionSelectionnee.setValeur(0);

			// Calcule la prochaine et la précédente
			if (vWD_nNumOption.opInf(vWD_gtabOptions.getOccurrence())) {
				vWD_sOptionSuivante.setValeur(vWD_nNumOption.opPlus(1));
			}
			else {
				vWD_sOptionSuivante.setValeur(1);
			}
			if (vWD_nNumOption.opSup(1)) {
				vWD_nOptionPrecedente.setValeur(vWD_nNumOption.opMoins(1));
			}
			else {
				vWD_nOptionPrecedente.setValeur(vWD_gtabOptions.getOccurrence());
			}

			// Sauvegarde le contexte des animations
			WDAPIAnimation.animationPrepare(WDContexte.getMaFenetre());

			// Sort les anciens boutons
			mWD_BTN_Option_Precedente.setValeur(vWD_gtabOptions.get(vWD_nOptionPrecedente).checkType(GWDCSTOption.class).mWD_sOption);
			mWD_BTN_Option.setValeur(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sOption);
			mWD_BTN_Option_Suivante.setValeur(vWD_gtabOptions.get(vWD_sOptionSuivante).checkType(GWDCSTOption.class).mWD_sOption);

			mWD_BTN_Sous_Option_1.setVisible(false);
			mWD_BTN_Sous_Option_2.setVisible(false);
			mWD_BTN_Sous_Option_3.setVisible(false);
			mWD_BTN_Sous_Option_4.setVisible(false);

			WDAPIAnimation.animationJoue(1, 50);
			WDAPIDivers.donneFocus(mWD_BTN_Option);

			// Sauvegarde le contexte des animations
			WDAPIAnimation.animationPrepare(WDContexte.getMaFenetre());

			// Rentre les véritables options
			mWD_BTN_Sous_Option_1.setValeur(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption1);
			mWD_BTN_Sous_Option_2.setValeur(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption2);
			mWD_BTN_Sous_Option_3.setValeur(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption3);
			mWD_BTN_Sous_Option_4.setValeur(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption4);

			// Affiche les sous options si elles existent
			mWD_BTN_Sous_Option_1.setVisible(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption1.opDiff(""));
			mWD_BTN_Sous_Option_2.setVisible(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption2.opDiff(""));
			mWD_BTN_Sous_Option_3.setVisible(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption3.opDiff(""));
			mWD_BTN_Sous_Option_4.setVisible(vWD_gtabOptions.get(vWD_nNumOption).checkType(GWDCSTOption.class).mWD_sSousOption4.opDiff(""));

			WDAPIAnimation.animationJoue(1, 50);
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_selectionneOptionPrecedente() {
		initExecProcLocale("S\u00e9lectionneOptionPr\u00e9c\u00e9dente");
		try {
			// Sélection de l'option précédente
			if (vWD_gnOptionSelectionnee.opInfEgal(1)) {
				vWD_gnOptionSelectionnee.setValeur(vWD_gtabOptions.getOccurrence());
			}
			else {
				vWD_gnOptionSelectionnee.opDec();
			}
			fWD_selectionneOption(vWD_gnOptionSelectionnee);
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_selectionneOptionSuivante() {
		initExecProcLocale("S\u00e9lectionneOptionSuivante");
		try {
			// Sélection de l'option suivante
			if (vWD_gnOptionSelectionnee.opSupEgal(vWD_gtabOptions.getOccurrence())) {
				vWD_gnOptionSelectionnee.setValeur(1);
			}
			else {
				vWD_gnOptionSelectionnee.opInc();
			}
			fWD_selectionneOption(vWD_gnOptionSelectionnee);
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_planAnnuelAll(WDObjet vWD_typedeplan) {
		initExecProcLocale("PlanAnnuelAll");
		try {
			// Déclaration des variables locales
			WDObjet vWD_nMaxJour = new WDEntier();
			WDObjet vWD_dAtedebu = new WDDate();
			WDObjet vWD_dDateFin = new WDDate();
			WDObjet vWD_dAteJour = new WDDate();
			WDObjet vWD_nVEJR = new WDEntier();

			vWD_nMaxJour.setValeur(0);
			vWD_dAtedebu.setValeur(WDAPIDate.dateSys());
			vWD_dAteJour.setValeur(vWD_dAtedebu);
			vWD_dDateFin.setValeur(vWD_dAtedebu);

			if (vWD_typedeplan.opEgal(1)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_ANNEE, null);
				vWD_nMaxJour.setValeur(85);
			}
			else if (vWD_typedeplan.opEgal(2)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(180));
				vWD_nMaxJour.setValeur(173);
			}
			else if (vWD_typedeplan.opEgal(3)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(90));
				vWD_nMaxJour.setValeur(346);
			}
			else if (vWD_typedeplan.opEgal(4)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(30));
				vWD_nMaxJour.setValeur(1037);
			}
			vWD_nVEJR.setValeur(0);
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_panannuel"), new WDEntier(0)).getBoolean()) {
				IWDParcours vWD_LocalWDParcoursreq_panannuel = null;
				try {
					vWD_LocalWDParcoursreq_panannuel = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_panannuel"), null, true);
					while(vWD_LocalWDParcoursreq_panannuel.testParcours()){
						// Passe au jour suivant après nMaxJour enregistrements
						if (vWD_nVEJR.opInf(vWD_nMaxJour)) {
							vWD_nVEJR.setValeur(vWD_nVEJR.opPlus(1));
						}
						else {
							vWD_dAteJour.opIncProp(EWDPropriete.PROP_JOUR, null);
							vWD_nVEJR.setValeur(0);
						}
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("idplan_lecture").setValeur(GWDPLA_BIBLE.vWD_gsUserConne.opPlus(WDAPIDate.dateHeureSys()));
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("datedelectureprevu").setValeur(vWD_dAteJour);
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("typelecture").setValeur(vWD_typedeplan);
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("transi").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("dejalu").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.vWD_gsUserConne);
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("chapitre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_panannuel").getRubriqueSansCasseNiAccent("chapitre"));
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("nomlivre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_panannuel").getRubriqueSansCasseNiAccent("nomlivre_bi"));
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("numverset").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_panannuel").getRubriqueSansCasseNiAccent("numverset_bi"));
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("idlivre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_panannuel").getRubriqueSansCasseNiAccent("idlivre_bi"));
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("siglelivre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_panannuel").getRubriqueSansCasseNiAccent("siglelivre_bi"));
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("idbible_sqlite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_panannuel").getRubriqueSansCasseNiAccent("idbible_sqlite"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture"));
					}
				}
				finally{
					if(vWD_LocalWDParcoursreq_panannuel!=null){
						vWD_LocalWDParcoursreq_panannuel.finParcours();
					}
				}
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_chargerPlanLecture() {
		initExecProcLocale("ChargerPlanLecture");
		try {
			// Déclaration des variables locales
			WDObjet vWD_sVide = new WDChaineU();
			WDObjet vWD_sRequet = new WDChaineU();
			WDObjet vWD_sdResultat = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();

			vWD_sVide.setValeur("");

			vWD_sRequet.setValeur(new WDChaineU("SELECT DISTINCT PLAN_LECTURE.DateDeLecturePrevu FROM PLAN_LECTURE WHERE PLAN_LECTURE.DateDeLecturePrevu <> '").opPlus(vWD_sVide).opPlus("'  ORDER by PLAN_LECTURE.DateDeLecturePrevu ASC"));

			((WDSourceDonnees)vWD_sdResultat).setNomSource("sdResultat");

			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_date);

			vWD_i.setValeur(1);

			if (WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean()) {
				IWDParcours vWD_LocalWDParcourssdResultat = null;
				try {
					vWD_LocalWDParcourssdResultat = WDParcoursFichier.pourTout(vWD_sdResultat, null, true);
					while(vWD_LocalWDParcourssdResultat.testParcours()){

						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_date);

						mWD_ZR_date.get(vWD_i).get("LIB_NBR_Jours").setValeur(vWD_i);

						mWD_ZR_date.get(vWD_i).get("LIB_DateComplet").setValeur(vWD_sdResultat.get("DateDeLecturePrevu"));

						mWD_ZR_date.get(vWD_i).get("LIB_Date").setValeur(WDAPIDate.dateVersChaine(vWD_sdResultat.get("DateDeLecturePrevu"), " JJ MMM "));

						WDObjet vWD_dAtejr = new WDDate();
						vWD_dAtejr.setValeur(vWD_sdResultat.get("DateDeLecturePrevu"));

						// Met en évidence le jour courant et mémorise sa ligne
						if (vWD_dAtejr.opEgal(WDAPIDate.dateDuJour())) {
							mWD_ZR_date.get(vWD_i).get("LIB_Date").setCouleurFond(WDAPIDessin.rvb(255, 120, 0).getInt());
							mWD_ZR_date.get(vWD_i).get("LIB_Date").setCouleur(16777215);
							mWD_ZR_date.get(vWD_i).get("LIB_indicateur").setVisible(true);
							vWD_gnOcurenceJour.setValeur(vWD_i);
						}
						else {
							mWD_ZR_date.get(vWD_i).get("LIB_Date").setCouleurFond(-1);
						}
						vWD_i.setValeur(vWD_i.opPlus(1));
					}
				}
				finally{
					if(vWD_LocalWDParcourssdResultat!=null){
						vWD_LocalWDParcourssdResultat.finParcours();
					}
				}
			}
			else {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_chargerChapitreJour(WDObjet vWD_dateLectu) {
		initExecProcLocale("ChargerChapitreJour");
		try {
			// Déclaration des variables locales
			WDObjet vWD_sRequet = new WDChaineU();
			WDObjet vWD_sdResultat = new WDSourceDonnees();
			WDObjet vWD_i = new WDEntier();

			vWD_sRequet.setValeur(new WDChaineU("SELECT DISTINCT PLAN_LECTURE.Chapitre, PLAN_LECTURE.NomLivre, PLAN_LECTURE.IDLivre FROM PLAN_LECTURE WHERE PLAN_LECTURE.DateDeLecturePrevu = '").opPlus(vWD_dateLectu).opPlus("' ORDER by PLAN_LECTURE.IDLivre ASC, PLAN_LECTURE.Chapitre ASC"));

			((WDSourceDonnees)vWD_sdResultat).setNomSource("sdResultat");

			vWD_i.setValeur(1);

			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_LivreChap);

			if (WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean()) {
				IWDParcours vWD_LocalWDParcourssdResultat = null;
				try {
					vWD_LocalWDParcourssdResultat = WDParcoursFichier.pourTout(vWD_sdResultat, null, true);
					while(vWD_LocalWDParcourssdResultat.testParcours()){

						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_LivreChap);

						mWD_ZR_LivreChap.get(vWD_i).get("LIB_Chapitre").setValeur(vWD_sdResultat.get("NomLivre").opPlus(" ").opPlus(vWD_sdResultat.get("Chapitre")));

						mWD_ZR_LivreChap.get(vWD_i).get("LIB_id").setValeur(vWD_sdResultat.get("Chapitre"));

						mWD_ZR_LivreChap.get(vWD_i).get("LIB_idLivre").setValeur(vWD_sdResultat.get("IDLivre"));

						vWD_i.setValeur(vWD_i.opPlus(1));
					}
				}
				finally{
					if(vWD_LocalWDParcourssdResultat!=null){
						vWD_LocalWDParcourssdResultat.finParcours();
					}
				}
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_chargerJauge() {
		initExecProcLocale("ChargerJauge");
		try {
			// Déclaration des variables locales
			WDObjet vWD_sRequet = new WDChaineU();
			WDObjet vWD_sdResultat = new WDSourceDonnees();
			WDObjet vWD_nTotDejaLu = new WDEntier();
			WDObjet vWD_rValJauge = new WDReel();
			WDObjet vWD_nTotAlire = new WDEntier();

			vWD_sRequet.setValeur("SELECT DISTINCT PLAN_LECTURE.DateDeLecturePrevu FROM PLAN_LECTURE WHERE PLAN_LECTURE.d\u00e9jaLu = 1  ORDER by PLAN_LECTURE.DateDeLecturePrevu ASC");

			((WDSourceDonnees)vWD_sdResultat).setNomSource("sdResultat");

			vWD_nTotDejaLu.setValeur(0);
			vWD_rValJauge.setValeur(0);
			vWD_nTotAlire.setValeur(mWD_ZR_date.getOccurrence());

			// Pourcentage des jours déjà lus
			if (vWD_nTotAlire.opSup(0) && WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean()) {
				vWD_nTotDejaLu.setValeur(WDAPIHF.hNbEnr(vWD_sdResultat));
				vWD_rValJauge.setValeur(vWD_nTotDejaLu.opMult(100).opDiv(vWD_nTotAlire));
				mWD_JAUGE_JaugeLecture.setValeur(vWD_rValJauge);
				mWD_LIB_Jauge.setValeur(vWD_rValJauge);
				WDAPIHF.hAnnuleDeclaration(vWD_sdResultat);
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_jourManqu() {
		initExecProcLocale("JourManqu");
		try {
			// Déclaration des variables locales
			WDObjet vWD_sVide = new WDChaineU();
			WDObjet vWD_sAujourd = new WDChaineU();
			WDObjet vWD_sRequet = new WDChaineU();
			WDObjet vWD_sdResultat = new WDSourceDonnees();

			vWD_sVide.setValeur("");

			vWD_sAujourd.setValeur(WDAPIDate.dateDuJour());

			vWD_sRequet.setValeur(new WDChaineU("SELECT DISTINCT PLAN_LECTURE.DateDeLecturePrevu FROM PLAN_LECTURE WHERE PLAN_LECTURE.DateDeLecturePrevu < '").opPlus(vWD_sAujourd).opPlus("' AND PLAN_LECTURE.d\u00e9jaLu = 0 AND PLAN_LECTURE.DateDeLecturePrevu <> '").opPlus(vWD_sVide).opPlus("'  ORDER by PLAN_LECTURE.DateDeLecturePrevu ASC"));

			((WDSourceDonnees)vWD_sdResultat).setNomSource("sdResultat");

			if (WDAPIHF.hExecuteRequeteSQL(vWD_sdResultat, new WDEntier(0), vWD_sRequet.getString()).getBoolean()) {
				WDObjet vWD_resul = new WDEntier();
				vWD_resul.setValeur(WDAPIHF.hNbEnr(vWD_sdResultat));
				if (vWD_resul.opEgal(1)) {
					mWD_LIB_jourmanque.setValeur(vWD_resul.opPlus(" ").opPlus("Jour rat\u00e9"));
					mWD_LIB_jourmanque.setCouleur(WDAPIDessin.rvb(255, 120, 0).getInt());
				}
				if (vWD_resul.opSup(1)) {
					mWD_LIB_jourmanque.setValeur(vWD_resul.opPlus(" ").opPlus("Jours rat\u00e9s"));
					mWD_LIB_jourmanque.setCouleur(WDAPIDessin.rvb(255, 120, 0).getInt());
				}
				if (vWD_resul.opEgal(0)) {
					mWD_LIB_jourmanque.setValeur("vous \u00eates \u00e0 jour");
					mWD_LIB_jourmanque.setCouleur(8421504);
				}
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_initPlanLecture() {
		initExecProcLocale("InitPlanLecture");
		try {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture"), WDAPIHF.getRubriqueSansCasseNiAccent("datedelectureprevu"), WDAPIDate.dateDuJour());
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture")).getBoolean()) {
				// Un plan existe : affichage du plan de lecture
				fWD_chargerPlanLecture();

				WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_date, new int[]{vWD_gnOcurenceJour.getInt()});

				WDAPIVM.executeTraitement(mWD_ZR_date, WDChamp.TRT_SELECTION_LIGNE);

				fWD_chargerChapitreJour(vWD_gsDateLect);
				fWD_jourManqu();
				fWD_chargerJauge();
				WDContexte.getMaFenetre().setPlan(2);
				mWD__Menu.mWD_OPT_stop.setVisible(true);
			} else {
				// Aucun plan : affichage du menu de choix
				fWD_menuAffiche(vWD_gsMenu);
				WDContexte.getMaFenetre().setPlan(1);
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_stopPlan() {
		initExecProcLocale("StopPlan");
		finExecProcLocale();
	}

	public void fWD_planNouveauTest(WDObjet vWD_typedeplan) {
		initExecProcLocale("PlanNouveauTest");
		try {
			// Déclaration des variables locales
			WDObjet vWD_nMaxJour = new WDEntier();
			WDObjet vWD_dAtedebu = new WDDate();
			WDObjet vWD_dDateFin = new WDDate();
			WDObjet vWD_dAteJour = new WDDate();
			WDObjet vWD_nVEJR = new WDEntier();

			vWD_nMaxJour.setValeur(0);
			vWD_dAtedebu.setValeur(WDAPIDate.dateSys());
			vWD_dAteJour.setValeur(vWD_dAtedebu);
			vWD_dDateFin.setValeur(vWD_dAtedebu);

			if (vWD_typedeplan.opEgal(8)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(180));
				vWD_nMaxJour.setValeur(43);
			}
			else if (vWD_typedeplan.opEgal(9)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(90));
				vWD_nMaxJour.setValeur(88);
			}
			else if (vWD_typedeplan.opEgal(10)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(30));
				vWD_nMaxJour.setValeur(265);
			}
			vWD_nVEJR.setValeur(0);
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_plannouveautest"), new WDEntier(0)).getBoolean()) {
				IWDParcours vWD_LocalWDParcoursreq_plannouveautest = null;
				try {
					vWD_LocalWDParcoursreq_plannouveautest = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_plannouveautest"), null, true);
					while(vWD_LocalWDParcoursreq_plannouveautest.testParcours()){

						if (vWD_nVEJR.opInf(vWD_nMaxJour)) {
							vWD_nVEJR.setValeur(vWD_nVEJR.opPlus(1));
						}
						else {
							vWD_dAteJour.opIncProp(EWDPropriete.PROP_JOUR, null);
							vWD_nVEJR.setValeur(0);
						}
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), WDAPIHF.getFichierSansCasseNiAccent("req_plannouveautest").getRubriqueSansCasseNiAccent("idbible_sqlite"));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datedelectureprevu").setValeur(vWD_dAteJour);
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("planlecture").setValeur(vWD_typedeplan);
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.vWD_gsUserConne);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"));
						}
					}
				}
				finally{
					if(vWD_LocalWDParcoursreq_plannouveautest!=null){
						vWD_LocalWDParcoursreq_plannouveautest.finParcours();
					}
				}
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public void fWD_planAncienTest(WDObjet vWD_typedeplan) {
		initExecProcLocale("PlanAncienTest");
		try {
			// Déclaration des variables locales
			WDObjet vWD_nMaxJour = new WDEntier();
			WDObjet vWD_dAtedebu = new WDDate();
			WDObjet vWD_dDateFin = new WDDate();
			WDObjet vWD_dAteJour = new WDDate();
			WDObjet vWD_nVEJR = new WDEntier();

			vWD_nMaxJour.setValeur(0);
			vWD_dAtedebu.setValeur(WDAPIDate.dateSys());
			vWD_dAteJour.setValeur(vWD_dAtedebu);
			vWD_dDateFin.setValeur(vWD_dAtedebu);

			if (vWD_typedeplan.opEgal(5)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(180));
				vWD_nMaxJour.setValeur(128);
			}
			else if (vWD_typedeplan.opEgal(6)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(90));
				vWD_nMaxJour.setValeur(257);
			}
			else if (vWD_typedeplan.opEgal(7)) {
				vWD_dDateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(30));
				vWD_nMaxJour.setValeur(771);
			}
			vWD_nVEJR.setValeur(0);
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planancientest"), new WDEntier(0)).getBoolean()) {
				IWDParcours vWD_LocalWDParcoursreq_planancientest = null;
				try {
					vWD_LocalWDParcoursreq_planancientest = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_planancientest"), null, true);
					while(vWD_LocalWDParcoursreq_planancientest.testParcours()){

						if (vWD_nVEJR.opInf(vWD_nMaxJour)) {
							vWD_nVEJR.setValeur(vWD_nVEJR.opPlus(1));
						}
						else {
							vWD_dAteJour.opIncProp(EWDPropriete.PROP_JOUR, null);
							vWD_nVEJR.setValeur(0);
						}
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), WDAPIHF.getFichierSansCasseNiAccent("req_planancientest").getRubriqueSansCasseNiAccent("idbible_sqlite"));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datedelectureprevu").setValeur(vWD_dAteJour);
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("planlecture").setValeur(vWD_typedeplan);
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.vWD_gsUserConne);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"));
						}
					}
				}
				finally{
					if(vWD_LocalWDParcoursreq_planancientest!=null){
						vWD_LocalWDParcoursreq_planancientest.finParcours();
					}
				}
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Plan_de_lecture;
		}
	}

	/**
	 * Classe ACTB_ActionBar
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());

			super.setNom("ACTB_ActionBar");

			super.setNote("", "");

			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 33023, false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Classe INT_lu
	 */
	class GWDINT_lu extends WDInterrupteur {
		public GWDINT_lu_Option_0 mWD_INT_lu_Option_0 = new GWDINT_lu_Option_0();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			super.ajouterOption(this.mWD_INT_lu_Option_0);
			positionnerOptions();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());

			super.setRectCompPrincipal(0, 0, 82, 39);
			super.setQuid(3043178139733438977L);
			super.setChecksum("826754382");
			super.setNom("INT_lu");
			super.setType(5);
			super.setLibelle("&Interrupteur");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(236, 407);
			super.setTailleInitiale(82, 39);
			super.setValeurInitiale("0");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false, 1, true, true, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(18, 19, 300);
			super.setParamAnimationChamp(19, 20, 300);
			super.setImageCoche("", 1);
			activerEcoute();	// Activation des écouteurs

			// Initialisation de toutes les sous objets
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void modification() {
			super.modification();
			WDAPIAnimation.animationPrepare(WDContexte.getMaFenetre());

			// Marque comme lus (ou non lus) les versets du jour sélectionné
			if(WDContexte.getMoiMeme().opEgal(1)){
				IWDParcours vWD_LocalWDParcoursplan_lecture = null;
				try {
					vWD_LocalWDParcoursplan_lecture = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture"), WDAPIHF.getRubriqueSansCasseNiAccent("datedelectureprevu"), vWD_gsDateLect, 1, true);
					while(vWD_LocalWDParcoursplan_lecture.testParcours()){
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("dejalu").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture"));
					}
				}
				finally{
					if(vWD_LocalWDParcoursplan_lecture!=null){
						vWD_LocalWDParcoursplan_lecture.finParcours();
					}
				}
				fWD_chargerJauge();
				fWD_jourManqu();
			}else{
				IWDParcours vWD_LocalWDParcoursplan_lecture = null;
				try {
					vWD_LocalWDParcoursplan_lecture = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture"), WDAPIHF.getRubriqueSansCasseNiAccent("datedelectureprevu"), vWD_gsDateLect, 1, true);
					while(vWD_LocalWDParcoursplan_lecture.testParcours()){
						WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("dejalu").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture"));
					}
				}
				finally{
					if(vWD_LocalWDParcoursplan_lecture!=null){
						vWD_LocalWDParcoursplan_lecture.finParcours();
					}
				}
				fWD_chargerJauge();
				fWD_jourManqu();
			}
			WDAPIAnimation.animationJoue(1);
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurModification();
		}

		/**
		 * Classe INT_lu_Option_0
		 */
		class GWDINT_lu_Option_0 extends WDCaseACocher {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setLibelle("");
				super.setHauteurOption(0);
				super.setStyleLibelleOption(-201326592, GWDINT_lu.this.creerPolice_GEN("MS Shell Dlg", -11.0, 0));
				super.terminerInitialisation();
			}
		}

	}

	/**
	 * Classe LIB_Jauge
	 */
	class GWDLIB_Jauge extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3043224104784822046L);
			super.setChecksum("1138145449");
			super.setNom("LIB_Jauge");
			super.setType(3);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
			super.setLibelle("0");
			super.setNote("", "");

			super.setEtatInitial(0);
			super.setPositionInitiale(91, 413);
			super.setTailleInitiale(69, 20);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe LIB_jourmanqué
	 */
	class GWDLIB_jourmanque extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3043180566410056085L);
			super.setChecksum("846848903");
			super.setNom("LIB_jourmanqu\u00e9");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("jour manqu\u00e9");
			super.setNote("", "");

			super.setEtatInitial(0);
			super.setPositionInitiale(176, 219);
			super.setTailleInitiale(124, 20);
			super.setPlan(2);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(5, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe LIB_jour
	 */
	class GWDLIB_jour extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3043180025241822346L);
			super.setChecksum("844494334");
			super.setNom("LIB_jour");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("jour");
			super.setNote("", "");

			super.setEtatInitial(0);
			super.setPositionInitiale(19, 220);
			super.setTailleInitiale(124, 20);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(1, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe JAUGE_JaugeLecture
	 */
	class GWDJAUGE_JaugeLecture extends WDJauge {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());

			super.setRectCompPrincipal(0, 0, 220, 20);
			super.setQuid(3043173784578373826L);
			super.setChecksum("768528641");
			super.setNom("JAUGE_JaugeLecture");
			super.setType(10);
			super.setLibelle("");
			super.setNote("", "");

			super.setNavigable(false);

			super.setEtatInitial(0);
			super.setPositionInitiale(15, 414);
			super.setTailleInitiale(220, 20);
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge(33023, 255, 16711680, 15790320, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 4, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -234881024, 4, 4, 1, 1));
			super.setParamAnimationChamp(21, 1202, 300);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe ZR_LivreChap
	 */
	class GWDZR_LivreChap extends WDZoneRepetee {
		public GWDLIB_Chapitre mWD_LIB_Chapitre = new GWDLIB_Chapitre();
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();
		public GWDLIB_DateComplet mWD_LIB_DateComplet = new GWDLIB_DateComplet();
		public GWDLIB_idLivre mWD_LIB_idLivre = new GWDLIB_idLivre();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_LIB_Chapitre.initialiserObjet();
			super.ajouterChamp("LIB_Chapitre", mWD_LIB_Chapitre);
			mWD_LIB_id.initialiserObjet();
			super.ajouterChamp("LIB_id", mWD_LIB_id);
			mWD_LIB_DateComplet.initialiserObjet();
			super.ajouterChamp("LIB_DateComplet", mWD_LIB_DateComplet);
			mWD_LIB_idLivre.initialiserObjet();
			super.ajouterChamp("LIB_idLivre", mWD_LIB_idLivre);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());

			super.setRectCompPrincipal(1, 1, 142, 44);
			super.setQuid(3042902046383656925L);
			super.setChecksum("859608215");
			super.setNom("ZR_LivreChap");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(15, 247);
			super.setTailleInitiale(290, 158);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(11, 1000, 500, 1000, 500);
			super.setNumTab(12);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 2, 142, 44);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14078672);
			super.setStyleSeparateurHorizontaux(3, 14078672);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 15655363, 1, 5));
			super.setCouleurCellule(-1, -1, 0, 15655363);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
			activerEcoute();	// Activation des écouteurs

			// Initialisation de toutes les sous objets
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			WDObjet vWD_i = new WDEntier();
			WDObjet vWD_nIdli = new WDEntier();
			WDObjet vWD_nIChap = new WDEntier();

			vWD_i.setValeur(this);
			vWD_nIdli.setValeur(get(vWD_i).get("LIB_idLivre"));
			vWD_nIChap.setValeur(get(vWD_i).get("LIB_id"));

			// Ouvre la lecture du chapitre sélectionné
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture, new WDObjet[] {vWD_nIdli, vWD_nIChap, new WDChaineU(""), vWD_gsDateLect});
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurSelection();
		}

		@Override
		protected boolean isModeMultiColonne(){
			return true;
		}

		/**
		 * Classe ZR_LivreChap_LIB_Chapitre
		 */
		class GWDLIB_Chapitre extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3043135250099752989L);
				super.setChecksum("736475352");
				super.setNom("LIB_Chapitre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Chapitre");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(2, 3);
				super.setTailleInitiale(136, 40);
				super.setPlan(2);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 500, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Arial", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Image14ERTT.png?_3NP_4_4_4_4", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe ZR_LivreChap_LIB_id
		 */
		class GWDLIB_id extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042902046383853533L);
				super.setChecksum("859792511");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(13, 13);
				super.setTailleInitiale(17, 19);
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -5.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe ZR_LivreChap_LIB_DateComplet
		 */
		class GWDLIB_DateComplet extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042902046383919069L);
				super.setChecksum("859858047");
				super.setNom("LIB_DateComplet");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Da");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(108, 16);
				super.setTailleInitiale(17, 19);
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -5.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe ZR_LivreChap_LIB_idLivre
		 */
		class GWDLIB_idLivre extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3043207912715220259L);
				super.setChecksum("1095245812");
				super.setNom("LIB_idLivre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("idli");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(21, 19);
				super.setTailleInitiale(17, 19);
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -5.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

	}

	/**
	 * Classe LIB_bas1
	 */
	class GWDLIB_bas1 extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042904584713851427L);
			super.setChecksum("864119060");
			super.setNom("LIB_bas1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");

			super.setEtatInitial(0);
			super.setPositionInitiale(3, 483);
			super.setTailleInitiale(290, 192);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(11, 1000, 500, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 1, 1), 0, 0, 0, 0);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe ZR_date
	 */
	class GWDZR_date extends WDZoneRepetee {
		public GWDLIB_NBR_Jours mWD_LIB_NBR_Jours = new GWDLIB_NBR_Jours();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		public GWDLIB_id mWD_LIB_id = new GWDLIB_id();
		public GWDLIB_DateComplet mWD_LIB_DateComplet = new GWDLIB_DateComplet();
		public GWDLIB_indicateur mWD_LIB_indicateur = new GWDLIB_indicateur();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_LIB_NBR_Jours.initialiserObjet();
			super.ajouterChamp("LIB_NBR_Jours", mWD_LIB_NBR_Jours);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_id.initialiserObjet();
			super.ajouterChamp("LIB_id", mWD_LIB_id);
			mWD_LIB_DateComplet.initialiserObjet();
			super.ajouterChamp("LIB_DateComplet", mWD_LIB_DateComplet);
			mWD_LIB_indicateur.initialiserObjet();
			super.ajouterChamp("LIB_indicateur", mWD_LIB_indicateur);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());

			super.setRectCompPrincipal(1, 1, 56, 55);
			super.setQuid(3042529015570794593L);
			super.setChecksum("841218518");
			super.setNom("ZR_date");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(17, 14);
			super.setTailleInitiale(288, 204);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(10, 1000, 500, 1000, 1000);
			super.setNumTab(11);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 5, 56, 55);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14078672);
			super.setStyleSeparateurHorizontaux(3, 14078672);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 15655363, 1, 5));
			super.setCouleurCellule(16777215, 16777215, 0, 15655363);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_");
			activerEcoute();	// Activation des écouteurs

			// Initialisation de toutes les sous objets
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			WDObjet vWD_j = new WDEntier();
			WDObjet vWD_i = new WDEntier();

			vWD_j.setValeur(this);

			WDAPIAnimation.animationPrepare(WDContexte.getMaFenetre());

			vWD_gsDateLect.setValeur(get(vWD_j).get("LIB_DateComplet"));

			fWD_chargerChapitreJour(vWD_gsDateLect);

			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture"), WDAPIHF.getRubriqueSansCasseNiAccent("datedelectureprevu"), vWD_gsDateLect);

			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture")).getBoolean()) {
				mWD_INT_lu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("dejalu"));

				// Jour déjà lu : les chapitres passent à l'état 4
				if (WDAPIHF.getFichierSansCasseNiAccent("plan_lecture").getRubriqueSansCasseNiAccent("dejalu").opEgal(true)) {
					WDObjet vWD_t = new WDEntier(1);
					while (vWD_t.opInfEgal(mWD_ZR_LivreChap.getOccurrence())) {
						mWD_ZR_LivreChap.get(vWD_t).get("LIB_Chapitre").setEtat(4);
						vWD_t.opInc();
					}
				}
			}

			mWD_LIB_jour.setValeur(new WDChaineU("Jour ").opPlus(vWD_j).opPlus("/").opPlus(getOccurrence()));

			// Seule la ligne sélectionnée affiche son indicateur
			vWD_i.setValeur(1);
			while (vWD_i.opInfEgal(getOccurrence())) {
				if (vWD_i.opEgal(vWD_j)) {
					get(vWD_i).get("LIB_indicateur").setVisible(true);
				}
				else {
					get(vWD_i).get("LIB_indicateur").setVisible(false);
				}
				vWD_i.opInc();
			}

			WDAPIAnimation.animationJoue(1);
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurSelection();
		}

		@Override
		protected boolean isModeMultiColonne(){
			return true;
		}

		/**
		 * Classe ZR_date_LIB_NBR_Jours
		 */
		class GWDLIB_NBR_Jours extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042530115086545790L);
				super.setChecksum("845329883");
				super.setNom("LIB_NBR_Jours");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("1");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(11, 1);
				super.setTailleInitiale(35, 20);
				super.setPlan(2);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe ZR_date_LIB_Date
		 */
		class GWDLIB_Date extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042530750745195496L);
				super.setChecksum("848819929");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("date");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(2, 30);
				super.setTailleInitiale(52, 20);
				super.setPlan(2);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, -1, 15, 20, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void init() {
				super.init();
				WDContexte.getMoiMeme().setValeur(WDAPIDate.dateSys());
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe ZR_date_LIB_id
		 */
		class GWDLIB_id extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042875980199965924L);
				super.setChecksum("832418257");
				super.setNom("LIB_id");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("id");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(13, 13);
				super.setTailleInitiale(17, 19);
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -5.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe ZR_date_LIB_DateComplet
		 */
		class GWDLIB_DateComplet extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042899933255716286L);
				super.setChecksum("855564404");
				super.setNom("LIB_DateComplet");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Da");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(2, 22);
				super.setTailleInitiale(17, 19);
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice_GEN("Verdana", -5.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe ZR_date_LIB_indicateur
		 */
		class GWDLIB_indicateur extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3043183173463282596L);
				super.setChecksum("854927349");
				super.setNom("LIB_indicateur");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(0, 51);
				super.setTailleInitiale(55, 4);
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, 33023, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 33023, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

	}

	/**
	 * Classe LIB_bas
	 */
	class GWDLIB_bas extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042904004891362167L);
			super.setChecksum("862214625");
			super.setNom("LIB_bas");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");

			super.setEtatInitial(0);
			super.setPositionInitiale(16, 15);
			super.setTailleInitiale(290, 230);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(10, 1000, 500, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Frame.png?_3NP_4_4_4_4", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 1, 1), 0, 0, 0, 0);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe BTN_Option_Suivante
	 */
	class GWDBTN_Option_Suivante extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042506286594574715L);
			super.setChecksum("831911924");
			super.setNom("BTN_Option_Suivante");
			super.setType(4);
			super.setLibelle("Option Suivante");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(370, 4);
			super.setTailleInitiale(160, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe BTN_Option_Précédente
	 */
	class GWDBTN_Option_Precedente extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042506136270160285L);
			super.setChecksum("831352819");
			super.setNom("BTN_Option_Pr\u00e9c\u00e9dente");
			super.setType(4);
			super.setLibelle("Option Pr\u00e9c\u00e9dente");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(-327, 27);
			super.setTailleInitiale(160, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Verdana", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14078672, 5657168, 15395562, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	/**
	 * Classe BTN_Sous_Option_4
	 */
	class GWDBTN_Sous_Option_4 extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042503082520503749L);
			super.setChecksum("803443028");
			super.setNom("BTN_Sous_Option_4");
			super.setType(4);
			super.setLibelle("Option");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(75, 329);
			super.setTailleInitiale(170, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, -209715200, 15, 15, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			vWD_gnSousOptionSelectionnee.setValeur(4);
			fWD_menuSelection();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}

	}

	/**
	 * Classe BTN_Sous_Option_3
	 */
	class GWDBTN_Sous_Option_3 extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042503009505780651L);
			super.setChecksum("803163945");
			super.setNom("BTN_Sous_Option_3");
			super.setType(4);
			super.setLibelle("Option");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(75, 266);
			super.setTailleInitiale(170, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, -209715200, 15, 15, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			vWD_gnSousOptionSelectionnee.setValeur(3);
			fWD_menuSelection();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}

	}

	/**
	 * Classe BTN_Sous_Option_2
	 */
	class GWDBTN_Sous_Option_2 extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042502936491123495L);
			super.setChecksum("802950804");
			super.setNom("BTN_Sous_Option_2");
			super.setType(4);
			super.setLibelle("Option");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(75, 205);
			super.setTailleInitiale(170, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, -209715200, 15, 15, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			vWD_gnSousOptionSelectionnee.setValeur(2);
			fWD_menuSelection();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}

	}

	/**
	 * Classe BTN_Sous_Option_1
	 */
	class GWDBTN_Sous_Option_1 extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042502859181431586L);
			super.setChecksum("802670205");
			super.setNom("BTN_Sous_Option_1");
			super.setType(4);
			super.setLibelle("Option");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(75, 145);
			super.setTailleInitiale(170, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(14593045, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, 16777215, 15, 15, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14593045, 6171648, -209715200, 15, 15, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			vWD_gnSousOptionSelectionnee.setValeur(1);
			fWD_menuSelection();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}

	}

	/**
	 * Classe BTN_Suivant
	 */
	class GWDBTN_Suivant extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042448506362495260L);
			super.setChecksum("794852104");
			super.setNom("BTN_Suivant");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(248, 81);
			super.setTailleInitiale(55, 55);
			super.setPlan(1);
			super.setImageEtat(2);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\Suivant.png?E2", 0, 2, 2, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Verdana", -13.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Verdana", -13.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Verdana", -13.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fWD_selectionneOptionSuivante();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}

	}

	/**
	 * Classe BTN_Précédent
	 */
	class GWDBTN_Precedent extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042446032458397468L);
			super.setChecksum("791916232");
			super.setNom("BTN_Pr\u00e9c\u00e9dent");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(17, 81);
			super.setTailleInitiale(55, 55);
			super.setPlan(1);
			super.setImageEtat(2);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\previous.png?E2", 0, 2, 2, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Verdana", -13.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Verdana", -13.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Verdana", -13.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fWD_selectionneOptionPrecedente();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}

	}

	/**
	 * Classe BTN_Option
	 */
	class GWDBTN_Option extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042445517061809326L);
			super.setChecksum("791403490");
			super.setNom("BTN_Option");
			super.setType(4);
			super.setLibelle("Option");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNavigable(true);

			super.setEtatInitial(0);
			super.setPositionInitiale(75, 84);
			super.setTailleInitiale(170, 48);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(5599183, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(5599183, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(5599183, creerPolice_GEN("Open Sans Light", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 5599183, 79, 16777215, 15, 15, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 5599183, 79, 16777215, 15, 15, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 5599183, 79, -209715200, 15, 15, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			vWD_gnSousOptionSelectionnee.setValeur(0);
			fWD_menuSelection();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}

	}

	/**
	 * Classe CMOD_SansNom2
	 */
	class GWDCMOD_SansNom2 extends WDModeleChamp {
		public GWDIMG_BACKGROUND_SHADOW mWD_IMG_BACKGROUND_SHADOW = new GWDIMG_BACKGROUND_SHADOW();
		public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		public GWDBTN_SansNom1 mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		public GWDBTN_StopPlan mWD_BTN_StopPlan = new GWDBTN_StopPlan();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_IMG_BACKGROUND_SHADOW.initialiserObjet();
			super.ajouter("IMG_BACKGROUND_SHADOW", mWD_IMG_BACKGROUND_SHADOW);
			mWD_IMG_SansNom1.initialiserObjet();
			super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
			mWD_BTN_SansNom1.initialiserObjet();
			super.ajouter("BTN_SansNom1", mWD_BTN_SansNom1);
			mWD_LIB_Titre.initialiserObjet();
			super.ajouter("LIB_Titre", mWD_LIB_Titre);
			mWD_BTN_StopPlan.initialiserObjet();
			super.ajouter("BTN_StopPlan", mWD_BTN_StopPlan);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042436613571691176L);
			super.setChecksum("768505659");
			super.setNom("CMOD_SansNom2");
			super.setMenuContextuelSysteme();
			super.setNote("", "");

			super.setNumTab(1);

			super.setEtatInitial(0);
			super.setPositionInitiale(491, 198);
			super.setTailleInitiale(347, 62);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();	// Activation des écouteurs

			// Initialisation de toutes les sous objets
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

		/**
		 * Classe CMOD_SansNom2_IMG_BACKGROUND_SHADOW
		 */
		class GWDIMG_BACKGROUND_SHADOW extends WDChampImage {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042436613571756712L);
				super.setChecksum("768555235");
				super.setNom("IMG_BACKGROUND_SHADOW");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");

				super.setNavigable(false);

				super.setEtatInitial(0);
				super.setPositionInitiale(491, 197);
				super.setTailleInitiale(347, 58);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\LA BIBLE\\tlbg.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097155, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 4, 4, 0, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe CMOD_SansNom2_IMG_SansNom1
		 */
		class GWDIMG_SansNom1 extends WDChampImage {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042436613571822248L);
				super.setChecksum("768620771");
				super.setNom("IMG_SansNom1");
				super.setType(8);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");

				super.setNavigable(false);

				super.setEtatInitial(0);
				super.setPositionInitiale(503, 200);
				super.setTailleInitiale(323, 47);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(1, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, 33023, 4, 4, 0, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe CMOD_SansNom2_BTN_SansNom1
		 */
		class GWDBTN_SansNom1 extends WDBouton {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042436613571887784L);
				super.setChecksum("768684483");
				super.setNom("BTN_SansNom1");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");

				super.setNavigable(true);

				super.setEtatInitial(0);
				super.setPositionInitiale(506, 201);
				super.setTailleInitiale(46, 46);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\MENU16.png", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(3355443, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(3355443, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(3355443, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAPIFenetre.fenCoulissanteVisible(0, true);
			}

			@Override
			public void activerEcoute() {

				super.activerEcouteurClic();
			}

		}

		/**
		 * Classe CMOD_SansNom2_LIB_Titre
		 */
		class GWDLIB_Titre extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3042436613571953320L);
				super.setChecksum("768749563");
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Choix du plan de lecture");
				super.setNote("", "");

				super.setEtatInitial(0);
				super.setPositionInitiale(554, 212);
				super.setTailleInitiale(224, 24);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Open Sans", -8.0, 1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {

			}

		}

		/**
		 * Classe CMOD_SansNom2_BTN_StopPlan
		 */
		class GWDBTN_StopPlan extends WDBouton {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setQuid(3043256905586276730L);
				super.setChecksum("1274368674");
				super.setNom("BTN_StopPlan");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");

				super.setNavigable(true);

				super.setEtatInitial(0);
				super.setPositionInitiale(775, 200);
				super.setTailleInitiale(46, 46);
				super.setPlan(2);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\stop.png", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(3355443, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(3355443, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(3355443, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
				activerEcoute();	// Activation des écouteurs

				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDObjet vWD_sQuoi = WDAPIDialogue.dialogue(3);
				if (vWD_sQuoi.opEgal(1)){
					WDAPIFenetre.titreEnCours("Annulation du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("Annulation").opDiff(0)) {
						WDAPIThread.threadExecute("Annulation", 0, new WDChaineU("FEN_Plan_de_lecture.StopPlan"));
					}
					while (WDAPIThread.threadEtat("Annulation").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreEnCours("");
					WDAPIDivers.sablier(false);
				} else if (vWD_sQuoi.opEgal(2)){
					// ne fait rien
				}
			}

			@Override
			public void activerEcoute() {

				super.activerEcouteurClic();
			}

		}

	}

	/**
	 * Classe LIB_BG
	 */
	class GWDLIB_BG extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
			super.setQuid(3042436613571625640L);
			super.setChecksum("768421883");
			super.setNom("LIB_BG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");

			super.setEtatInitial(0);
			super.setPositionInitiale(14, 15);
			super.setTailleInitiale(292, 434);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?_3NP_4_4_4_4", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 1, 1), 0, 0, 0, 0);
			activerEcoute();	// Activation des écouteurs

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}

	}

	class GWDM_Menu extends WDMenuPrincipal{
		public GWDMOPT_stop mWD_OPT_stop = new GWDMOPT_stop(true);

		@Override
		public void initialiserSousObjets() {
			mWD_OPT_stop.initialiserObjet();
			super.ajouterMenu(mWD_OPT_stop);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());

			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Plan_de_lecture.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Plan_de_lecture.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFFEN_Plan_de_lecture.this.activerEcoute();	// Activation des écouteurs

			// Initialisation de toutes les sous objets
			initialiserSousObjets();
		}

		class GWDMOPT_stop extends WDOptionMenu{
			public GWDMOPT_stop(boolean bOption) {
				super(bOption, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Plan_de_lecture.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3045430871531330796L);
				super.setNom("OPT_stop");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\stop.png");
				super.setVisible(false);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();	// Activation des écouteurs
			}

			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDObjet vWD_reponse = WDAPIDialogue.dialogue(3);
				if (vWD_reponse.opEgal(1)){
					WDAPIFenetre.titreSuivant("Annulation du plan de lecture");
					WDAPIDivers.sablier(true);
					if (WDAPIThread.threadEtat("tAnnulation").opDiff(0)) {
						WDAPIThread.threadExecute("tAnnulation", 0, new WDChaineU("FEN_Plan_de_lecture.StopPlan"));
					}
					while (WDAPIThread.threadEtat("tAnnulation").opEgal(0)) {
						WDAPIVM.multitache(-1);
					}
					WDAPIFenetre.titreSuivant("");
					// Réaffiche le menu de choix du plan
					fWD_menuAffiche(vWD_gsMenu);
					WDContexte.getMaFenetre().setPlan(1);
					WDAPIDivers.sablier(false);
				} else if (vWD_reponse.opEgal(2)){
					// ne fait rien
				}
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
	}
}
