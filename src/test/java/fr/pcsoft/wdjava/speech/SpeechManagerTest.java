package fr.pcsoft.wdjava.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;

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
		// speak needs a current activity to start the installation check from, and the setter is
		// reached through reflection.
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		Method courante = WDActivityManager.class.getDeclaredMethod("setCurrentActivity", Activity.class);
		courante.setAccessible(true);
		courante.invoke(null, activite);
		// Robolectric then throws when no activity answers an intent, so the blank action fails at
		// once instead of launching nothing.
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
			// The top frame must belong to CheckInstallTask, which shows the failure came from the
			// installation check and not from a later step.
			assertEquals(CheckInstallTask.class.getName(), e.getStackTrace()[0].getClassName());
		}
		assertFalse(SpeechManager.isSpeaking());
	}

	/**
	 * A waiting speak whose short utterance the engine completes before speak returns still ends, and
	 * leaves no task pending.
	 */
	@Test
	public void speakAttenduFinitQuandLEnonceSAcheveAussitot() throws Exception
	{
		HashMap<String, String> params = new HashMap<String, String>();
		TextToSpeech moteur = new TextToSpeech(RuntimeEnvironment.getApplication(), null)
		{
			@Override
			public int speak(String texte, int mode, HashMap<String, String> p)
			{
				// Completes utterance "1", the number the task is built with, inside speak itself,
				// before execute can start waiting.
				new UtteranceListener().onUtteranceCompleted("1");
				return SUCCESS;
			}
		};
		SpeakTask tache = new SpeakTask(moteur, "Amen", params, 1);
		// execute waits for the utterance, so it runs off the test thread; its exceptions are
		// dropped and the test judges only by the thread ending.
		Thread appelant = new Thread(() -> { try { tache.execute(0, "", 0); } catch (Exception e) { } });
		// A thread left hanging does not keep the test JVM alive.
		appelant.setDaemon(true);
		appelant.start();
		// At most 20 rounds of 100 ms; each round runs the work posted to the main looper, which
		// the task may wait on.
		for (int i = 0; i < 20 && appelant.isAlive(); i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			appelant.join(100);
		}
		assertFalse(appelant.isAlive());
		assertTrue(SpeechManager.mapTasksToSpeech.isEmpty());
	}
}
