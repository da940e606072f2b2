/*
 * Sets up and describes the Android application as a whole for the runtime it extends. Loading the
 * class builds the single project object, whose constructor registers every window, internal
 * window, query and web service by name, and a static block then sets the analysis, the file mode
 * and the procedure collections. The nested launcher calls initialiserProjet and then
 * lancerProjet. initProjet fills the shared static globals, such as the storage root and the login
 * file path, creates data files that are missing, and on one version cleans up stored notes. The
 * remaining overrides return fixed settings, resources and dialog texts.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPLA_BIBLE extends WDProjet
{

	/**
	 * Each global starts as the shared unallocated placeholder. initProjet replaces it with a real
	 * typed value and registers it by name, so code that reads these fields before initProjet has
	 * run sees the placeholder and not a string, integer or boolean.
	 */
	public static WDObjet vWD_extdataRoot = WDVarNonAllouee.ref ;
	public static WDObjet vWD_iniconf = WDVarNonAllouee.ref ;
	public static WDObjet vWD_gsUserConne = WDVarNonAllouee.ref ;
	public static WDObjet vWD_gsMotdepasse = WDVarNonAllouee.ref ;
	public static WDObjet vWD_gnIDVersionBible = WDVarNonAllouee.ref ;
	public static WDObjet vWD_gsFichierConnexion = WDVarNonAllouee.ref ;
	public static WDObjet vWD_gbDarbyTelecharge = WDVarNonAllouee.ref ;
	public static WDObjet vWD_gbJerusalemTelecharge = WDVarNonAllouee.ref ;
	public static WDObjet vWD_lienPlayStore = WDVarNonAllouee.ref ;
	public static WDObjet vWD_gsLiensiteNehemi = WDVarNonAllouee.ref ;
	/**
	 * Built during static class initialization, after the static fields above because Java runs
	 * static initializers in textual order. The static block at the end of the class runs later
	 * still and can safely configure this instance. The constructor it runs registers the windows
	 * and queries.
	 */
	public static GWDPLA_BIBLE ms_Project = new GWDPLA_BIBLE();


	/**
	 * Runs the startup steps in sequence inside one try block. If any step raises a
	 * WDErreurNonFatale or a WDException, the remaining steps are skipped and the method returns
	 * normally, leaving any later globals as placeholders.
	 */
	@Override
	public void initProjet()
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		try {
			vWD_extdataRoot = new WDChaineU() ;
			// Builds the storage root with a separator at both ends. For example, a storage
			// directory of /storage/emulated/0 with a "/" separator gives
			// /storage/emulated/0/Nehemie_Membre/. The trailing separator lets other paths be made
			// by plain concatenation, as gsFichierConnexion is below.
			vWD_extdataRoot.setValeur(WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSep()).opPlus("Nehemie_Membre").opPlus(WDAPIFichier.fSep())) ;
			super.ajouterVariableGlobale("extdataRoot", vWD_extdataRoot) ;
			// If fRepCree reports failure, only an error message is shown and startup goes on.
			// Later writes under this root can then fail.
			if (WDAPIFichier.fRepCree(vWD_extdataRoot.getString()).getBoolean()==false)
			{
				WDAPIDialogue.erreur("L'application requiert des autorisations qui ne lui sont pas accordées") ;
			}
			// Ensures the version, notes and lastsync data files exist before anything below
			// counts or deletes their records.
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("version")) ;
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("notes")) ;
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("lastsync")) ;
			vWD_iniconf = new WDChaineU() ;
			super.ajouterVariableGlobale("iniconf", vWD_iniconf) ;
			vWD_gsUserConne = new WDChaineU() ;
			super.ajouterVariableGlobale("gsUserConne", vWD_gsUserConne) ;
			vWD_gsMotdepasse = new WDChaineU() ;
			super.ajouterVariableGlobale("gsMotdepasse", vWD_gsMotdepasse) ;
			vWD_gnIDVersionBible = new WDEntier() ;
			super.ajouterVariableGlobale("gnIDVersionBible", vWD_gnIDVersionBible) ;
			vWD_gsFichierConnexion = new WDChaineU() ;
			// Relies on the trailing separator in extdataRoot: with the root from the example
			// above this yields /storage/emulated/0/Nehemie_Membre/Login.txt.
			vWD_gsFichierConnexion.setValeur(vWD_extdataRoot.opPlus("Login.txt")) ;
			super.ajouterVariableGlobale("gsFichierConnexion", vWD_gsFichierConnexion) ;
			vWD_gbDarbyTelecharge = new WDBooleen() ;
			super.ajouterVariableGlobale("gbDarbyTelecharge", vWD_gbDarbyTelecharge) ;
			vWD_gbJerusalemTelecharge = new WDBooleen() ;
			vWD_gbJerusalemTelecharge.setValeur(false) ;
			super.ajouterVariableGlobale("gbJerusalemTelecharge", vWD_gbJerusalemTelecharge) ;
			vWD_lienPlayStore = new WDChaineU() ;
			vWD_lienPlayStore.setValeur("https://play.google.com/store/apps/details?id=com.cynolix.la_bible") ;
			super.ajouterVariableGlobale("lienPlayStore", vWD_lienPlayStore) ;
			vWD_gsLiensiteNehemi = new WDChaineU() ;
			vWD_gsLiensiteNehemi.setValeur("https://site.example/bible/") ;
			super.ajouterVariableGlobale("gsLiensiteNehemi", vWD_gsLiensiteNehemi) ;
			if (WDAPIChaine.val(WDAPIChaine.chaineSupprime(WDAPIExe.exeInfo("VERSION"), new WDChaineU(".")))
					.opEgal(WDAPIChaine.val(WDAPIChaine.chaineSupprime(new WDChaineU("0.0262.0"), new WDChaineU(".")))))
			{
				GWDCPUTILES.fWD_corrigeFichiersSQlite() ;
				// The cleanup happens only when the notes file holds exactly 4 records. Any other
				// count, including zero, leaves the notes untouched.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("notes")).opEgal(4))
				{
					// Walks every notes record and deletes the current one on each pass, so the
					// file is emptied. The finally block ends the traversal even when a deletion
					// throws, before the exception reaches the outer catch.
					final IWDParcours parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("notes"), null, true);
					try {
						while (parcours1.testParcours())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("notes")) ;
						}
					}finally {
						if (parcours1!=null) parcours1.finParcours() ;
					}
				}
			}
		} catch (WDErreurNonFatale e) {
		} catch (WDException e) {
		}
	}


	/**
	 * Every window getter calls verifierOuverte on its field before returning it, so callers
	 * receive the one instance held by this project, in whatever state that check leaves it.
	 */
	public GWDFFEN_La_Bible getFEN_La_Bible()
	{
		mWD_FEN_La_Bible.verifierOuverte();
		return mWD_FEN_La_Bible ;
	}
	/**
	 * Instance field initializers run after super() and before the rest of the constructor body.
	 * Every window object therefore already exists when the constructor passes it to
	 * ajouterFenetre.
	 */
	public GWDFFEN_La_Bible mWD_FEN_La_Bible = new GWDFFEN_La_Bible() ;


	public GWDFFEN_Lecture getFEN_Lecture()
	{
		mWD_FEN_Lecture.verifierOuverte();
		return mWD_FEN_Lecture ;
	}
	public GWDFFEN_Lecture mWD_FEN_Lecture = new GWDFFEN_Lecture() ;


	public GWDFFEN_Mes_Favoris getFEN_Mes_Favoris()
	{
		mWD_FEN_Mes_Favoris.verifierOuverte();
		return mWD_FEN_Mes_Favoris ;
	}
	public GWDFFEN_Mes_Favoris mWD_FEN_Mes_Favoris = new GWDFFEN_Mes_Favoris() ;


	public GWDFFEN_Chapitre getFEN_Chapitre()
	{
		mWD_FEN_Chapitre.verifierOuverte();
		return mWD_FEN_Chapitre ;
	}
	public GWDFFEN_Chapitre mWD_FEN_Chapitre = new GWDFFEN_Chapitre() ;


	public GWDFFEN_Recherche getFEN_Recherche()
	{
		mWD_FEN_Recherche.verifierOuverte();
		return mWD_FEN_Recherche ;
	}
	public GWDFFEN_Recherche mWD_FEN_Recherche = new GWDFFEN_Recherche() ;


	public GWDFFEN_Marquer getFEN_Marquer()
	{
		mWD_FEN_Marquer.verifierOuverte();
		return mWD_FEN_Marquer ;
	}
	public GWDFFEN_Marquer mWD_FEN_Marquer = new GWDFFEN_Marquer() ;


	public GWDFFEN_Note getFEN_Note()
	{
		mWD_FEN_Note.verifierOuverte();
		return mWD_FEN_Note ;
	}
	public GWDFFEN_Note mWD_FEN_Note = new GWDFFEN_Note() ;


	public GWDFFEN_Mes_Notes getFEN_Mes_Notes()
	{
		mWD_FEN_Mes_Notes.verifierOuverte();
		return mWD_FEN_Mes_Notes ;
	}
	public GWDFFEN_Mes_Notes mWD_FEN_Mes_Notes = new GWDFFEN_Mes_Notes() ;


	public GWDFFEN_Plan_de_lecture getFEN_Plan_de_lecture()
	{
		mWD_FEN_Plan_de_lecture.verifierOuverte();
		return mWD_FEN_Plan_de_lecture ;
	}
	public GWDFFEN_Plan_de_lecture mWD_FEN_Plan_de_lecture = new GWDFFEN_Plan_de_lecture() ;


	public GWDFFEN_Inscription getFEN_Inscription()
	{
		mWD_FEN_Inscription.verifierOuverte();
		return mWD_FEN_Inscription ;
	}
	public GWDFFEN_Inscription mWD_FEN_Inscription = new GWDFFEN_Inscription() ;


	public GWDFFEN_Connexion getFEN_Connexion()
	{
		mWD_FEN_Connexion.verifierOuverte();
		return mWD_FEN_Connexion ;
	}
	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion() ;


	public GWDFFEN_Detail_Note getFEN_Detail_Note()
	{
		mWD_FEN_Detail_Note.verifierOuverte();
		return mWD_FEN_Detail_Note ;
	}
	public GWDFFEN_Detail_Note mWD_FEN_Detail_Note = new GWDFFEN_Detail_Note() ;


	public GWDFFEN_APropos getFEN_APropos()
	{
		mWD_FEN_APropos.verifierOuverte();
		return mWD_FEN_APropos ;
	}
	public GWDFFEN_APropos mWD_FEN_APropos = new GWDFFEN_APropos() ;


	public GWDFFEN_Telechargement getFEN_Telechargement()
	{
		mWD_FEN_Telechargement.verifierOuverte();
		return mWD_FEN_Telechargement ;
	}
	public GWDFFEN_Telechargement mWD_FEN_Telechargement = new GWDFFEN_Telechargement() ;


	public GWDFFEN_Initialise getFEN_Initialise()
	{
		mWD_FEN_Initialise.verifierOuverte();
		return mWD_FEN_Initialise ;
	}
	public GWDFFEN_Initialise mWD_FEN_Initialise = new GWDFFEN_Initialise() ;


	public GWDFFEN_Comparer getFEN_Comparer()
	{
		mWD_FEN_Comparer.verifierOuverte();
		return mWD_FEN_Comparer ;
	}
	public GWDFFEN_Comparer mWD_FEN_Comparer = new GWDFFEN_Comparer() ;


	/**
	 * Internal windows can have an instance tied to the current call context. The getter asks the
	 * context for one under its registered name and falls back to the project's own field only
	 * when the context has none.
	 */
	public GWDFIFI_menu_lecture getFI_menu_lecture()
	{
		WDContexte ctx = WDAppelContexte.getContexte() ;
		GWDFIFI_menu_lecture fiCtx = (GWDFIFI_menu_lecture) ctx.getFenetreInterne("FI_menu_lecture") ;
		return fiCtx!=null ? fiCtx : mWD_FI_menu_lecture ;
	}
	public GWDFIFI_menu_lecture mWD_FI_menu_lecture = new GWDFIFI_menu_lecture() ;


	public GWDFIFI_Liste_Blible getFI_Liste_Blible()
	{
		WDContexte ctx = WDAppelContexte.getContexte() ;
		GWDFIFI_Liste_Blible fiCtx = (GWDFIFI_Liste_Blible) ctx.getFenetreInterne("FI_Liste_Blible") ;
		return fiCtx!=null ? fiCtx : mWD_FI_Liste_Blible ;
	}
	public GWDFIFI_Liste_Blible mWD_FI_Liste_Blible = new GWDFIFI_Liste_Blible() ;


	public GWDFIFI_Sliding getFI_Sliding()
	{
		WDContexte ctx = WDAppelContexte.getContexte() ;
		GWDFIFI_Sliding fiCtx = (GWDFIFI_Sliding) ctx.getFenetreInterne("FI_Sliding") ;
		return fiCtx!=null ? fiCtx : mWD_FI_Sliding ;
	}
	public GWDFIFI_Sliding mWD_FI_Sliding = new GWDFIFI_Sliding() ;


	public GWDFIFI_ZML_Options getFI_ZML_Options()
	{
		WDContexte ctx = WDAppelContexte.getContexte() ;
		GWDFIFI_ZML_Options fiCtx = (GWDFIFI_ZML_Options) ctx.getFenetreInterne("FI_ZML_Options") ;
		return fiCtx!=null ? fiCtx : mWD_FI_ZML_Options ;
	}
	public GWDFIFI_ZML_Options mWD_FI_ZML_Options = new GWDFIFI_ZML_Options() ;


	/**
	 * Registration names are the keys the runtime uses to find windows, internal windows and
	 * queries. Renaming an entry here without renaming it wherever it is looked up would break
	 * that lookup.
	 */
	public GWDPLA_BIBLE()
	{
		super() ;
		// Déclaration des fenêtres
		ajouterFenetre("FEN_La_Bible", mWD_FEN_La_Bible) ;
		ajouterFenetre("FEN_Lecture", mWD_FEN_Lecture) ;
		ajouterFenetre("FEN_Mes_Favoris", mWD_FEN_Mes_Favoris) ;
		ajouterFenetre("FEN_Chapitre", mWD_FEN_Chapitre) ;
		ajouterFenetre("FEN_Recherche", mWD_FEN_Recherche) ;
		ajouterFenetre("FEN_Marquer", mWD_FEN_Marquer) ;
		ajouterFenetre("FEN_Note", mWD_FEN_Note) ;
		ajouterFenetre("FEN_Mes_Notes", mWD_FEN_Mes_Notes) ;
		ajouterFenetre("FEN_Plan_de_lecture", mWD_FEN_Plan_de_lecture) ;
		ajouterFenetre("FEN_Inscription", mWD_FEN_Inscription) ;
		ajouterFenetre("FEN_Connexion", mWD_FEN_Connexion) ;
		// The registered name is accented, unlike the field and getter names, so lookups by name
		// must use the accented form. The same holds for the download window registered two lines
		// below.
		ajouterFenetre("FEN_Détail_Note", mWD_FEN_Detail_Note) ;
		ajouterFenetre("FEN_APropos", mWD_FEN_APropos) ;
		ajouterFenetre("FEN_Téléchargement", mWD_FEN_Telechargement) ;
		ajouterFenetre("FEN_Initialise", mWD_FEN_Initialise) ;
		ajouterFenetre("FEN_Comparer", mWD_FEN_Comparer) ;
		// Déclaration des fenêtres internes
		ajouterFenetreInterne("FI_menu_lecture") ;
		ajouterFenetreInterne("FI_Liste_Blible") ;
		ajouterFenetreInterne("FI_Sliding") ;
		ajouterFenetreInterne("FI_ZML_Options") ;
		// Déclaration des requêtes
		ajouterRequeteWDR(new GWDRFI_Liste_Blible_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Lecture_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Mes_Notes_1SRequete());
		ajouterRequeteWDR(new GWDRREQ_PanAnnuel());
		ajouterRequeteWDR(new GWDRREQ_PlanAncienTest());
		ajouterRequeteWDR(new GWDRREQ_PlanNouveauTest());
		ajouterRequeteWDR(new GWDRREQ_All_Notes());
		ajouterRequeteWDR(new GWDRREQ_CompteNote());
		ajouterRequeteWDR(new GWDRREQ_ListeBibl());
		ajouterRequeteWDR(new GWDRREQ_Notes());
		ajouterRequeteWDR(new GWDRREQ_compareLouis());
		ajouterRequeteWDR(new GWDRREQ_NbrVersionTelecharge());
		ajouterRequeteWDR(new GWDRREQ_RazAllNote());
		ajouterRequeteWDR(new GWDRREQ_Recherche());

		// Binds each web service name to its WSDL address. The same two addresses also appear in
		// declarerRessources, mapped to raw resources bundled with the application.
		WDWSManager.declarerWebService("WS_NEHEMIE", "https://203.0.113.10/WS_NEHEMIE_WEB/awws/WS_NEHEMIE.awws?wsdl");
		WDWSManager.declarerWebService("YodiComWS", "https://203.0.113.10/YODICOMWS_WEB/awws/YodiComWS.awws?wsdl");
	}


	/**
	 * A fixed version string reported to the runtime. The startup version check reads
	 * exeInfo("VERSION") instead of this method.
	 */
	@Override
	public String getVersionApplication()
	{
		return "0.0.288.0" ;
	}


	@Override
	public String getNomSociete()
	{
		return "EXAMPLE COMPANY" ;
	}


	@Override
	public String getNomAPK()
	{
		return "LA BIBLE" ;
	}


	@Override
	public int getIdNomApplication()
	{
		return com.cynolix.la_bible.R.string.app_name ;
	}


	/**
	 * These boolean overrides answer fixed runtime settings: ANSI mode off, array assignment by
	 * copy, automatic data-file assistance on, the Material Design theme on, certificate errors
	 * not ignored, and logical display units off. Changing one changes behaviour for the whole
	 * application, not for a single window.
	 */
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}


	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}


	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}


	@Override
	public String getPackageRacine()
	{
		return "com.cynolix.la_bible" ;
	}


	@Override
	public int getIdIconeApplication()
	{
		return com.cynolix.la_bible.R.drawable.i_c_o_n_e________1 ;
	}


	/**
	 * The system bar and the title bar share the value 25 through the case fall-through. Any
	 * metric not listed, including any value added to the enum later, returns 0 from the line
	 * after the switch.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme type)
	{
		switch (type)
		{
		case HAUTEUR_BARRE_SYSTEME :
		case HAUTEUR_BARRE_TITRE : return 25 ;
		case HAUTEUR_ACTION_BAR : return 48 ;
		case HAUTEUR_BARRE_BAS : return 0 ;
		case LARGEUR_ECRAN : return 320 ;
		case HAUTEUR_ECRAN : return 533 ;
		case DPI_ECRAN : return 240 ;
		}
		return 0 ;
	}


	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}


	@Override
	public String getAdresseEmail()
	{
		return "info@company.example" ;
	}


	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	/**
	 * Maps each design-time file reference, including any option suffix after "?", to a packaged
	 * Android resource id. A key must match the reference a window uses exactly, which is why the
	 * same image can appear several times with different suffixes and resource ids.
	 */
	@Override
	protected void declarerRessources()
	{
		// ************ Déclaration des fichiers *************
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\SAUVEGARDE\\FERME.PNG", com.cynolix.la_bible.R.drawable.ferme_68,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\SAUVEGARDE\\BGSOMBRE.PNG?E4_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.bgsombre_67_np3_4_4_4_4_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\SAUVEGARDE\\AIDE.PNG", com.cynolix.la_bible.R.drawable.aide_66,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\RECHERCHEBIBLE.PNG?E5", com.cynolix.la_bible.R.drawable.recherchebible_65_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ACTIVANDROID 5_FRAME.PNG?_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.activandroid_5_frame_64_np3_4_4_4_4,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", com.cynolix.la_bible.R.drawable.activandroid_5_edt_63_np3_8_8_8_8_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\SUIVANT.PNG?E2", com.cynolix.la_bible.R.drawable.suivant_62_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\STOP.PNG", com.cynolix.la_bible.R.drawable.stop_61,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\PREVIOUS.PNG?E2", com.cynolix.la_bible.R.drawable.previous_60_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\IMAGE14ERTT.PNG?_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.image14ertt_59_np3_4_4_4_4,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\PAUSE.PNG", com.cynolix.la_bible.R.drawable.pause_58,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\MENU16.PNG", com.cynolix.la_bible.R.drawable.menu16_57,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\SON.PNG", com.cynolix.la_bible.R.drawable.son_56,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\PARTAGER.PNG?E5", com.cynolix.la_bible.R.drawable.partager_55_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\NOTE1.PNG", com.cynolix.la_bible.R.drawable.note1_54,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\MARQUEUR.PNG", com.cynolix.la_bible.R.drawable.marqueur_53,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\LIVRE.PNG", com.cynolix.la_bible.R.drawable.livre_52,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10", com.cynolix.la_bible.R.drawable.activandroid_5_btn_std_51_np3_8_8_10_10_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_PICT_CANCEL_16_5.PNG?E5", com.cynolix.la_bible.R.drawable.gensteel_pict_cancel_16_5_50_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_CBOX_TABLE.PNG?E12_Radio", com.cynolix.la_bible.R.drawable.gensteel_cbox_table_49_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_BTN_CANCEL.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", com.cynolix.la_bible.R.drawable.gensteel_btn_cancel_48_np3_8_8_10_10_selector_anim,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\FLOATING_ACTION_SHADOW.PNG", com.cynolix.la_bible.R.drawable.floating_action_shadow_47,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\FLECHESUIVAN.PNG?E5", com.cynolix.la_bible.R.drawable.flechesuivan_46_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\FLECHE.PNG?E5", com.cynolix.la_bible.R.drawable.fleche_45_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\FAVORIS.PNG", com.cynolix.la_bible.R.drawable.favoris_44,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\COPIEFFFF.PNG?E5", com.cynolix.la_bible.R.drawable.copieffff_43_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\RECHERCHER.PNG", com.cynolix.la_bible.R.drawable.rechercher_42,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\PRINCIPAL.JPG", com.cynolix.la_bible.R.drawable.principal_41,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", com.cynolix.la_bible.R.drawable.gensteel_btn_std_40_np3_8_8_10_10_selector_anim,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\BOOKS-STACK-OF-THREE.PNG", com.cynolix.la_bible.R.drawable.books_stack_of_three_39,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\INITALISATION.JPG", com.cynolix.la_bible.R.drawable.initalisation_38,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\IMG-TELECHARGER.SVG", com.cynolix.la_bible.R.raw.img_telecharger_37,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\IMG-CHARGEMENT-24.SVG", com.cynolix.la_bible.R.raw.img_chargement_24_36,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PROGBAR_BG.PNG?_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.activandroid_5_progbar_bg_35_np3_4_4_4_4,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.activandroid_5_progbar_activ_34_np3_4_4_4_4,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\TLBG.PNG", com.cynolix.la_bible.R.drawable.tlbg_33,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\MENU.PNG", com.cynolix.la_bible.R.drawable.menu_32,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", com.cynolix.la_bible.R.drawable.activandroid_5_edt_31_np3_8_8_8_8_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ZENDIEGO_SELECT.PNG?E5_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.zendiego_select_30_np3_4_4_4_4_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ZENDIEGO_ROLLOVER.PNG", com.cynolix.la_bible.R.drawable.zendiego_rollover_29,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ZENDIEGO_BREAK.PNG", com.cynolix.la_bible.R.drawable.zendiego_break_28,"") ;
		// This bare name and the suffixed full paths below are distinct keys, so each one resolves
		// to its own drawable variant.
		super.ajouterFichierAssocie("TRANSPARENTBGBLACK.PNG", com.cynolix.la_bible.R.drawable.transparentbgblack_27,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\TRANSPARENTBGBLACK.PNG?_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.transparentbgblack_27_np3_4_4_4_4,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\TRANSPARENTBGBLACK.PNG?E4_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.transparentbgblack_27_np3_4_4_4_4_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\TRANSPARENTBGBLACK.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", com.cynolix.la_bible.R.drawable.transparentbgblack_27_np3_8_8_10_10_selector_anim,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_FRAME.PNG?_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.activandroid_5_frame_26_np3_4_4_4_4,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_FRAME.PNG?E4_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.activandroid_5_frame_26_np3_4_4_4_4_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_FRAME.PNG?_3NP_8_8_10_10", com.cynolix.la_bible.R.drawable.activandroid_5_frame_26_np3_8_8_10_10,"") ;
		super.ajouterFichierAssocie("FOND COPIE.JPG", com.cynolix.la_bible.R.drawable.fond_copie_25,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\FOND COPIE.JPG?_3NP_50_20_30_30", com.cynolix.la_bible.R.drawable.fond_copie_25_np3_50_20_30_30,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\PICT-MAIL.PNG", com.cynolix.la_bible.R.drawable.pict_mail_24,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ABOUT_VERSION.PNG", com.cynolix.la_bible.R.drawable.about_version_23,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ABOUT_NOTER.PNG", com.cynolix.la_bible.R.drawable.about_noter_22,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ABOUT_APP.PNG", com.cynolix.la_bible.R.drawable.about_app_21,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\ABOUT.PNG", com.cynolix.la_bible.R.drawable.about_20,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\RECHERCHE.PNG", com.cynolix.la_bible.R.drawable.recherche_19,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\QUITTER.PNG", com.cynolix.la_bible.R.drawable.quitter_18,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\PARAM\u00C8TRE.PNG", com.cynolix.la_bible.R.drawable.parametre_17,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\NOTE2.PNG", com.cynolix.la_bible.R.drawable.note2_16,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\NEHEMIE BIBLE.PNG", com.cynolix.la_bible.R.drawable.nehemie_bible_15,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\MARQUEURSSS.PNG", com.cynolix.la_bible.R.drawable.marqueursss_14,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\INFO.PNG", com.cynolix.la_bible.R.drawable.info_13,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\FAVORISSSS.PNG", com.cynolix.la_bible.R.drawable.favorissss_12,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\CALENDRIER.PNG", com.cynolix.la_bible.R.drawable.calendrier_11,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\BARRE TRANSPARENT.PNG", com.cynolix.la_bible.R.drawable.barre_transparent_10,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\VALIDE.PNG", com.cynolix.la_bible.R.drawable.valide_9,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_SELECT.PNG?E5_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.gensteel_select_8_np3_4_4_4_4_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_ROLLOVER.PNG", com.cynolix.la_bible.R.drawable.gensteel_rollover_7,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_BREAK_PICT.PNG?E2_", com.cynolix.la_bible.R.drawable.gensteel_break_pict_6_selector,"") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\LA BIBLE\\GABARITS\\WM\\190 GENSTEEL\\GENSTEEL_BREAK.PNG?_3NP_4_4_4_4", com.cynolix.la_bible.R.drawable.gensteel_break_5_np3_4_4_4_4,"") ;
		// The WSDL addresses declared in the constructor are keys here too, each mapped to a
		// bundled raw copy.
		super.ajouterFichierAssocie("https://203.0.113.10/YODICOMWS_WEB/awws/YodiComWS.awws?wsdl", com.cynolix.la_bible.R.raw.yodicomws_4,"") ;
		super.ajouterFichierAssocie("https://203.0.113.10/WS_NEHEMIE_WEB/awws/WS_NEHEMIE.awws?wsdl", com.cynolix.la_bible.R.raw.ws_nehemie_3,"") ;
		// The only entry with a third argument: the bundled database resource is given a
		// destination under the ##BDD## location, while every other entry passes an empty string.
		super.ajouterFichierAssocie("LA_BIBLE.db", com.cynolix.la_bible.R.raw.la_bible_2, "##BDD##/LA_BIBLE.db") ;
		// ************ Déclaration des polices *************
		super.ajouterPolicePerso("Alexandra Personal Use", "alexandra_personal_use_3.ttf") ;
		super.ajouterPolicePerso("Alexandra Personal Use", "alexandra_personal_use_3.ttf") ;
		super.ajouterPolicePerso("Making the Quality", "making_the_quality_3.ttf") ;
		super.ajouterPolicePerso("Making the Quality", "making_the_quality_3.ttf") ;
		super.ajouterPolicePerso("Miraculous&Christmas", "miraculous_christmas_3.ttf") ;
		super.ajouterPolicePerso("Miraculous&Christmas", "miraculous_christmas_3.ttf") ;
		super.ajouterPolicePerso("Monte Cristo", "monte_cristo_3.ttf") ;
		super.ajouterPolicePerso("Monte Cristo", "monte_cristo_3.ttf") ;
	}


	/**
	 * Question ids 0 to 3 show a fixed yes/no prompt whose buttons "Oui" and "Non" are paired with
	 * the values 1 and 2. Any other id is passed to the base class. For example, id 2 shows the
	 * logout confirmation.
	 */
	@Override
	public WDObjet afficherDialogue(int nIdQuestion, String ... contexte)
	{
		WDObjet dialogue ;
		switch (nIdQuestion)
		{
		case 0 :
			dialogue = WDAPIDialogue.dialogue("Voulez-vous utiliser cette bible par défaut ?", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, contexte) ;
			break;
		case 1 :
			dialogue = WDAPIDialogue.dialogue("Voulez-vous télécharger cette bible ?", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, contexte) ;
			break;
		case 2 :
			dialogue = WDAPIDialogue.dialogue("Confirmer la déconnexion de votre compte ?", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, contexte) ;
			break;
		case 3 :
			dialogue = WDAPIDialogue.dialogue("Êtes vous sur de vouloir annuler la lecture de la bible suivant ce plan", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, contexte) ;
			break;
		default :
			dialogue = super.afficherDialogue(nIdQuestion, contexte);
			break;
		}
		return dialogue ;
	}


	/**
	 * Uses the same ids and texts as afficherDialogue but goes through the input form and passes
	 * objetSaisie along. Keeping the two switches in step means a given id asks the same question
	 * whichever method is called.
	 */
	@Override
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet objetSaisie, String ... contexte)
	{
		WDObjet saisie ;
		switch (nIdQuestion)
		{
		case 0 :
			saisie = WDAPIDialogue.saisie("Voulez-vous utiliser cette bible par défaut ?", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, objetSaisie, contexte) ;
			break;
		case 1 :
			saisie = WDAPIDialogue.saisie("Voulez-vous télécharger cette bible ?", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, objetSaisie, contexte) ;
			break;
		case 2 :
			saisie = WDAPIDialogue.saisie("Confirmer la déconnexion de votre compte ?", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, objetSaisie, contexte) ;
			break;
		case 3 :
			saisie = WDAPIDialogue.saisie("Êtes vous sur de vouloir annuler la lecture de la bible suivant ce plan", new String[] {"Oui", "Non"}, new int[] {1, 2}, 0, 1, 1, "", 1, objetSaisie, contexte) ;
			break;
		default :
			saisie = super.afficherSaisie(nIdQuestion, objetSaisie, contexte);
			break;
		}
		return saisie ;
	}


	/**
	 * Entry point used by the launcher. It passes null as the argument array, since WDLanceur.init
	 * supplies no arguments.
	 */
	static void GWDPLA_BIBLE_InitProjet(String[] args)
	{
		ms_Project.initialiserProjet("LA BIBLE", "Application Android", args);
	}


	/**
	 * Clears the singleton. It must come after the last use of ms_Project: afterwards
	 * WDLanceur.run, or any other call through the field, throws NullPointerException.
	 */
	protected static void GWDPLA_BIBLE_TermineProjet()
	{
		ms_Project = null ;
	}


	/**
	 * Runs once, after ms_Project has been created above. It sets the language, the analysis name
	 * "la_bible", the file handling mode, automatic data-file creation and the two procedure
	 * collections before any launcher call can reach the project.
	 */
	static
	{
		ms_Project.setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		ms_Project.setNomAnalyseProjet("la_bible");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// These class names are how the runtime finds the procedure collections. GWDCPUTILES is
		// the one initProjet calls directly for the SQLite correction.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPUTILES", "GWDCPSynchronisation"});
	}

	/** Classe permettant de lancer le projet */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur()
		{
			super();
		}

		/**
		 * Only prepares the project, through GWDPLA_BIBLE_InitProjet. Starting the project is left
		 * to run.
		 */
		@Override
		public void init()
		{
			GWDPLA_BIBLE.GWDPLA_BIBLE_InitProjet(null);
		}

		/**
		 * Starts the project through the static singleton, so it depends on ms_Project not having
		 * been cleared by GWDPLA_BIBLE_TermineProjet.
		 */
		@Override
		public void run()
		{
			GWDPLA_BIBLE.ms_Project.lancerProjet();
		}
	}

}
