/*
 * Holds a string that setValeur fills through the inherited toString conversion; a new instance
 * holds "".
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne de caractères.
 */
public class WDChaine extends WDObjet
{
	protected String m_strValeur = "";

	public WDChaine()
	{
	}

	public WDChaine(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_strValeur = toString(valeur);
	}
}
