package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Valeur de retour d'une procédure qui ne renvoie rien.
 */
public class WDVoid extends WDObjet
{
	private final String m_strNomProcedure;

	public WDVoid(String sNomProcedure)
	{
		m_strNomProcedure = sNomProcedure;
	}

	@Override
	public String getNomType()
	{
		return m_strNomProcedure;
	}
}
