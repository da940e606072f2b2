/*
 * Keeps the left button's visibility and type and the background colour, then applies them to the
 * activity's ActionBar when installer runs. The right button, background image and search
 * parameters are accepted with no effect. The left button's action goes to WDActivite, whose
 * onOptionsItemSelected runs it through WDFenetre.executer.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Barre d'action de la fenêtre : l'ActionBar de son activité (couleur, bouton gauche).
 * <p>Bouton gauche de type 3 : ouvre ou ferme le volet coulissant gauche ; sinon : ferme la fenêtre.
 */
public class WDActionBar extends WDChamp
{
	private boolean m_bBoutonGauche;
	private int m_nTypeBoutonGauche;

	public void setParamBoutonGauche(boolean visible, int type, String image, String libelle)
	{
		m_bBoutonGauche = visible;
		m_nTypeBoutonGauche = type;
	}

	public void setParamBoutonDroit(boolean visible, int type, String image, String libelle)
	{
	}

	public void setStyleActionBar(int couleurTexte, int couleurFond, boolean ombre)
	{
		m_nCouleurFond = couleurFond;
	}

	public void setImageFond(String image)
	{
	}

	public void setParamRecherche(boolean recherche)
	{
	}

	@Override
	public void installer(WDActivite activite)
	{
		ActionBar barre = activite.getActionBar();
		// When the activity has no action bar, nothing is installed and no left-button action is
		// set.
		if (barre == null)
		{
			return;
		}
		// A negative colour means none, so the bar keeps its own background.
		if (m_nCouleurFond >= 0)
		{
			barre.setBackgroundDrawable(new ColorDrawable(versCouleurAndroid(m_nCouleurFond)));
		}
		barre.setDisplayHomeAsUpEnabled(m_bBoutonGauche);
		if (m_bBoutonGauche)
		{
			// Type 3 toggles the left sliding menu when one is registered; any other type closes
			// the window.
			activite.setActionBoutonGauche(m_nTypeBoutonGauche == 3 ? () ->
			{
				WDChamp volet = m_fenetre.getSlidingMenu(0);
				if (volet != null)
				{
					volet.setVisible(!volet.isVisible());
				}
			} : m_fenetre::fermer);
		}
	}
}
