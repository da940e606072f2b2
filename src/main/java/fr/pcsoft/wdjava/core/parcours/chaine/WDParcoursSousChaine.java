/*
 * Iterates the pieces of a string split on a literal separator: pourTout splits once up front,
 * then each testParcours call assigns the next piece to the loop variable until the pieces run
 * out.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * POUR TOUTE CHAINE sous-chaîne d'une chaîne, séparée par un séparateur.
 */
public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_morceaux;
	private int m_nPosition = -1;

	private WDParcoursSousChaine(WDObjet variable, String sChaine, String sSeparateur)
	{
		m_variable = variable;
		// Quoting makes the separator literal, and limit -1 keeps empty pieces, so "a;;b" on ";"
		// yields three pieces with an empty middle one.
		m_morceaux = sChaine.split(java.util.regex.Pattern.quote(sSeparateur), -1);
	}

	/**
	 * Parcours de chaine, chaque morceau affecté à variable.
	 */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String sSeparateur, int nOptions)
	{
		return new WDParcoursSousChaine(variable, chaine.getString(), sSeparateur);
	}

	@Override
	public boolean testParcours()
	{
		if (++m_nPosition >= m_morceaux.length)
		{
			return false;
		}
		m_variable.setValeur(m_morceaux[m_nPosition]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_variable;
	}

	@Override
	public void finParcours()
	{
	}
}
