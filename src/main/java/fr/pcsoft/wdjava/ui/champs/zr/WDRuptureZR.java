package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rupture (haut ou bas) d'une zone répétée : une bande avant ou après chaque groupe de lignes de même
 * attribut ; ses champs (modèles) font partie de chaque ligne.
 */
public class WDRuptureZR extends WDChamp
{
	/**
	 * Insertion order is kept, so each line copies these fields in declaration order. A repeated
	 * name replaces the earlier field.
	 */
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();

	public void initialiserSousObjets()
	{
	}

	public void setZoneRepetee(WDZoneRepetee zr)
	{
	}

	public void setToujoursVisible(boolean toujours)
	{
	}

	public void setCadreExterieur(WDCadre cadre)
	{
		// Each line applies this frame to its header or footer section.
		m_cadre = cadre;
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
	}

	Map<String, WDChamp> getChamps()
	{
		return m_champs;
	}

	WDCadre getCadre()
	{
		return m_cadre;
	}
}
