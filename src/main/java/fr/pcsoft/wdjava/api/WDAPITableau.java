package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Fonctions sur les tableaux.
 */
public class WDAPITableau
{
	/**
	 * Ajoute une copie de valeur en fin de tableau ; renvoie son indice.
	 */
	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		// tableau must hold a WDTableauSimple, directly or through getValeur.
		return new WDEntier(tableau.checkType(WDTableauSimple.class).ajoute(valeur));
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		tableau.checkType(WDTableauSimple.class).supprimeTout();
	}
}
