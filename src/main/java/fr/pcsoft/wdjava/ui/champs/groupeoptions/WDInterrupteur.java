/*
 * Wraps an Android Switch whose value is a WDEntier holding 1 or 0. Changes made by code go
 * through setValeur and afficherValeur, which raise m_bAffichage so the switch's own change event
 * is ignored. Toggles by the user store the new value and, once activerEcouteurModification has
 * been called, run modification through lancerTraitement.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Interrupteur : un Switch. Sa valeur est 1 s'il est activé, 0 sinon ; un changement par
 * l'utilisateur exécute modification.
 */
public class WDInterrupteur extends WDChamp
{
	private boolean m_bEcouteModification;
	/**
	 * True only while afficherValeur sets the switch, so the listener does not treat that change
	 * as a user edit.
	 */
	private boolean m_bAffichage;
	private WDCaseACocher m_option;

	public WDInterrupteur()
	{
		m_valeur = new WDEntier();
	}

	public void modification()
	{
	}

	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}

	public void initialiserSousObjets()
	{
	}

	public void ajouterOption(WDCaseACocher option)
	{
		option.initialiserObjet();
		m_option = option;
	}

	public void positionnerOptions()
	{
	}

	public void setParamOptions(boolean vertical, int nbColonnes, boolean b1, boolean b2, boolean b3)
	{
	}

	public void setImageCoche(String image, int mode)
	{
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Any value is reduced to 1 or 0 through toBoolean before it is shown.
		m_valeur = new WDEntier(toBoolean(valeur) ? 1 : 0);
		afficherValeur();
	}

	@Override
	protected View creerVue(Context ctx)
	{
		Switch vue = new Switch(ctx);
		// The text comes from the option given to ajouterOption; an option added after the view
		// exists does not change it.
		vue.setText(m_option != null ? m_option.getLibelle() : "");
		appliquerStyle(vue);
		vue.setOnCheckedChangeListener((v, coche) ->
		{
			if (!m_bAffichage)
			{
				m_valeur = new WDEntier(coche ? 1 : 0);
				if (m_bEcouteModification)
				{
					lancerTraitement(this::modification);
				}
			}
		});
		return vue;
	}

	@Override
	protected void afficherValeur()
	{
		if (m_vue != null)
		{
			m_bAffichage = true;
			((Switch) m_vue).setChecked(getInt() != 0);
			m_bAffichage = false;
		}
	}
}
