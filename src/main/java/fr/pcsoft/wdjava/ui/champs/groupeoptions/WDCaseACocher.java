package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Case à cocher : une CheckBox ; option d'un interrupteur, elle en donne le libellé.
 */
public class WDCaseACocher extends WDChamp
{
	public void setHauteurOption(int hauteur)
	{
	}

	public void setStyleLibelleOption(int couleur, WDPolice police)
	{
		// Only the colour and font are kept.
		m_nCouleur = couleur;
		m_police = police;
	}

	@Override
	protected View creerVue(Context ctx)
	{
		CheckBox vue = new CheckBox(ctx);
		// The label is read once at creation, so later changes do not reach the view.
		vue.setText(getLibelle());
		appliquerStyle(vue);
		return vue;
	}
}
