/*
 * Builds the login screen: a background label framing a login field, a masked password field and a
 * connect button on a 320 by 460 window. creerChamps creates the five members. initialiserObjet
 * then sets the window's properties and initialises and registers each control in turn, and
 * declarerGlobale colours the status bar outside the simulator. Of the controls declared here,
 * only the button registers a listener. Its click passes both fields to GWDCPUTILES, refreshes the
 * account part of the main window's sliding panel when that window is open, and closes this
 * window.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Login window, opened with no parameter from FI_Sliding or when a mark or a favourite needs a user.
 * BTN_Connexion saves the login and password (encrypted in Login.txt) and closes.
 */
public class GWDFFEN_Connexion extends WDFenetre
{
	/*Gén-debutDéclarationVariableGlobale*/
	public GWDLIB_BG mWD_LIB_BG;
	/**
	 * These stay null until creerChamps runs. The button's click handler reads the two input
	 * fields through these references.
	 */
	public GWDSAI_Login mWD_SAI_Login;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBTN_Connexion mWD_BTN_Connexion;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/*Gén-finDéclarationVariableGlobale*/


	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// No parameter is read here; the array is only passed to the parent.
		super.declarerGlobale(WD_tabParam);

		/*Gén-debutCorpsProcedure*/
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			// Skipped in the simulator: the status-bar helper runs only when enModeSimulateur
			// reports false.
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		/*Gén-finCorpsProcedure*/
	}



	@Override
	protected void creerChamps()
	{
		// Only instantiation happens here; positions, styles and listeners are applied later by
		// each control's initialiserObjet.
		mWD_LIB_BG = new GWDLIB_BG();
		mWD_SAI_Login = new GWDSAI_Login();
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_BTN_Connexion = new GWDBTN_Connexion();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// Window properties come before the children. Each child is then initialised and added,
		// and terminerInitialisation runs last, once the action bar is registered.
		super.setQuid(3047641273608518772L);
		super.setChecksum("788120367");
		super.setNom("FEN_Connexion");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Connexion");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg?_3NP_50_20_30_30", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// The window's own activerEcoute is empty; the button registers its own click listener.
		activerEcoute();
		mWD_LIB_BG.initialiserObjet();
		super.ajouter("LIB_BG", mWD_LIB_BG);
		mWD_SAI_Login.initialiserObjet();
		super.ajouter("SAI_Login", mWD_SAI_Login);
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse", mWD_SAI_MotDePasse);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion", mWD_BTN_Connexion);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the single window object held by ms_Project, so the activity shows the same
			// instance that other code, such as the sliding panel, works with.
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Connexion;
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
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(3047641273608584308L);
			super.setChecksum("788185903");
			super.setNom("LIB_BG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			// The background covers y 15 to 206 (15 + 191). The two fields and the button all lie
			// inside it; the last of them, the button, ends at 188 (144 + 44).
			super.setPositionInitiale(14, 15);
			super.setTailleInitiale(292, 191);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitude 1 here, against 2 for the fields and 3 for the button.
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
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

	class GWDSAI_Login extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			// The main component's rectangle matches the control's size of 276 by 41, set a few
			// lines below.
			super.setRectCompPrincipal(0, 0, 276, 41);
			super.setQuid(3047641273608649844L);
			super.setChecksum("788251439");
			super.setNom("SAI_Login");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Both fields start at x 22 and are 276 wide, so they end at 298, 22 units from the
			// right edge of the window. The login field ends at y 69 (28 + 41).
			super.setPositionInitiale(22, 28);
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
			// The caption is empty and hidden (setPresenceLibelle(false) below), so this hint is
			// the only wording attached to the field.
			super.setIndication("Identifiant");
			// The tab order runs from the login field (1) to the password field (2) to the button
			// (3).
			super.setNumTab(1);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -2, 0, 8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8",
					new int[]
					{ 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[]
					{ 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(2960685, creerPolice_GEN("Open Sans", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_MotDePasse extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 276, 41);
			super.setQuid(3047641273608715380L);
			super.setChecksum("788316975");
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The password field starts at y 84, which is 15 below the login field's bottom at 69.
			super.setPositionInitiale(22, 84);
			super.setTailleInitiale(276, 41);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Masking is the only setting that differs in kind from SAI_Login. Apart from it, only
			// the name, identifiers, position, hint and tab index change.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			// As with the login field, the caption is hidden and this hint is the field's only
			// wording.
			super.setIndication("Mot de passe");
			super.setNumTab(2);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice_GEN("Roboto", -9.0, 0), -2, 0, 8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8",
					new int[]
					{ 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[]
					{ 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(2960685, creerPolice_GEN("Open Sans", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Connexion extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(3047641273608780916L);
			super.setChecksum("788382511");
			super.setNom("BTN_Connexion");
			super.setType(4);
			super.setLibelle("Se connecter");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The button starts at y 144, 19 below the password field's bottom at 125 (84 + 41),
			// and has the same x and width as both fields.
			super.setPositionInitiale(22, 144);
			super.setTailleInitiale(276, 44);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			// The caption style is the same in the rest, hover and pressed states.
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Open Sans", -8.0, 1), 0, 8421504);
			// The same frame is given for the rest, hover and pressed states, so pressing does not
			// change how the button looks.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 878321, 878321, 878321, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 878321, 878321, 878321, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 878321, 878321, 878321, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The parent's click handling runs before the project code.
			super.clicSurBoutonGauche();
			// The two field controls themselves are passed. Nothing in this handler checks them
			// before the save, so an empty login or password is passed on as it is.
			GWDCPUTILES.fWD_sauveParametreConnexion(mWD_SAI_Login, mWD_SAI_MotDePasse);
			// The left sliding window of FEN_La_Bible now offers the logout.
			if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_La_Bible).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE))
			{
				// The test is "not FENETRE_NON_OUVERTE", so the refresh runs whenever FEN_La_Bible
				// is open in any state and is skipped only when it is not open.
				GWDPLA_BIBLE.ms_Project.getFI_Sliding().fWD_afficheCompte();
			}
			// The window closes last, after the save and the refresh. If either of them throws,
			// ferme is not reached and the window stays open.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			// This is the only control in this window whose activerEcoute registers a listener,
			// and clicSurBoutonGauche above depends on it.
			super.activerEcouteurClic();
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Only the left button of the action bar is enabled.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 878321, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
}
