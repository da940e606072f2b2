/*
 * Reacts to each finished utterance: if a waiting task is mapped to the id, its finish is posted
 * to the UI thread through CompletionRunnable, then the id is dropped. Once no utterance remains
 * pending, the engine is shut down and cleared, so the next speak recreates it.
 */
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.codec.BlockingTask;
import fr.pcsoft.wdjava.ui.thread.UIThreadHelper;

final class UtteranceListener implements
		TextToSpeech.OnUtteranceCompletedListener
{
	@Override
	public void onUtteranceCompleted(String uttId)
	{
		if(SpeechManager.mapTasksToSpeech != null)
			synchronized(SpeechManager.mapTasksToSpeech)
			{
				// Retrieves corresponding speak task
				BlockingTask obj = SpeechManager.mapTasksToSpeech.get(uttId);
				if(obj != null)
					UIThreadHelper.runOnUiThread(
							new CompletionRunnable(this, obj));

				// Cleanups
				SpeechManager.mapTasksToSpeech.remove(uttId);
				if(SpeechManager.mapTasksToSpeech.isEmpty() &&
						SpeechManager.engine != null)
				{
					SpeechManager.engine.shutdown();
					SpeechManager.engine = null;
				}
			}
	}

}
