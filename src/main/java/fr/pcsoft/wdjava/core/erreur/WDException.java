package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur fatale : interceptée par le code (quand ... capture), sinon affichée.
 */
public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Traite l'erreur qui n'a pas été interceptée.
	 */
	public void handle()
	{
		// Records the message, sets ErreurDetectee for this thread and logs at SEVERE.
		WDErreurManager.handleException(this);
	}
}
