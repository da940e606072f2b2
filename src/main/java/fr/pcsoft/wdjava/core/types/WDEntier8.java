/*
 * 64-bit integer filled through the inherited toLong. It reads back unchanged as a long, a double
 * or a string, and is true when non-zero.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 8 octets.
 */
public class WDEntier8 extends WDObjet
{
	private long m_lValeur;

	public WDEntier8()
	{
	}

	public WDEntier8(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public long getLong()
	{
		return m_lValeur;
	}

	@Override
	public double getDouble()
	{
		return m_lValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_lValeur != 0;
	}

	@Override
	public String getString()
	{
		return String.valueOf(m_lValeur);
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_lValeur = toLong(valeur);
	}
}
