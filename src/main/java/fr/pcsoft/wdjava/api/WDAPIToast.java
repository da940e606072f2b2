/*
 * Shows a short message as an Android Toast, posting the work to the UI thread and using the
 * current activity or, without one, the application context.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;
import fr.pcsoft.wdjava.ui.thread.UIThreadHelper;

/**
 * Messages brefs (Toast).
 */
public class WDAPIToast
{
	public static void toastAffiche(String message)
	{
		// Defaults to a short duration, with 2 and 1 passed as the vertical and horizontal
		// placement.
		toastAffiche(message, 0, 2, 1);
	}

	/**
	 * nDuree : 0 courte, 1 longue ; la position est celle du Toast.
	 */
	public static void toastAffiche(String message, int nDuree, int nCadrageVertical, int nCadrageHorizontal)
	{
		UIThreadHelper.runOnUiThread(() ->
		{
			Activity activite = WDActivityManager.getCurrentActivity();
			Toast.makeText(activite != null ? activite : WDContexte.getApplication(), message, nDuree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		});
	}
}
