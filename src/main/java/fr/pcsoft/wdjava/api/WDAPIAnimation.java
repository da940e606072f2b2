package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Animations : aucune n'est jouée, les champs prennent directement leur état final.
 */
public class WDAPIAnimation
{
	/**
	 * These bodies are empty, so calling them changes no field.
	 */
	public static void animationPrepare(WDObjet fenetre)
	{
	}

	public static void animationJoue(int nAnimation)
	{
	}

	public static void animationJoue(int nAnimation, int nDuree)
	{
	}
}
