package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribut d'une zone répétée : la valeur d'un champ de la ligne, sur laquelle une rupture se fait.
 */
public class WDAttributZR extends WDChamp
{
	private WDChamp m_champAssocie;

	public void setChampAssocie(WDChamp champ)
	{
		// declarerLiaisonRupture reads this field's name, and each line's copy of it gives that
		// line's group.
		m_champAssocie = champ;
	}

	public WDChamp getChampAssocie()
	{
		return m_champAssocie;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
	}
}
