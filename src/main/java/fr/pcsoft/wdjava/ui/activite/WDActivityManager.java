/*
 * Tracks the foreground activity, which WDActivite sets on create and on resume.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * Activité au premier plan.
 */
public class WDActivityManager
{
	private static Activity s_activiteEnCours;

	public static Activity getCurrentActivity()
	{
		return s_activiteEnCours;
	}

	static void setCurrentActivity(Activity activite)
	{
		s_activiteEnCours = activite;
	}

	static void surDestruction(Activity activite)
	{
		// Clears the activity only if it is still current, so a later activity that is already set
		// stays in place.
		if (s_activiteEnCours == activite)
		{
			s_activiteEnCours = null;
		}
	}
}
