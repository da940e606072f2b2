package fr.pcsoft.wdjava.api;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;

/**
 * Fonctions système.
 */
public class WDAPISys
{
	/**
	 * Répertoire de l'application sur le stockage externe (le répertoire interne de ses fichiers s'il n'y en a pas).
	 */
	public static WDObjet sysRepCarteStockage()
	{
		Context ctx = WDContexte.getApplication();
		File rep = ctx.getExternalFilesDir(null);
		// getExternalFilesDir returns null when external storage is unavailable.
		return new WDChaineU((rep != null ? rep : ctx.getFilesDir()).getAbsolutePath());
	}
}
