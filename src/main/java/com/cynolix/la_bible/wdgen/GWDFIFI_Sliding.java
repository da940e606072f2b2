/*
 * Builds a panel of seven stacked buttons and reacts to their clicks. creerChamps constructs the
 * button objects. initialiserObjet then sets the panel's size and colour, initialises each button
 * and registers it by name, and ends with terminerInitialisation, so the fields must exist before
 * it runs. Every click first hides sliding pane 0 with fenCoulissanteVisible, then opens a child
 * window held by GWDPLA_BIBLE.ms_Project, runs FEN_La_Bible's synchronisation or handles the
 * account. The account button's label and action both depend on the shared
 * GWDPLA_BIBLE.vWD_gsUserConne string, which fWD_afficheCompte reads at initialisation and again
 * after a logout.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window of FEN_La_Bible's left sliding menu: one button each for the marks, the favourites,
 * all the notes, the reading plan, the synchronisation, the login or logout and the about window.
 * Each button closes the menu first.
 */
public class GWDFIFI_Sliding extends WDFenetreInterne
{
	/**
	 * The seven buttons are null until creerChamps assigns them, and both initialiserObjet and
	 * fWD_afficheCompte dereference them.
	 */
	public GWDBTN_Marquer mWD_BTN_Marquer;
	public GWDBTN_Favoris mWD_BTN_Favoris;
	public GWDBTN_Notes mWD_BTN_Notes;
	public GWDBTN_Plan mWD_BTN_Plan;
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
	public GWDBTN_Compte mWD_BTN_Compte;
	public GWDBTN_APropos mWD_BTN_APropos;

