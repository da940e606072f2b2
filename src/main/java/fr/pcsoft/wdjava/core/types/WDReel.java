package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Réel double précision.
 */
public class WDReel extends WDObjet
{
	private double m_dValeur;

	public WDReel()
	{
	}

	public WDReel(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public long getLong()
	{
		// The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
		return (long) m_dValeur;
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_dValeur != 0;
	}

	@Override
	public String getString()
	{
		return TextCodec.toString(m_dValeur);
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_dValeur = toDouble(valeur);
	}
}
