package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.exception.WDInterruptionException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Fonctions des fenêtres.
 */
public class WDAPIFenetre
{
	/** Etat d'une fenêtre qui n'est pas ouverte. */
	public static final int FENETRE_NON_OUVERTE = 8;

	public static void ouvreFille(WDFenetre fenetre, WDObjet... tabParametres)
	{
		fenetre.lancer(tabParametres);
	}

	/**
	 * Ferme la fenêtre en cours et termine le traitement en cours.
	 */
	public static void ferme()
	{
		WDContexte.getMaFenetre().fermer();
		// Thrown after closing so the rest of the current process does not run on a closed window.
		throw new WDInterruptionException();
	}

	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		// The state is read only for an open window; a closed one reports FENETRE_NON_OUVERTE (8).
		return new WDEntier(fenetre.estOuverte() ? fenetre.getEtat() : FENETRE_NON_OUVERTE);
	}

	/**
	 * La fenêtre du traitement en cours ; pour une fenêtre interne, la fenêtre qui l'accueille.
	 */
	private static WDFenetre getFenetreHote()
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		// An internal window with no parent window falls back to itself.
		return fenetre instanceof WDFenetreInterne && fenetre.getFenetreMere() != null ? fenetre.getFenetreMere() : fenetre;
	}

	/**
	 * Vrai si le volet coulissant du côté cote (0 gauche, 1 droite) de la fenêtre en cours est ouvert.
	 */
	public static WDObjet fenCoulissanteVisible(int cote)
	{
		WDChamp volet = getFenetreHote().getSlidingMenu(cote);
		// A side with no sliding panel reads as not visible.
		return new WDBooleen(volet != null && volet.isVisible());
	}

	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDChamp volet = getFenetreHote().getSlidingMenu(cote);
		// Setting a side with no sliding panel does nothing.
		if (volet != null)
		{
			volet.setVisible(visible);
		}
	}

	/**
	 * Titre de la prochaine fenêtre ouverte ("" : son titre).
	 */
	public static void titreSuivant(String titre)
	{
		WDFenetre.setTitreSuivant(titre);
	}

	public static void titreEnCours(String titre)
	{
		WDContexte.getMaFenetre().setTitre(titre);
	}
}