	/**
	 * Sets the account button's label from the login state: an empty GWDPLA_BIBLE.vWD_gsUserConne
	 * gives "Connexion", any other value gives "Déconnexion". The body sits between
	 * initExecProcLocale and finExecProcLocale, and the try/finally makes the closing call run
	 * even if setValeur throws. It is called from init and from the account button after a logout,
	 * so mWD_BTN_Compte must already be created.
	 */
	public void fWD_afficheCompte()
	{
		initExecProcLocale("AfficheCompte");
		try
		{
			if (GWDPLA_BIBLE.vWD_gsUserConne.opEgal(""))
			{
				mWD_BTN_Compte.setValeur("Connexion");
			}
			else
			{
				mWD_BTN_Compte.setValeur("D\u00e9connexion");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * super.init runs first and the account label is recomputed afterwards. This replaces the
	 * fixed "Connexion" set in GWDBTN_Compte.initialiserObjet with a label matching the stored
	 * login each time the panel initialises.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_afficheCompte();
	}

	/**
	 * Left empty because the panel itself listens for nothing; each button's own activerEcoute
	 * registers its click listener. The call in initialiserObjet reaches this empty version.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the buttons; their properties are set later in initialiserObjet, which needs
	 * these objects to exist.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Marquer = new GWDBTN_Marquer();
		mWD_BTN_Favoris = new GWDBTN_Favoris();
		mWD_BTN_Notes = new GWDBTN_Notes();
		mWD_BTN_Plan = new GWDBTN_Plan();
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
		mWD_BTN_Compte = new GWDBTN_Compte();
		mWD_BTN_APropos = new GWDBTN_APropos();
	}

	/**
	 * Configures the panel, then for each button calls its initialiserObjet before ajouter
	 * registers it under the same name its setNom gives. terminerInitialisation comes last, after
	 * every button is added. Adding a button means declaring its field, creating it in creerChamps
	 * and inserting an initialise-and-add pair here.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3048118309845306614L);
		super.setChecksum("840746560");
		super.setNom("FI_Sliding");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		// The 232 width matches the buttons: each is 216 wide at x 8, which leaves 8 on each side
		// (8 + 216 + 8 = 232). The 533 height leaves room below the last button, which ends at 328
		// + 44 = 372.
		super.setTailleInitiale(232, 533);
		super.setTailleMin(0, 0);
		// 2147483647 is Integer.MAX_VALUE in both directions, so no practical upper size limit is
		// set.
		super.setTailleMax(2147483647, 2147483647);
		super.setCouleurFond(16777215);
		activerEcoute();
		mWD_BTN_Marquer.initialiserObjet();
		super.ajouter("BTN_Marquer", mWD_BTN_Marquer);
		mWD_BTN_Favoris.initialiserObjet();
		super.ajouter("BTN_Favoris", mWD_BTN_Favoris);
		mWD_BTN_Notes.initialiserObjet();
		super.ajouter("BTN_Notes", mWD_BTN_Notes);
		mWD_BTN_Plan.initialiserObjet();
		super.ajouter("BTN_Plan", mWD_BTN_Plan);
		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter("BTN_Synchroniser", mWD_BTN_Synchroniser);
		mWD_BTN_Compte.initialiserObjet();
		super.ajouter("BTN_Compte", mWD_BTN_Compte);
		mWD_BTN_APropos.initialiserObjet();
		super.ajouter("BTN_APropos", mWD_BTN_APropos);
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Bookmarks button, the template the other six follow. All seven share the 216 by 44 size, x
	 * 8, label styles and frames, and differ in name, label, image, tab number and y position. The
	 * y rises by 52 per button (44 high plus an 8 gap): 16, 68, 120, 172, 224, 276, 328.
	 */
	class GWDBTN_Marquer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the button to the enclosing panel instance, reached through
			// GWDFIFI_Sliding.this.
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setQuid(3048118309845437686L);
			super.setChecksum("840877632");
			super.setNom("BTN_Marquer");
			super.setType(4);
			super.setLibelle("Marque-pages");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 16);
			super.setTailleInitiale(216, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Tab numbers run from 1 to 7 in the same top-to-bottom order as the y positions.
			super.setNumTab(1);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\MARQUEURSSS.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(878321, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			// The rest and hover frames are identical, while the pressed frame differs from them
			// only in its fourth argument. Likewise, the pressed label style above differs from
			// the other two only in its first argument.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The base handler runs first, then pane 0 is hidden before the child window opens, so the
		 * menu is closed whatever the opened window does.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Marquer);
		}

		/**
		 * Registers the click listener through which clicks arrive at clicSurBoutonGauche; each
		 * button class overrides this method the same way.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Favourites button at y 68, tab 2; its click opens FEN_Mes_Favoris.
	 */
	class GWDBTN_Favoris extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setQuid(3048118309845503222L);
			super.setChecksum("840943168");
			super.setNom("BTN_Favoris");
			super.setType(4);
			super.setLibelle("Mes favoris");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 68);
			super.setTailleInitiale(216, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(2);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\FAVORISSSS.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(878321, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Mes_Favoris);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Notes button at y 120, tab 3; unlike the other buttons, its click passes one argument to the
	 * child window.
	 */
	class GWDBTN_Notes extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setQuid(3048118309845568758L);
			super.setChecksum("841008704");
			super.setNom("BTN_Notes");
			super.setType(4);
			super.setLibelle("Mes notes");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 120);
			super.setTailleInitiale(216, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\NOTE2.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(878321, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			// "" lists all the notes.
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Mes_Notes, new WDObjet[]{ new WDChaineU("") });
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Reading plan button at y 172, tab 4; its click opens FEN_Plan_de_lecture.
	 */
	class GWDBTN_Plan extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setQuid(3048118309845634294L);
			super.setChecksum("841074240");
			super.setNom("BTN_Plan");
			super.setType(4);
			super.setLibelle("Plan de lecture");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 172);
			super.setTailleInitiale(216, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(4);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\CALENDRIER.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(878321, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Plan_de_lecture);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Synchronisation button at y 224, tab 5; it is the only button whose image name is empty and
	 * whose click opens no window.
	 */
	class GWDBTN_Synchroniser extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setQuid(3048118309845699830L);
			super.setChecksum("841139776");
			super.setNom("BTN_Synchroniser");
			super.setType(4);
			super.setLibelle("Synchroniser");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 224);
			super.setTailleInitiale(216, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(5);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(878321, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			// Runs fWD_synchroniseTout on the instance that ms_Project.getFEN_La_Bible returns,
			// after the pane has been hidden.
			GWDPLA_BIBLE.ms_Project.getFEN_La_Bible().fWD_synchroniseTout();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Account button at y 276, tab 6; its label and its click both follow
	 * GWDPLA_BIBLE.vWD_gsUserConne.
	 */
	class GWDBTN_Compte extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setQuid(3048118309845765366L);
			super.setChecksum("841205312");
			super.setNom("BTN_Compte");
			super.setType(4);
			// This label is only a starting value: init replaces it through fWD_afficheCompte.
			super.setLibelle("Connexion");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 276);
			super.setTailleInitiale(216, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(6);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\PICT-MAIL.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(878321, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			// Uses the same test as fWD_afficheCompte, so the action matches the label shown: an
			// empty value opens the login window, and a non-empty one asks before logging out.
			if (GWDPLA_BIBLE.vWD_gsUserConne.opEgal(""))
			{
				WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Connexion);
			}
			else
			{
				// Logout: the saved login is emptied.
				if (WDAPIDialogue.dialogue(2).opEgal(1))
				{
					// Reached only when project question 2 returns 1; any other answer leaves the
					// saved parameters and the label unchanged. Both connection parameters are
					// saved as empty strings.
					GWDCPUTILES.fWD_sauveParametreConnexion(new WDChaineU(""), new WDChaineU(""));
					// Calls the enclosing panel's method to recompute the label after the save,
					// from whatever vWD_gsUserConne holds by then.
					fWD_afficheCompte();
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * About button at y 328, tab 7, the lowest one; its click opens FEN_APropos.
	 */
	class GWDBTN_APropos extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Sliding.this.getWDFenetreInterneThis());
			super.setQuid(3048118309845830902L);
			super.setChecksum("841270848");
			super.setNom("BTN_APropos");
			super.setType(4);
			super.setLibelle("A propos");
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 328);
			super.setTailleInitiale(216, 44);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(7);
			super.setTypeBouton(0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\LA BIBLE\\ABOUT.PNG", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(878321, creerPolice_GEN("Roboto", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, 15655363, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_APropos);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
