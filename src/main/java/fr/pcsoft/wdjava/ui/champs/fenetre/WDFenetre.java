package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.exception.WDInterruptionException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fenêtre : une activité Android (WDActivite) par fenêtre ouverte ; son contenu est un FrameLayout où
 * chaque champ est placé en absolu (dp).
 * <p>Ouverture : creerChamps, initialiserObjet, création des vues, declarerGlobale(paramètres) puis init.
 */
public class WDFenetre extends WDChamp implements WDFenetreInterface
{
	/**
	 * Shared by every window. The next ouvrir takes it once and resets it to "".
	 */
	private static String s_strTitreSuivant = "";

	/**
	 * Keys are lower-cased with Locale.ROOT, so lookups ignore case whatever the device locale is.
	 * Insertion order is the order views are added to the FrameLayout, so later fields draw on
	 * top.
	 */
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	/**
	 * The action bar, menus and sliding menus are installed on the activity and are not placed in
	 * the content.
	 */
	private final List<WDChamp> m_autres = new ArrayList<>();
	/**
	 * Index 0 is the left side, 1 the right.
	 */
	private final WDChamp[] m_slidingMenus = new WDChamp[2];
	private WDObjet[] m_tabParametres;
	private WDActivite m_activite;
	private boolean m_bOuverte;
	private int m_nPlanAffiche = 1;
	private String m_strTitre = "";
	private String m_strImageFond = "";

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] tabParametres)
	{
	}

	public void init()
	{
	}

	public void ajouter(String nom, WDChamp champ)
	{
		// A second field with the same name, in any case, replaces the first.
		m_champs.put(nom.toLowerCase(Locale.ROOT), champ);
	}

	public void ajouterActionBar(WDChamp actionBar)
	{
		m_autres.add(actionBar);
	}

	public void ajouterMenuPrincipal(WDChamp menu)
	{
		m_autres.add(menu);
	}

	/**
	 * Menu contextuel de la fenêtre : celui des zones répétées qui n'en ont pas.
	 */
	public void ajouterMenuContextuel(WDChamp menu)
	{
		m_autres.add(menu);
	}

	/**
	 * Le côté du volet vient de son setParamSlidingMenu (voir {@link #setSlidingMenu}).
	 */
	public void ajouterSlidingMenu(WDChamp slidingMenu, int n)
	{
		m_autres.add(slidingMenu);
	}

	/**
	 * Volet coulissant du côté cote (0 gauche, 1 droite) : sa visibilité est celle du volet.
	 */
	public void setSlidingMenu(int cote, WDChamp slidingMenu)
	{
		// Any side other than 0 or 1 throws ArrayIndexOutOfBoundsException.
		m_slidingMenus[cote] = slidingMenu;
	}

	public WDChamp getSlidingMenu(int cote)
	{
		return m_slidingMenus[cote];
	}

	/**
	 * Champ de nom nom (sans casse).
	 */
	@Override
	public WDObjet get(String nom)
	{
		WDChamp champ = m_champs.get(nom.toLowerCase(Locale.ROOT));
		// Names that are not fields fall back to WDChamp.get.
		return champ != null ? champ : super.get(nom);
	}

	public List<WDChamp> getChamps()
	{
		// This is a new list: the fields come first, then the others, and changing the list leaves
		// the window untouched.
		List<WDChamp> champs = new ArrayList<>(m_champs.values());
		champs.addAll(m_autres);
		return champs;
	}

	/**
	 * Les variables globales de la fenêtre sont ses champs : rien à garder.
	 */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	public void erreurPassageParametreFenetre(int nRecus, int nAttendus)
	{
		WDErreurManager.raiseError(getNom() + " : " + nAttendus + " paramètre(s) attendu(s), " + nRecus + " reçu(s)");
	}

	public void initExecProcLocale(String nom)
	{
		WDAppelContexte.getContexte().initExec(nom, this, null);
	}

	public void finExecProcLocale()
	{
		WDAppelContexte.getContexte().finExec();
	}

	public void setTitre(String titre)
	{
		m_strTitre = titre;
		if (m_activite != null)
		{
			m_activite.setTitle(titre);
		}
	}

	/**
	 * Titre de la prochaine fenêtre ouverte ("" : le sien).
	 */
	public static void setTitreSuivant(String titre)
	{
		s_strTitreSuivant = titre;
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	/**
	 * Image de fond : un fichier associé du projet.
	 */
	public void setImageFond(String image, int mode, int x, int y)
	{
		m_strImageFond = image;
	}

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
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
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
		return "";
	}

	/**
	 * Plan affiché (1 à l'ouverture) ; les champs d'un autre plan que 0 ne se voient que sur le leur.
	 */
	@Override
	public WDObjet getPlan()
	{
		return new WDEntier(m_nPlanAffiche);
	}

	@Override
	public void setPlan(int plan)
	{
		m_nPlanAffiche = plan;
		// Only fields in m_champs follow the plan; menus and bars are not affected.
		for (WDChamp champ : m_champs.values())
		{
			champ.majVisibilite();
		}
	}

	@Override
	public boolean estOuverte()
	{
		return m_bOuverte;
	}

	public void verifierOuverte()
	{
		if (!m_bOuverte)
		{
			WDErreurManager.raiseError("La fenêtre " + getNom() + " n'est pas ouverte.");
		}
	}

	public WDActivite getActivite()
	{
		return m_activite;
	}

	public void setVeilleActive(boolean active)
	{
		if (m_activite != null)
		{
			if (active)
			{
				// An active sleep lets the screen turn off. Without an activity, nothing happens.
				m_activite.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
			else
			{
				m_activite.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
	}

	/**
	 * Ouvre la fenêtre (ouvreFille) : démarre son activité, GWDFFEN_x$WDActiviteFenetre ; une fenêtre
	 * déjà ouverte revient au premier plan.
	 */
	public void lancer(WDObjet[] tabParametres)
	{
		// Starting from the current activity keeps the new window in the same task. An application
		// context needs FLAG_ACTIVITY_NEW_TASK, which is added below.
		Context ctx = WDActivityManager.getCurrentActivity();
		Intent intent;
		try
		{
			// Resolves the nested class by name, for example "GWDFFEN_x$WDActiviteFenetre". A
			// missing class becomes a WDException.
			intent = new Intent(ctx != null ? ctx : WDContexte.getApplication(), Class.forName(getClass().getName() + "$WDActiviteFenetre"));
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException(getNom(), e);
		}
		if (ctx == null)
		{
			ctx = WDContexte.getApplication();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (m_bOuverte)
		{
			// A window that is already open only comes back to the front, and its new parameters
			// are ignored.
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		}
		else
		{
			// These are kept for ouvrir, which passes them to declarerGlobale.
			m_tabParametres = tabParametres;
		}
		ctx.startActivity(intent);
	}

	/**
	 * Appelé par l'activité à sa création : construit la fenêtre et exécute son initialisation.
	 */
	public void ouvrir(WDActivite activite)
	{
		m_activite = activite;
		m_bOuverte = true;
		// Everything from a previous opening is cleared so that a reopened window is rebuilt from
		// scratch.
		m_champs.clear();
		m_autres.clear();
		m_slidingMenus[0] = m_slidingMenus[1] = null;
		m_nPlanAffiche = 1;
		WDContexte.setFenetreEnCours(this);
		creerChamps();
		initialiserObjet();
		// The title given by setTitreSuivant applies to this opening only.
		if (!s_strTitreSuivant.isEmpty())
		{
			m_strTitre = s_strTitreSuivant;
			s_strTitreSuivant = "";
		}
		// This must follow creerChamps, because creerVue lays out the fields in m_champs.
		activite.setContentView(construireVue(activite));
		activite.setTitle(m_strTitre);
		if (!isAvecBarreDeTitre() && activite.getActionBar() != null)
		{
			activite.getActionBar().hide();
		}
		// This runs after setContentView, because a sliding menu adds its panel to the window's
		// view.
		for (WDChamp champ : m_autres)
		{
			champ.installer(activite);
		}
		// Inside executer, a ferme() in init stops the code cleanly.
		executer(this, null, () ->
		{
			declarerGlobale(m_tabParametres);
			init();
		});
	}

	@Override
	protected View creerVue(Context ctx)
	{
		FrameLayout contenu = new FrameLayout(ctx);
		for (WDChamp champ : m_champs.values())
		{
			View vue = champ.construireVue(ctx);
			// Fields without a view are skipped.
			if (vue != null)
			{
				contenu.addView(vue);
			}
		}
		return contenu;
	}

	/**
	 * Fond de la fenêtre : son image de fond si elle est un fichier associé, sinon sa couleur.
	 */
	@Override
	public void setCouleurFond(int couleur)
	{
		m_nCouleurFond = couleur;
		// The background image wins only once the view exists; before that, only the colour is
		// stored.
		int idImage = WDProjet.getInstance().getIdFichierAssocie(m_strImageFond);
		if (m_vue != null && idImage != 0)
		{
			m_vue.setBackgroundResource(idImage);
		}
		else
		{
			super.setCouleurFond(couleur);
		}
	}

	/**
	 * The window fills its activity, so it has no position or visibility of its own to update.
	 */
	@Override
	public void majPosition()
	{
	}

	@Override
	public void majVisibilite()
	{
	}

	/**
	 * Options de la barre d'action : le menu principal les ajoute.
	 */
	public void remplirMenuActivite(Menu menu)
	{
		for (WDChamp champ : m_autres)
		{
			champ.remplirMenu(menu);
		}
	}

	/**
	 * Bouton que déclenche la touche Retour, ou null.
	 */
	public WDChamp getBoutonAnnulation()
	{
		// The first cancel button in insertion order wins.
		for (WDChamp champ : m_champs.values())
		{
			if (champ.isBoutonAnnulation())
			{
				return champ;
			}
		}
		return null;
	}

	/**
	 * Ferme la fenêtre (ferme) : son activité se termine, ses tâches s'arrêtent.
	 */
	public void fermer()
	{
		// The guard makes a second call do nothing. finish leads to surDestruction, which calls
		// fermer again.
		if (m_bOuverte)
		{
			m_bOuverte = false;
			if (m_activite != null)
			{
				m_activite.finish();
			}
		}
	}

	/**
	 * L'activité de la fenêtre est détruite : le projet se termine quand plus aucune fenêtre n'est
	 * ouverte.
	 */
	public void surDestruction(WDActivite activite)
	{
		// Destruction of an older activity of this window is ignored, so it cannot close the
		// current one.
		if (activite == m_activite)
		{
			fermer();
			m_activite = null;
			WDProjet.getInstance().surFermetureFenetre(this);
		}
	}

	/**
	 * L'application est relancée : la fenêtre n'est plus ouverte et son ancienne activité est oubliée.
	 */
	public void oublierActivite()
	{
		// Unlike fermer, this neither finishes an activity nor calls surFermetureFenetre.
		m_bOuverte = false;
		m_activite = null;
	}

	/**
	 * Exécute un traitement déclenché par un évènement : MaFenêtre est fenetre et MoiMême champ ;
	 * ferme() y termine le traitement (WDInterruptionException) et une erreur non interceptée est
	 * traitée.
	 */
	public static void executer(WDFenetre fenetre, WDChamp champ, Runnable traitement)
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		// finExec in finally keeps initExec and finExec balanced even when another exception
		// propagates.
		contexte.initExec("", fenetre, champ);
		try
		{
			traitement.run();
		}
		catch (WDInterruptionException e)
		{
			// ferme() : la suite du traitement ne s'exécute pas
		}
		catch (WDException e)
		{
			// Exceptions other than these two propagate after finExec.
			e.handle();
		}
		finally
		{
			contexte.finExec();
		}
	}
}
