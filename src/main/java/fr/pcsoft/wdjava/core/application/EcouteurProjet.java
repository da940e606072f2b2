package fr.pcsoft.wdjava.core.application;

/**
 * Ecouteur des évènements du projet.
 */
public interface EcouteurProjet
{
	void onCharsetChanged(String codePage);

	void onChangementTitre(String nvtitre);

	/**
	 * Called by WDProjet when none of its declared windows is open any more.
	 */
	void onFermetureProjet();

	void onLowMemory();
}
