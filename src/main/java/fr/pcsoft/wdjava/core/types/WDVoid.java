package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Valeur de retour d'une procédure qui ne renvoie rien.
 */
public class WDVoid extends WDObjet
{
	/**
	 * Carries no value; the procedure name is not kept.
	 */
	public WDVoid(String sNomProcedure)
	{
	}
}
