package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Fenêtre de la liste des fenêtres ouvertes du projet.
 */
public interface WDFenetreInterface extends Fenetre
{
}
