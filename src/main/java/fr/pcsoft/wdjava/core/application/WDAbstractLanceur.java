package fr.pcsoft.wdjava.core.application;

/**
 * Lanceur du projet, nommé dans le manifeste : init puis run.
 */
public abstract class WDAbstractLanceur implements Runnable
{
	/**
	 * Called by WDAppManager before run, on the same instance.
	 */
	public abstract void init();
}
