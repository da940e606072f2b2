package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Volet coulissant : un panneau, fermé au départ, au bord gauche (0) ou droit (1) de la fenêtre, qui
 * montre sa fenêtre interne. Sa visibilité est celle du panneau (fenCoulissanteVisible).
 */
public class WDSlidingMenu extends WDChamp
{
	private String m_strFenetreInterne = "";
	private int m_nCote;

	public void setFenetreInterne(String nom)
	{
		m_strFenetreInterne = nom;
	}

	/**
	 * cote : 0 gauche, 1 droite.
	 */
	public void setParamSlidingMenu(int mode, boolean ombre, int cote)
	{
		m_nCote = cote;
		// The panel starts hidden.
		m_bVisible = false;
		// The side must be 0 or 1 for WDFenetre.setSlidingMenu.
		m_fenetre.setSlidingMenu(cote, this);
	}

	@Override
	public void installer(WDActivite activite)
	{
		// The internal window is built at install time, after the host's content view exists,
		// because the panel is added to that view.
		WDFenetreInterne fenetreInterne = WDFenetreInterne.creerInstance(m_strFenetreInterne);
		FrameLayout panneau = new FrameLayout(activite);
		panneau.addView(fenetreInterne.construireDans(activite, m_fenetre));
		// A clickable panel keeps touches from reaching the fields beneath it.
		panneau.setClickable(true);
		panneau.setElevation(versPixel(activite, 16));
		// The internal window's width goes through versPixel. The panel spans the full height at
		// the start or end edge.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(versPixel(activite, fenetreInterne.getLargeur().getInt()), ViewGroup.LayoutParams.MATCH_PARENT, m_nCote == 0 ? Gravity.START : Gravity.END);
		((FrameLayout) m_fenetre.getVue()).addView(panneau, lp);
		// Visibility then shows or hides the whole panel.
		m_vue = panneau;
		majVisibilite();
	}
}
