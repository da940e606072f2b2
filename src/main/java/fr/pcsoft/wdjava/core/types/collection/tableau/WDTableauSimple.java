package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.ArrayList;

/**
 * Tableau à une dimension, indicé à partir de 1. Un élément ajouté est une copie (nouvel élément de
 * l'allocateur affecté de la valeur).
 */
public class WDTableauSimple extends WDObjet
{
	private final ArrayList<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;

	public WDTableauSimple(int nNbDimension, int[] tailles, int nOption, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		// Only the first size is used; each slot gets its own new instance from the allocator.
		for (int i = 0; i < tailles[0]; i++)
		{
			m_elements.add(allocateur.creerInstance());
		}
	}

	@Override
	public WDObjet get(int nIndice)
	{
		// Valid indices run from 1 to the size; anything else raises a fatal error.
		if (nIndice < 1 || nIndice > m_elements.size())
		{
			WDErreurManager.raiseError(getNomType() + "[" + nIndice + "] / " + m_elements.size());
		}
		// Shifts the 1-based index to ArrayList's 0-based one.
		return m_elements.get(nIndice - 1);
	}

	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(m_elements.size());
	}

	/**
	 * Ajoute une copie de valeur ; renvoie son indice.
	 */
	public int ajoute(WDObjet valeur)
	{
		// The array holds its own element, assigned from valeur, never valeur itself.
		WDObjet element = m_allocateur.creerInstance();
		element.setValeur(valeur);
		m_elements.add(element);
		// The new size is the 1-based index of the added element.
		return m_elements.size();
	}

	public void supprimeTout()
	{
		m_elements.clear();
	}
}
