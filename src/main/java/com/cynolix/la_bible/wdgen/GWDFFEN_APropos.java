/*
 * Builds the About screen: a centred image, a label with the application name, and a label that
 * init fills with "Version " followed by the executable's version. The framework first runs
 * creerChamps to create the four inner controls. initialiserObjet then sets the window's
 * properties and initialises and registers each control in turn. declarerGlobale colours the
 * status bar outside the simulator. The short overrides near the end give fixed display answers,
 * such as a maximised window with a title bar, and the nested WDActiviteFenetre ties the activity
 * to the one window object held by the project.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * "About" window: the application's name and its version.
 */
public class GWDFFEN_APropos extends WDFenetre
{
	/*Gén-debutDéclarationVariableGlobale*/
	public GWDIMG_About mWD_IMG_About;
	/**
	 * The control fields stay null until creerChamps runs, and initialiserObjet dereferences all
	 * four, so creerChamps must come first.
	 */
	public GWDLIB_Application mWD_LIB_Application;
	public GWDLIB_Version mWD_LIB_Version;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/*Gén-finDéclarationVariableGlobale*/


	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// The window reads no parameter of its own; the array only goes on to the parent.
		super.declarerGlobale(WD_tabParam);

		/*Gén-debutCorpsProcedure*/
		if (WDAPIVM.enModeSimulateur().opEgal(false))
		{
			// Runs only when enModeSimulateur reports false, so the status-bar call into
			// GWDCPUTILES is skipped in the simulator.
			GWDCPUTILES.__jSetStatusBarColor(135, 113, 90);
		}
		/*Gén-finCorpsProcedure*/
	}



	@Override
	public void init()
	{
		// super.init runs first, so the label already exists with its design caption "Version".
		// The line below then replaces that caption with "Version " plus whatever exeInfo returns
		// for VERSION.
		super.init();

		/*Gén-debutCorpsProcedure*/
		mWD_LIB_Version.setValeur(new WDChaineU("Version ").opPlus(WDAPIExe.exeInfo("VERSION")));
		/*Gén-finCorpsProcedure*/
	}



	@Override
	protected void creerChamps()
	{
		// Each control is only instantiated here; all of its settings are applied later by its own
		// initialiserObjet.
		mWD_IMG_About = new GWDIMG_About();
		mWD_LIB_Application = new GWDLIB_Application();
		mWD_LIB_Version = new GWDLIB_Version();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// The window's own properties are set before any child control is initialised, and
		// terminerInitialisation comes only after every control and the action bar are registered.
		super.setQuid(3047642081407263190L);
		super.setChecksum("790021348");
		super.setNom("FEN_APropos");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("A propos");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\fond Copie.jpg?_3NP_50_20_30_30", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// activerEcoute is empty here, so the window itself registers no listener.
		activerEcoute();
		mWD_IMG_About.initialiserObjet();
		// Each control is initialised before it is added. The action bar goes through
		// ajouterActionBar instead of ajouter.
		super.ajouter("IMG_About", mWD_IMG_About);
		mWD_LIB_Application.initialiserObjet();
		super.ajouter("LIB_Application", mWD_LIB_Application);
		mWD_LIB_Version.initialiserObjet();
		super.ajouter("LIB_Version", mWD_LIB_Version);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window object held by ms_Project instead of building a new one, so every
			// activity of this class shows that single instance.
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_APropos;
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

	class GWDIMG_About extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The control is bound to its enclosing window before the rest of its setup. Because
			// this needs the outer instance, these inner classes can only be created from a window
			// object.
			super.setFenetre(GWDFFEN_APropos.this.getWDFenetreThis());
			super.setQuid(3047642081407328726L);
			super.setChecksum("790086884");
			super.setNom("IMG_About");
			super.setType(30001);
			super.setLibelle("");
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The 96-unit square sits at x 112, which centres it in the 320-wide window: (320 -
			// 96) / 2 = 112.
			super.setPositionInitiale(112, 40);
			super.setTailleInitiale(96, 96);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\LA BIBLE\\about_app.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(1, 500, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Application extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_APropos.this.getWDFenetreThis());
			super.setQuid(3047642081407394262L);
			super.setChecksum("790152420");
			super.setNom("LIB_Application");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("LA BIBLE");
			super.setNote("", "");
			super.setEtatInitial(0);
			// The label spans x 14 to 306 (14 + 292), leaving 14 units on each side of the window.
			// Its top at y 152 is below the image, which ends at 136 (40 + 96).
			super.setPositionInitiale(14, 152);
			super.setTailleInitiale(292, 36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -14.0, 1), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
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
			super.setFenetre(GWDFFEN_APropos.this.getWDFenetreThis());
			super.setQuid(3047642081407459798L);
			super.setChecksum("790217956");
			super.setNom("LIB_Version");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Version");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Starts at y 192, just below LIB_Application, which ends at 188 (152 + 36), and
			// shares its x and width so both texts line up.
			super.setPositionInitiale(14, 192);
			super.setTailleInitiale(292, 26);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -9.0, 0), 3, 0, 8421504);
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
			super.setFenetre(GWDFFEN_APropos.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Only the left button of the action bar is enabled; the right one is switched off.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 878321, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
}
