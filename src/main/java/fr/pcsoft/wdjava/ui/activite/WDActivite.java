package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité d'une fenêtre ; chaque fenêtre donne la sienne (GWDFFEN_x$WDActiviteFenetre). La première
 * activité créée lance le projet.
 */
public abstract class WDActivite extends Activity
{
	private WDFenetre m_fenetre;
	private Runnable m_actionBoutonGauche;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Set before lancerProjet so that project start-up sees this activity as current.
		WDActivityManager.setCurrentActivity(this);
		WDAppManager.lancerProjet(this);
		m_fenetre = getFenetre();
		// The window opens only after the project has been launched.
		m_fenetre.ouvrir(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// An activity coming back to the front becomes current again, along with its window.
		WDActivityManager.setCurrentActivity(this);
		WDContexte.setFenetreEnCours(m_fenetre);
	}

	@Override
	protected void onDestroy()
	{
		// The window is told first, then the manager drops its reference, and super runs last.
		m_fenetre.surDestruction(this);
		WDActivityManager.surDestruction(this);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		m_fenetre.remplirMenuActivite(menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Action du bouton gauche de la barre d'action (retour, volet...), donnée par la barre d'action.
	 */
	public void setActionBoutonGauche(Runnable action)
	{
		m_actionBoutonGauche = action;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Home with no action set falls through to the platform handling.
		if (item.getItemId() == android.R.id.home && m_actionBoutonGauche != null)
		{
			// Runs through WDFenetre.executer with no field as source.
			WDFenetre.executer(m_fenetre, null, m_actionBoutonGauche);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Retour : clic du bouton d'annulation de la fenêtre s'il y en a un, sinon fermeture.
	 */
	@Override
	public void onBackPressed()
	{
		WDChamp bouton = m_fenetre.getBoutonAnnulation();
		// A cancel button without a view falls back to closing the window.
		View vue = bouton != null ? bouton.getVue() : null;
		if (vue != null)
		{
			// performClick runs the button's click handling as a tap would.
			vue.performClick();
		}
		else
		{
			// super.onBackPressed is not called; closing is left to the window.
			m_fenetre.fermer();
		}
	}
}
