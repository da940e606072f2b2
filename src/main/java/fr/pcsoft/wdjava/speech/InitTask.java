package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.codec.BlockingTask;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;

final class InitTask extends BlockingTask
{
	// Gives the init listener access to the protected error setter
	void notifyError(Exception e)
	{
		setError(e);
	}

	@Override
	protected void process()
	{
		// Creates TextToSpeech instance
		SpeechManager.engine = new TextToSpeech(WDActivityManager.getCurrentActivity(),
				new InitListener(this));
	}

}
