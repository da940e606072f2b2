/*
 * Boolean whose conversions all read the stored flag: getLong and getDouble give 1 or 0, and
 * getString gives "1" or "0".
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen : 1 ou 0 en nombre et en chaîne.
 */
public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
	}

	public WDBooleen(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public long getLong()
	{
		return getBoolean() ? 1 : 0;
	}

	@Override
	public double getDouble()
	{
		return getLong();
	}

	@Override
	public String getString()
	{
		return getBoolean() ? "1" : "0";
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Any input is converted by the inherited toBoolean.
		m_bValeur = toBoolean(valeur);
	}
}
