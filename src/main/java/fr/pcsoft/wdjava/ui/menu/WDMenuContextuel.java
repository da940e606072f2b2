package fr.pcsoft.wdjava.ui.menu;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Menu contextuel : ses options s'affichent dans un PopupMenu sur le champ appuyé longuement.
 */
public class WDMenuContextuel extends WDMenu
{
	public void setTitreMenu(String titre)
	{
	}

	public boolean isModeActionBar()
	{
		return true;
	}

	public void afficher(View ancre)
	{
		// A new popup on each display, so each option's current visibility, state and check are
		// read again.
		PopupMenu popup = new PopupMenu(ancre.getContext(), ancre);
		ajouterOptions(popup.getMenu());
		popup.show();
	}
}
