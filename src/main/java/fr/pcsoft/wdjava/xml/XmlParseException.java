package fr.pcsoft.wdjava.xml;

/**
 * Erreur de lecture d'un document XML : le message et le détail de la cause.
 */
public class XmlParseException extends Exception
{
	/**
	 * Text kept beside the message; XmlUtils passes the cause's toString().
	 */
	private final String detail;

	public XmlParseException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}
}
