package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.Random;

/**
 * Fonctions diverses.
 */
public class WDAPIDiversSTD
{
	private static Random s_hasard = new Random();

	/**
	 * Entier au hasard de 1 à nMax.
	 */
	public static WDObjet hasard(int nMax)
	{
		return new WDEntier(1 + s_hasard.nextInt(nMax));
	}

	public static void initHasard()
	{
		s_hasard = new Random();
	}
}
