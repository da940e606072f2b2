/*
 * 32-bit integer filled through the inherited toLong; getBoolean is true for any non-zero value.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 4 octets.
 */
public class WDEntier extends WDObjet
{
	private int m_nValeur;

	public WDEntier()
	{
	}

	public WDEntier(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public long getLong()
	{
		return m_nValeur;
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_nValeur != 0;
	}

	@Override
	public String getString()
	{
		return String.valueOf(m_nValeur);
	}

	@Override
	public void setValeur(Object valeur)
	{
		// The narrowing cast keeps only the low 32 bits, so 4,294,967,297 is stored as 1.
		m_nValeur = (int) toLong(valeur);
	}
}
