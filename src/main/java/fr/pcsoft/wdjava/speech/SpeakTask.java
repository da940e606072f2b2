package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.codec.BlockingTask;

import java.util.HashMap;

final class SpeakTask extends BlockingTask
{
	// Members
	final TextToSpeech tts;
	final String text;
	final HashMap params;
	final int utteranceId;

	// Constructor
	SpeakTask(TextToSpeech Tts, String texte, HashMap parametres, int Id)
	{
		tts = Tts;
		text = texte;
		params = parametres;
		utteranceId = Id;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void process()
	{
		// Registers pending task first: the utterance may complete before speak returns
		synchronized(SpeechManager.mapTasksToSpeech)
		{
			SpeechManager.mapTasksToSpeech.put(String.valueOf(utteranceId),
					this);
		}
		// Speaks text
		int result = tts.speak(text, TextToSpeech.QUEUE_ADD, params);

		// Failure: ends the task immediately
		if(result != TextToSpeech.SUCCESS)
		{
			synchronized(SpeechManager.mapTasksToSpeech)
			{
				SpeechManager.mapTasksToSpeech.remove(String.valueOf(utteranceId));
			}
			finish();
		}
		setResult(result);
	}

}
