/*
 * Holds the display state of one menu option (label, image, check mark, action-bar placement,
 * number) and turns it into a MenuItem whenever its menu is built. A tap runs selectionOptionMenu
 * only once activerEcouteurSelectionMenu has been called.
 */
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Option de menu : un MenuItem de son menu ; la choisir exécute selectionOptionMenu.
 */
public class WDOptionMenu extends WDChamp
{
	private boolean m_bEcouteSelection, m_bActionBar, m_bCochee;
	private int m_nNumero;
	private String m_strImage = "";

	public WDOptionMenu(boolean bAvecImage)
	{
	}

	public WDOptionMenu(boolean bEnActionBar, boolean bAvecImage)
	{
	}

	public void selectionOptionMenu()
	{
	}

	public void activerEcouteurSelectionMenu()
	{
		// Without this flag, a tap on the item is consumed but runs nothing.
		m_bEcouteSelection = true;
	}

	public void setConteneurMenu(WDMenu menu)
	{
	}

	public void setImage(String image)
	{
		m_strImage = image;
	}

	public void setCochee(boolean cochee)
	{
		m_bCochee = cochee;
	}

	public void setNumero(int numero)
	{
		m_nNumero = numero;
	}

	public void setAffichageDansActionBar(boolean actionBar)
	{
		m_bActionBar = actionBar;
	}

	public void setIconePredefinie(int icone)
	{
	}

	/**
	 * Une option cachée ou montrée met à jour le menu de l'activité.
	 */
	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (m_fenetre != null && m_fenetre.getActivite() != null)
		{
			// Asks the activity to rebuild its options menu so the new visibility takes effect.
			m_fenetre.getActivite().invalidateOptionsMenu();
		}
	}

	@Override
	public void executerTraitement(int nTraitement)
	{
		if (nTraitement == TRT_SELECTION_MENU)
		{
			selectionOptionMenu();
		}
	}

	/**
	 * Ajoute l'option, si elle est visible, au menu Android (identifiant : son numéro).
	 */
	void ajouterA(Menu menu)
	{
		if (!isVisible())
		{
			return;
		}
		// The number is both the item id and its sort order, so two options with the same number
		// share an id.
		MenuItem item = menu.add(Menu.NONE, m_nNumero, m_nNumero, getLibelle());
		// An id of 0 means the project has no resource for that image name, so the item gets no
		// icon.
		int idImage = WDProjet.getInstance().getIdFichierAssocie(m_strImage);
		if (idImage != 0)
		{
			item.setIcon(idImage);
		}
		item.setShowAsAction(m_bActionBar ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
		// Only state 0 leaves the item clickable; any other state greys it out.
		item.setEnabled(getEtat() == 0);
		item.setCheckable(m_bCochee).setChecked(m_bCochee);
		item.setOnMenuItemClickListener(i ->
		{
			if (m_bEcouteSelection)
			{
				lancerTraitement(this::selectionOptionMenu);
			}
			return true;
		});
	}
}
