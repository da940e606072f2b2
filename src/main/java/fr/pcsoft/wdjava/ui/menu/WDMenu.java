/*
 * Keeps a menu's options in the order they are added and copies them into an Android Menu when
 * asked; each subclass decides which Menu gets filled.
 */
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu : ses options, dans l'ordre où elles sont ajoutées.
 */
public abstract class WDMenu extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	public void initialiserSousObjets()
	{
	}

	public void ajouterMenu(WDOptionMenu option)
	{
		m_options.add(option);
	}

	public void setStyleOptionRepos(int couleur, int couleurFond, WDPolice police)
	{
	}

	public void setStyleOptionSurvol(int couleur, int couleurFond, WDPolice police)
	{
	}

	/**
	 * Each option adds itself, so hidden options are skipped, and Android sorts the items by each
	 * option's number.
	 */
	protected void ajouterOptions(Menu menu)
	{
		for (WDOptionMenu option : m_options)
		{
			option.ajouterA(menu);
		}
	}
}
