/*
 * Shows a named internal window inside a field: creerVue makes a new instance of that window,
 * builds it for this field's host window and places its view in a FrameLayout.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ fenêtre interne : un FrameLayout qui montre la fenêtre interne nommée.
 */
public class WDChampFenetreInterne extends WDChamp
{
	private String m_strFenetreInterne = "";

	public void setFenetreInterne(String nom)
	{
		m_strFenetreInterne = nom;
	}

	protected boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	protected View creerVue(Context ctx)
	{
		FrameLayout vue = new FrameLayout(ctx);
		// A new instance is built on each creerVue call from the stored name, so setFenetreInterne
		// has to be called before the view is built.
		vue.addView(WDFenetreInterne.creerInstance(m_strFenetreInterne).construireDans(ctx, m_fenetre));
		appliquerStyle(vue);
		return vue;
	}
}
