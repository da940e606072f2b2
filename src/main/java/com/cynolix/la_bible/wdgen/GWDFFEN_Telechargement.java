/*
 * Shows a small download window that fetches a Bible database file over HTTP, writes it to the
 * app's data directory and marks the matching version record as downloaded. The caller passes a
 * version id as the first window parameter. declarerGlobale stores that id as the global gIdversi
 * and creates the flag bResRécupère, and init then uses the id to pick a file name and URL,
 * binding the progress gauge to the request before sending it. After the response, init checks it
 * for a 404 marker, writes the body to the file, updates the version row, runs the main window's
 * Bible menu option and closes. The nested classes configure the label, abandon button, gauge and
 * image, and the button also reacts to clicks.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Telechargement extends WDFenetre
{
	/**
	 * Activity wrapper whose getFenetre returns the FEN_Telechargement instance held by
	 * GWDPLA_BIBLE.ms_Project, so the platform activity and the project's code work on the same
	 * window object.
	 */
	static public class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Telechargement;
		}
	}

	public GWDBTN_abandon mWD_BTN_abandon;
	public GWDIMG_SansNom61 mWD_IMG_SansNom61;
	public GWDJAUGE_TELECHARGEMENT mWD_JAUGE_TELECHARGEMENT;
	public GWDLIB_Libelle mWD_LIB_Libelle;
	/**
	 * Starts as the not-allocated placeholder and becomes a boolean set to false in
	 * declarerGlobale; the abandon button's click handler reads it.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_bResRecupere=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Version id received as the window's first parameter; init uses it both to choose the
	 * download and as the key when looking up the version record afterwards.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gIdversi=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Parameters are read by position from nOffset 0. With a null or empty array, gIdversi becomes
	 * null and erreurPassageParametreFenetre is told that 0 parameters arrived where 1 is
	 * expected. Both globals are then registered by name so window code can reach them.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param)
	{
		super.declarerGlobale(param);
		int nOffset=0;
		int nSizeTableau=0;
		if (param!=null)
		{
			nSizeTableau=param.length;
		}
		if (nSizeTableau>0)
		{
			vWD_gIdversi=param[nOffset];
		}
		else
		{
			vWD_gIdversi=null;
			erreurPassageParametreFenetre(nSizeTableau,1);
		}
		super.ajouterVariableGlobale("gIdversi",vWD_gIdversi);
		// A new boolean is created each time the globals are declared, so each opening of the
		// window starts with the flag at false.
		vWD_bResRecupere=new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_bResRecupere.setValeur(false);
		super.ajouterVariableGlobale("bResRécupère",vWD_bResRecupere);
	}
	public void init()
	{
		super.init();
		// Target path for the download; only the branches that send a request fill it, and it is
		// later passed to fOuvre.
		fr.pcsoft.wdjava.core.WDObjet vWD_NomFichier=new fr.pcsoft.wdjava.core.types.WDChaineU();
		// Runs multitache with 500 before any branch is chosen, so this call happens for every
		// version id.
		fr.pcsoft.wdjava.api.WDAPIVM.multitache(500);
		if (vWD_gIdversi.opEgal(1))
		{
			
		}
		else if (vWD_gIdversi.opEgal(2))
		{
			// The path is the data directory from fRepDonnees joined with a backslash-prefixed
			// file name, so id 2 gives the data directory followed by \BIBLE_DARBY.db.
			vWD_NomFichier.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees().opPlus("\\BIBLE_DARBY.db"));
			// HTTPJauge is called before HTTPRequete so that this request's progress drives
			// JAUGE_TELECHARGEMENT.
			fr.pcsoft.wdjava.api.WDAPIHttp.HTTPJauge(mWD_JAUGE_TELECHARGEMENT);
			fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete("https://apps.bible-files.example/bible/BIBLE_DARBY.db");
			// On request failure the window closes, which ends init here.
			if (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Echec du téléchargement. Mauvaise qualité de la connexion internet réessayer plus tard merci");
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
		}
		else if (vWD_gIdversi.opEgal(3))
		{
			// Same steps as id 2, but for the Jerusalem file, with ErreurDetectee checked right
			// after the request.
			vWD_NomFichier.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees().opPlus("\\BIBLE_JERUSALEM.db"));
			fr.pcsoft.wdjava.api.WDAPIHttp.HTTPJauge(mWD_JAUGE_TELECHARGEMENT);
			fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete("https://apps.bible-files.example/bible/BIBLE_JERUSALEM.db");
			if (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Echec du téléchargement. Mauvaise qualité de la connexion internet réessayer plus tard merci");
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
		}
		else if (vWD_gIdversi.opEgal(4))
		{
			
		}
		else if (vWD_gIdversi.opEgal(5))
		{
			
		}
		else if (vWD_gIdversi.opEgal(6))
		{
			
		}
		else if (vWD_gIdversi.opEgal(7))
		{
			
		}
		else if (vWD_gIdversi.opEgal(8))
		{
			
		}
		else if (vWD_gIdversi.opEgal(9))
		{
			
		}
		// The text "404 Not Found" is searched for in HTTPDonneResultat(1) with option 4. A match
		// shows a failure toast and closes the window without writing any file. This check runs
		// after the id branches whichever branch was taken.
		if (fr.pcsoft.wdjava.api.WDAPIChaine.contient(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat(1),new fr.pcsoft.wdjava.core.types.WDChaineU("404 Not Found"),4).getBoolean())
		{
			fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Echec du téléchargement...");
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}
		else
		{
			fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("téléchargement réussi");
			fr.pcsoft.wdjava.core.WDObjet vWD_nIdFichier=new fr.pcsoft.wdjava.core.types.WDEntier();
			// fOuvre returns a file id, or -1 on failure, for the path built above, opened with
			// mode 512.
			vWD_nIdFichier.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fOuvre(vWD_NomFichier.getString(),512));
			// Because && short-circuits, fEcrit runs only when the open succeeded. It writes the
			// whole response body, using the body's own size from taille as the length. If either
			// call returns -1, no record is updated and the window stays open.
			if (vWD_nIdFichier.opDiff(-1)&&fr.pcsoft.wdjava.api.WDAPIFichier.fEcrit(vWD_nIdFichier.getInt(),fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat(),fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat()).getInt()).opDiff(-1))
			{
				fr.pcsoft.wdjava.api.WDAPIFichier.fFerme(vWD_nIdFichier.getInt());
				// After the file is closed, this reads the first version record whose idversion
				// equals gIdversi. The file and field names are resolved without regard to case or
				// accents.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("version"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idversion"),vWD_gIdversi);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
				{
					// Setting telecharge changes only the current record buffer; hModifie on the
					// next line is what saves it.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(true);
					if (fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
					{
						// Once the record is saved, this runs the menu-selection handler of
						// OPT_Bible in the La_Bible window's menu and then closes this window. If
						// hModifie fails, a toast is shown and the window stays open.
						fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDPLA_BIBLE.ms_Project.getFEN_La_Bible().mWD__Menu.mWD_OPT_Bible,fr.pcsoft.wdjava.ui.champs.WDChamp.TRT_SELECTION_MENU);
						fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
					}
					else
					{
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Echec du téléchargement...");
					}
				}
			}
		}
	}
	/**
	 * Empty at window level; initialiserObjet calls it, but the window registers no listeners of
	 * its own.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Creates the four control objects. This must happen before initialiserObjet, which calls
	 * initialiserObjet on each of these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Libelle=new GWDLIB_Libelle();
		mWD_BTN_abandon=new GWDBTN_abandon();
		mWD_JAUGE_TELECHARGEMENT=new GWDJAUGE_TELECHARGEMENT();
		mWD_IMG_SansNom61=new GWDIMG_SansNom61();
	}
	/**
	 * Sets the window's properties first. Then, for each control, it initialises the control and
	 * registers it with ajouter under its window name, and ends with terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3050424110250828134l);
		super.setChecksum("741459488");
		super.setNom("FEN_Téléchargement");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,96);
		super.setTitre("Téléchargement");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libellé",mWD_LIB_Libelle);
		mWD_BTN_abandon.initialiserObjet();
		super.ajouter("BTN_abandon",mWD_BTN_abandon);
		mWD_JAUGE_TELECHARGEMENT.initialiserObjet();
		super.ajouter("JAUGE_TELECHARGEMENT",mWD_JAUGE_TELECHARGEMENT);
		mWD_IMG_SansNom61.initialiserObjet();
		super.ajouter("IMG_SansNom61",mWD_IMG_SansNom61);
		super.terminerInitialisation();
	}
	/**
	 * Constant answers the runtime reads for display: no logical display units, not maximised, no
	 * title bar, automatic scrollbars, no dark theme and the named template.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMaximisee()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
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
	public String getNomGabarit()
	{
		return "190 GENSTEEL#WM";
	}
	/**
	 * Label that shows the fixed waiting message above the gauge.
	 */
	class GWDLIB_Libelle extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Telechargement.this.getWDFenetreThis());
			super.setQuid(3050424574107928859l);
			super.setChecksum("740857712");
			super.setNom("LIB_Libellé");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Téléchargement en cours merci de patienter");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(6,43);
			super.setTailleInitiale(304,22);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Verdana",-7.00d,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Button with an empty caption whose only behaviour is its click handler.
	 */
	class GWDBTN_abandon extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Telechargement.this.getWDFenetreThis());
			super.setQuid(3050737363685455350l);
			super.setChecksum("735191694");
			super.setNom("BTN_abandon");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6,-104);
			super.setTailleInitiale(50,19);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null);
			super.setStyleLibelleRepos(2960685,creerPolice_GEN("Verdana",-8.00d,0),0,8421504);
			super.setStyleLibelleSurvol(2960685,creerPolice_GEN("Verdana",-8.00d,0),0,8421504);
			super.setStyleLibelleEnfonce(2960685,creerPolice_GEN("Verdana",-8.00d,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,0,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Registers the click listener so that the runtime calls clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
		/**
		 * Runs the base click handling first. Then, while bResRecupere still equals false, it
		 * shows a toast asking the user to wait. This handler never closes the window or stops the
		 * request.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDFFEN_Telechargement.this.vWD_bResRecupere.opEgal(false))
			{
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Merci de patientez téléchargement en cour",1,2,1);
			}
		}
	}
	/**
	 * Progress gauge bound to the HTTP request in init; this class sets only its layout, images
	 * and style.
	 */
	class GWDJAUGE_TELECHARGEMENT extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Telechargement.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,300,28);
			super.setQuid(3051012993510994428l);
			super.setChecksum("1034576883");
			super.setNom("JAUGE_TELECHARGEMENT");
			super.setType(10);
			super.setLibelle("Jauge");
			super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,62);
			super.setTailleInitiale(300,28);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(-1);
			super.setParamJauge(0,100,0,false,false);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_PROGBAR_Activ.png?_3NP_4_4_4_4",3,0,1);
			super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_PROGBAR_Bg.png?_3NP_4_4_4_4",3,0,1);
			super.setStyleJauge(-1,-1,13941760,-1,true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443,creerPolice_GEN("Roboto",-9.00d,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,4,4,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,4,4,1,1));
			super.setParamAnimationChamp(21,1202,300);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Image control whose initial value is an SVG file path, with its animation enabled from the
	 * start.
	 */
	class GWDIMG_SansNom61 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Telechargement.this.getWDFenetreThis());
			super.setQuid(3051539565723561010l);
			super.setChecksum("1666840963");
			super.setNom("IMG_SansNom61");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(140,-1);
			super.setTailleInitiale(36,36);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\LA BIBLE\\IMG-Telecharger.svg");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,18,false,50,true,false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Verdana",-8.00d,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14078672,5657168,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
}
