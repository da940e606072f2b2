package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Parcours POUR TOUT : while (p.testParcours()) { ... p.getVariableParcours() ... } puis p.finParcours().
 */
public interface IWDParcours
{
	/**
	 * Passe à l'élément suivant ; faux quand il n'y en a plus.
	 */
	boolean testParcours();

	/**
	 * Element made current by the last testParcours call that returned true.
	 */
	WDObjet getVariableParcours();

	void finParcours();
}
