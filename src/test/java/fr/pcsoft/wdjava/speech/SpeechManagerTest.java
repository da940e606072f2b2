package fr.pcsoft.wdjava.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class SpeechManagerTest
{
	/**
	 * Without an engine stop does nothing and nothing is spoken; speak first checks that the engine's
	 * data is installed, by an activity whose action is hidden (blank): no activity answers it, so speak
	 * ends with the "not installed" error (code 3) instead of waiting.
	 */
	@Test
	public void sansMoteurSpeakEchoueAuControleDInstallation() throws Exception
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		Method courante = WDActivityManager.class.getDeclaredMethod("setCurrentActivity", Activity.class);
		courante.setAccessible(true);
		courante.invoke(null, activite);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		SpeechManager.stop();
		assertFalse(SpeechManager.isSpeaking());
		try
		{
			SpeechManager.speak("Au commencement", true);
			fail();
		}
		catch (MediaException e)
		{
			assertEquals(CheckInstallTask.class.getName(), e.getStackTrace()[0].getClassName());
		}
		assertFalse(SpeechManager.isSpeaking());
	}
}
