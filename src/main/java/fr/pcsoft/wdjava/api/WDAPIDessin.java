package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Fonctions de dessin.
 */
public class WDAPIDessin
{
	/**
	 * Couleur de composantes rouge, vert, bleu (0xBBGGRR).
	 */
	public static WDObjet rvb(int r, int v, int b)
	{
		// Each component must be 0 to 255. rvb(0, 0, 255) gives 16711680.
		return new WDEntier(r | (v << 8) | (b << 16));
	}
}
