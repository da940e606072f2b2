package fr.pcsoft.wdjava.core.exception;

/**
 * Erreur du runtime ; c'est aussi une {@link fr.pcsoft.wdjava.core.erreur.WDException}, que le code
 * de l'application intercepte.
 */
public class WDException extends fr.pcsoft.wdjava.core.erreur.WDException
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, String detail)
	{
		super(detail == null || detail.isEmpty() ? message : message + "\n" + detail);
	}
}
