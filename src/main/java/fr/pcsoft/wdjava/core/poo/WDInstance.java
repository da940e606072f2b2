package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable qui désigne un objet : l'affectation remplace l'objet désigné, l'accès à un membre lui est délégué.
 */
public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Replaces the reference; the object designated before is not written to.
		m_objet = (WDObjet) valeur;
	}

	@Override
	public WDObjet get(String sNom)
	{
		// Member access always goes to the object designated now.
		return m_objet.get(sNom);
	}
}
