package fr.pcsoft.wdjava.media;

/**
 * Echec d'une fonction multimédia ; le code que donnent certains appelants n'est pas gardé.
 */
public class MediaException extends Exception
{
	public MediaException(String message)
	{
		this(message, 0);
	}

	public MediaException(String message, int nCode)
	{
		super(message);
	}

	public MediaException(String message, String detail)
	{
		// A null or empty detail leaves the message alone. Otherwise the detail follows it on a
		// new line.
		this(detail == null || detail.isEmpty() ? message : message + "\n" + detail, 0);
	}
}
