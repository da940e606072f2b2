package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable qui désigne un objet : l'affectation remplace l'objet désigné, le reste lui est délégué.
 */
public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_objet = valeur instanceof WDInstance ? ((WDInstance) valeur).m_objet : (WDObjet) valeur;
	}

	@Override
	public String getString()
	{
		return m_objet.getString();
	}

	@Override
	public long getLong()
	{
		return m_objet.getLong();
	}

	@Override
	public double getDouble()
	{
		return m_objet.getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return m_objet.getBoolean();
	}

	@Override
	public WDObjet get(int nIndice)
	{
		return m_objet.get(nIndice);
	}

	@Override
	public WDObjet get(String sNom)
	{
		return m_objet.get(sNom);
	}

	@Override
	public WDObjet getOccurrence()
	{
		return m_objet.getOccurrence();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return m_objet.getProp(propriete);
	}

	@Override
	public String getNomType()
	{
		return m_objet.getNomType();
	}
}
