package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Fonctions des zones répétées.
 */
public class WDAPIZoneRepetee
{
	public static void zoneRepeteeAjoute(WDZoneRepetee zr)
	{
		// The index of the new row is discarded.
		zr.ajouterLigne();
	}

	/**
	 * Ajoute une ligne et rend son indice.
	 */
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr)
	{
		return new WDEntier(zr.ajouterLigne());
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
	{
		zr.supprimerTout();
	}

	public static void zoneRepeteeAffiche(WDZoneRepetee zr)
	{
		zr.afficher();
	}

	/**
	 * option "I" (depuis la ligne initiale) ou "P" (en gardant la position) : la zone est réaffichée.
	 */
	public static void zoneRepeteeAffiche(WDZoneRepetee zr, WDObjet option)
	{
		// option is not read; both options redisplay the same way.
		zr.afficher();
	}

	public static void zoneRepeteeEnrouleTout(WDZoneRepetee zr)
	{
		zr.enroulerTout();
	}

	/**
	 * Sélectionne la première ligne donnée.
	 */
	public static void zoneRepeteeSelectPlus(WDZoneRepetee zr, int[] tabLignes)
	{
		// Only the first row is used; the array must not be empty.
		zr.setValeur(tabLignes[0]);
	}
}
