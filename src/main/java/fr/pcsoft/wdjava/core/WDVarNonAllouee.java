package fr.pcsoft.wdjava.core;

/**
 * Variable déclarée mais pas encore allouée.
 */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * The single shared instance; the private constructor prevents any other.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
