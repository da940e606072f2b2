package fr.pcsoft.wdjava.ui.cadre;

/**
 * Cadres des champs (creerCadre_GEN).
 */
public class WDCadreFactory
{
	/**
	 * Cadre dessiné : type, couleurs du trait, couleur de fond, arrondis, épaisseur.
	 */
	public static WDCadre creerCadre_GEN(int type, int couleur, int couleur2, int couleurFond, int rayonX, int rayonY, int epaisseur, int style)
	{
		// Only the background color is kept; type, stroke colors, radii, thickness and style are
		// not stored.
		return new WDCadre("", couleurFond);
	}

	/**
	 * Cadre image : l'image (découpée en 9), ses marges et une couleur de fond.
	 */
	public static WDCadre creerCadre_GEN(String image, int[] decoupe, int[] marges, int couleurFond, int mode, int style)
	{
		// The 9-part cut, margins and mode are not stored.
		return new WDCadre(image, couleurFond);
	}
}
