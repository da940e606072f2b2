/*
 * Project hook registered once by SpeechManager.getEngine; on project close it shuts down and
 * clears the shared engine, so the next speech call builds a new one.
 */
package fr.pcsoft.wdjava.speech;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

final class ProjectListener implements EcouteurProjet
{
	@Override
	public void onCharsetChanged(String codePage)
	{
	}

	@Override
	public void onChangementTitre(String nvtitre)
	{
	}

	@Override
	public void onFermetureProjet()
	{
		// Stops TTS when the application is closed
		if(SpeechManager.engine != null)
		{
			SpeechManager.engine.shutdown();
			SpeechManager.engine = null;
		}
	}

	@Override
	public void onLowMemory()
	{
	}

}
