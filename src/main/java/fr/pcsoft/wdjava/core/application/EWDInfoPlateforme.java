package fr.pcsoft.wdjava.core.application;

/**
 * Mesures de la plateforme cible données par le projet.
 */
public enum EWDInfoPlateforme
{
	/**
	 * Keys for WDProjet.getInfoPlateforme, which returns each measurement as an int.
	 */
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS,
	LARGEUR_ECRAN,
	HAUTEUR_ECRAN,
	DPI_ECRAN
}
