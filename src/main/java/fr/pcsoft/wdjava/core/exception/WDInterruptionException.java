package fr.pcsoft.wdjava.core.exception;

/**
 * Arrête le traitement en cours (fermeture de sa fenêtre) ; l'appelant de l'évènement l'intercepte.
 */
public class WDInterruptionException extends RuntimeException
{
	/**
	 * Carries no message; its type alone signals the interruption.
	 */
	public WDInterruptionException()
	{
	}
}
