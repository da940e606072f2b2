package fr.pcsoft.wdjava.core.android;

/**
 * Versions d'Android (numéro = niveau d'API).
 */
public enum AndroidVersion
{
	FROYO(8);

	private final int m_nNumero;

	AndroidVersion(int nNumero)
	{
		m_nNumero = nNumero;
	}

	public int getNumero()
	{
		return m_nNumero;
	}
}
