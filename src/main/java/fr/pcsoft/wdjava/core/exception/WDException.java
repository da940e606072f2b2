package fr.pcsoft.wdjava.core.exception;

/**
 * Erreur du runtime ; c'est aussi une {@link fr.pcsoft.wdjava.core.erreur.WDException}, que le code
 * de l'application intercepte.
 */
public class WDException extends fr.pcsoft.wdjava.core.erreur.WDException
{
	private final String m_strCode;

	public WDException(String message)
	{
		this(message, null);
	}

	/**
	 * code may be null; the one-argument constructor passes null, and getErrorCode returns it
	 * unchanged.
	 */
	public WDException(String message, String code)
	{
		super(message);
		m_strCode = code;
	}

	public String getErrorCode()
	{
		return m_strCode;
	}
}
