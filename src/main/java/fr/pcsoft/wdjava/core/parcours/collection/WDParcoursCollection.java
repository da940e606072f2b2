/*
 * Walks an IWDCollection for a POUR TOUT loop. Each testParcours call advances a position that
 * starts at -1 and fetches the element at that 0-based position. When a loop variable was given,
 * the element is assigned to it. getVariableParcours returns that variable, or the element itself
 * when there is none.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * POUR TOUT élément d'une collection.
 */
public class WDParcoursCollection implements IWDParcours
{
	private final IWDCollection m_collection;
	private final WDObjet m_variable;
	private long m_lPosition = -1;
	protected WDObjet currentElement;

	public WDParcoursCollection(IWDCollection collection, WDObjet variable, WDObjet registre, WDObjet dimension, boolean isVariable, boolean enLecture)
	{
		m_collection = collection;
		m_variable = variable;
	}

	/**
	 * Appelé sur chaque nouvel élément courant.
	 */
	protected void updateCurrent()
	{
	}

	@Override
	public boolean testParcours()
	{
		// getCount is called again on each step, so the loop's end follows changes in size. With
		// an empty collection, the first call returns false.
		if (++m_lPosition >= m_collection.getCount())
		{
			return false;
		}
		currentElement = m_collection.getAt(m_lPosition);
		updateCurrent();
		if (m_variable != null)
		{
			m_variable.setValeur(currentElement);
		}
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_variable != null ? m_variable : currentElement;
	}

	@Override
	public void finParcours()
	{
		currentElement = null;
	}
}
