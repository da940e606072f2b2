package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Informations sur l'application.
 */
public class WDAPIExe
{
	/**
	 * "VERSION" : version de l'application ; autre information : "".
	 */
	public static WDObjet exeInfo(String info)
	{
		// The comparison ignores case, so "version" also matches. Any other info gives an empty
		// string.
		return new WDChaineU(info.equalsIgnoreCase("VERSION") ? WDProjet.getInstance().getVersionApplication() : "");
	}
}
