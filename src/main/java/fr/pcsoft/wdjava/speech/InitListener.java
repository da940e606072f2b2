/*
 * Creation callback of TextToSpeech that finishes the owning InitTask, first recording an error on
 * it when the status is not SUCCESS.
 */
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

class InitListener implements TextToSpeech.OnInitListener
{
	final InitTask owner;

	InitListener(InitTask the_owner)
	{
		owner = the_owner;
	}

	// implements TextToSpeech.OnInitListener
	@Override
	public void onInit(int status)
	{
		if(status != TextToSpeech.SUCCESS)
			try
			{
				owner.notifyError(new RuntimeException());
			}
			catch(RuntimeException e)
			{
				throw e;
			}
		owner.finish();
	}

}
