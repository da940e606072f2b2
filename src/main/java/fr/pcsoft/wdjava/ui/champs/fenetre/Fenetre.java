package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Fenêtre vue par les tâches : ouverte ou non.
 */
public interface Fenetre
{
	/**
	 * True from WDFenetre.ouvrir until fermer or oublierActivite.
	 */
	boolean estOuverte();
}
