package fr.pcsoft.wdjava.screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class ScreenSaverControllerTest
{
	/**
	 * The battery state is there, but the plug check asks for it by a hidden action name (blank): no
	 * sticky broadcast answers, isPluggedIn ends in a NullPointerException and the sleep state stays.
	 */
	@Test
	public void setEnabledSArreteAuControleDuChargeur() throws Exception
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		// setCurrentActivity is private and static, hence setAccessible and a null target.
		Method courante = WDActivityManager.class.getDeclaredMethod("setCurrentActivity", Activity.class);
		courante.setAccessible(true);
		courante.invoke(null, activite);
		// A sticky battery state with AC plugged, there for any receiver that asks.
		activite.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
		try
		{
			ScreenSaverController.setEnabled(false, 0x03);
			fail();
		}
		catch (NullPointerException e)
		{
			// The top stack frame shows the exception starts in isPluggedIn.
			assertEquals("isPluggedIn", e.getStackTrace()[0].getMethodName());
		}
		// The failed call leaves the sleep state as it was.
		assertTrue(WDAppManager.isVeilleActive());
	}
}
