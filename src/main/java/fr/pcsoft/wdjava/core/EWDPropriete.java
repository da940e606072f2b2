package fr.pcsoft.wdjava.core;

/**
 * Propriétés (..Nom) lues et écrites par le code.
 */
public enum EWDPropriete
{
	PROP_ANNEE,
	PROP_JOUR,
	PROP_HAUTEUR,
	/**
	 * The only property WDObjet.getProp handles itself; others raise an error unless a type
	 * overrides it.
	 */
	PROP_OCCURRENCE,
	PROP_VALEUR
}
