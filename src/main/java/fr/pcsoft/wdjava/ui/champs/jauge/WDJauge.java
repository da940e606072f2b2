/*
 * A horizontal, determinate ProgressBar whose value is an integer position between a minimum and a
 * maximum. ProgressBar counts from zero, so afficherValeur shifts both the maximum and the value
 * by the minimum.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Jauge : une ProgressBar horizontale. Sa valeur est sa position entre ses bornes.
 */
public class WDJauge extends WDChamp
{
	/**
	 * Bounds are 0 and 100 until setParamJauge replaces them.
	 */
	private int m_nMin, m_nMax = 100;

	public WDJauge()
	{
		m_valeur = new WDEntier();
	}

	public void setParamJauge(int min, int max, int valeur, boolean vertical, boolean inverse)
	{
		// The bounds are set before setValeur so that the position is displayed against the new
		// range.
		m_nMin = min;
		m_nMax = max;
		setValeur(valeur);
	}

	public void setImage(String image, int mode, int x, int y)
	{
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
	}

	public void setStyleJauge(int couleur, int couleur2, int couleur3, int couleurFond, boolean degrade)
	{
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_valeur = new WDEntier(valeur);
		afficherValeur();
	}

	@Override
	protected View creerVue(Context ctx)
	{
		ProgressBar vue = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
		vue.setIndeterminate(false);
		appliquerStyle(vue);
		return vue;
	}

	@Override
	protected void afficherValeur()
	{
		if (m_vue != null)
		{
			ProgressBar vue = (ProgressBar) m_vue;
			// Example: min 10, max 50 and value 30 give max 40 and progress 20, which is half
			// full; ProgressBar clamps a shifted value outside 0..max.
			vue.setMax(m_nMax - m_nMin);
			vue.setProgress(getInt() - m_nMin);
		}
	}
}
