package fr.pcsoft.wdjava.media;

/**
 * Echec d'une fonction multimédia, avec un code.
 */
public class MediaException extends Exception
{
	private final int m_nCode;

	public MediaException(String message)
	{
		this(message, 0);
	}

	public MediaException(String message, int nCode)
	{
		super(message);
		m_nCode = nCode;
	}

	public MediaException(String message, String detail)
	{
		this(detail == null || detail.isEmpty() ? message : message + "\n" + detail, 0);
	}

	public int getCode()
	{
		return m_nCode;
	}
}
