package fr.pcsoft.wdjava.file;

/**
 * Encodage d'un fichier texte reconnu à sa marque d'ordre des octets.
 */
public enum FileCharset
{
	/**
	 * The code pages are standard Java charset names.
	 */
	UTF8("UTF-8"),
	UTF16LE("UTF-16LE"),
	UTF16BE("UTF-16BE");

	private final String m_strCodePage;

	FileCharset(String sCodePage)
	{
		m_strCodePage = sCodePage;
	}

	public String getCodePage()
	{
		return m_strCodePage;
	}
}
