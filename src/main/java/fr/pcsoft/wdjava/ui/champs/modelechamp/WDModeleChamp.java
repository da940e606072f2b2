package fr.pcsoft.wdjava.ui.champs.modelechamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Modèle de champs : ses champs, placés dans la fenêtre, sont des champs de la fenêtre.
 */
public class WDModeleChamp extends WDChamp
{
	public void initialiserSousObjets()
	{
	}

	public void ajouter(String nom, WDChamp champ)
	{
		// Fields go into the host window's map, so a field of the same name replaces the window's
		// field.
		m_fenetre.ajouter(nom, champ);
	}
}
