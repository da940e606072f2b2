/*
 * Static helpers for procedure collections: each global procedure runs between initExecProcGlobale
 * and finExecProcGlobale, called as a pair on the same thread.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;

/**
 * Base des collections de procédures du projet (GWDCP*).
 */
public class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String nom)
	{
		// The pushed entry inherits the caller's window and control.
		WDAppelContexte.getContexte().initExecProcGlobale(nom);
	}

	protected static void finExecProcGlobale()
	{
		WDAppelContexte.getContexte().finExecProcGlobale();
	}

	protected static Activity getActiviteEnCours()
	{
		return WDActivityManager.getCurrentActivity();
	}
}
