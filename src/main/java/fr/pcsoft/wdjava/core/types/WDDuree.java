/*
 * Duration kept as a signed count of milliseconds. The getters split its absolute value into whole
 * days and the remaining hours, minutes, seconds and milliseconds, while isNegative carries the
 * sign.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée en millisecondes.
 */
public class WDDuree extends WDObjet
{
	private long m_lMillisecondes;

	public WDDuree()
	{
	}

	public WDDuree(int nJours, int nHeures, int nMinutes, int nSecondes, int nMillisecondes, int nSigne)
	{
		// Days are widened to long before multiplying, so the sum is computed in long. For
		// example, 1 day and 2 hours gives 26*3600*1000 = 93,600,000 ms, and nSigne then sets the
		// sign.
		m_lMillisecondes = nSigne * ((((nJours * 24L + nHeures) * 60 + nMinutes) * 60 + nSecondes) * 1000 + nMillisecondes);
	}

	@Override
	public long getLong()
	{
		return m_lMillisecondes;
	}

	@Override
	public double getDouble()
	{
		return m_lMillisecondes;
	}

	@Override
	public String getString()
	{
		return String.valueOf(m_lMillisecondes);
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_lMillisecondes = toLong(valeur);
	}

	public boolean isNegative()
	{
		return m_lMillisecondes < 0;
	}

	private long abs()
	{
		return Math.abs(m_lMillisecondes);
	}

	public int getTotalDays()
	{
		return (int) (abs() / 86400000L);
	}

	public int getHours()
	{
		// With 93,600,000 ms this gives 26 % 24 = 2, and getTotalDays gives 1.
		return (int) (abs() / 3600000L % 24);
	}

	public int getMinutes()
	{
		return (int) (abs() / 60000L % 60);
	}

	public int getSeconds()
	{
		return (int) (abs() / 1000L % 60);
	}

	public int getFraction()
	{
		return (int) (abs() % 1000);
	}
}
