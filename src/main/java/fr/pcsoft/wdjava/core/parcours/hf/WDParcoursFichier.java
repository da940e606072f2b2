package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

import java.util.Iterator;

/**
 * POUR TOUT sur un fichier (filtré ou non sur la valeur d'une rubrique) ou sur le résultat d'une requête.
 * Les enregistrements sont relevés au départ, puis relus un à un : le parcours survit à la modification de
 * sa rubrique de filtre et à la suppression de l'enregistrement en cours.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDSourceDonnees m_source;
	private final Iterator<?> m_enregistrements;

	private WDParcoursFichier(WDSourceDonnees source, String strRubrique, WDObjet valeur)
	{
		m_source = source;
		// The list is taken once here; later changes to the source do not change which records are
		// visited.
		m_enregistrements = source.getEnregistrements(strRubrique, valeur).iterator();
	}

	public static IWDParcours pourTout(WDObjet source, WDObjet rubrique, boolean bAvant)
	{
		// Without a value, a field only orders the records and filters none.
		return pourTout(source, rubrique, null, 0, bAvant);
	}

	public static IWDParcours pourTout(WDObjet source, WDObjet rubrique, WDObjet valeur, int nOptions, boolean bAvant)
	{
		// A null rubrique means no field to filter or order on.
		return new WDParcoursFichier((WDSourceDonnees) source, rubrique == null ? null : rubrique.getString(), valeur);
	}

	@Override
	public boolean testParcours()
	{
		// A record that can no longer be read is skipped rather than ending the loop.
		while (m_enregistrements.hasNext())
		{
			if (m_source.lireEnregistrement(m_enregistrements.next()))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_source;
	}

	@Override
	public void finParcours()
	{
	}
}
