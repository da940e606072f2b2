package fr.pcsoft.wdjava.core.context;

/**
 * Accès au contexte d'appel du thread courant.
 */
public class WDAppelContexte
{
	/**
	 * Each thread gets its own stack, created on first use.
	 */
	private static final ThreadLocal<WDContexte> s_contexte = ThreadLocal.withInitial(WDContexte::new);

	public static WDContexte getContexte()
	{
		return s_contexte.get();
	}
}
