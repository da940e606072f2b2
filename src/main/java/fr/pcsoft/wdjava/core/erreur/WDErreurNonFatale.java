package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur non fatale levée quand la gestion automatique des erreurs non fatales est active.
 */
public class WDErreurNonFatale extends RuntimeException
{
	/**
	 * Unchecked, so it passes through callers without throws clauses.
	 */
	public WDErreurNonFatale(String message)
	{
		super(message);
	}
}
