package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;

/**
 * Menu principal de la fenêtre : ses options sont celles du menu de l'activité (barre d'action).
 */
public class WDMenuPrincipal extends WDMenu
{
	@Override
	public void remplirMenu(Menu menu)
	{
		// Options are added again on each fill, so their current state applies.
		ajouterOptions(menu);
	}
}
