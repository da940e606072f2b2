/*
 * Unicode string that keeps all of WDChaine's behaviour unchanged.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne Unicode.
 */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
	}

	public WDChaineU(Object valeur)
	{
		super(valeur);
	}
}
