/*
 * Blocking task that asks another activity whether a speech engine is installed and waits for the
 * answer. process registers an ActivityResultReceiver on the strings[0] action before launching
 * the strings[1] intent, so a reply sent at once is not missed. The receiver later supplies the
 * Boolean result and finishes the task. If no activity handles the intent, the task ends here with
 * an ERROR_NOT_INSTALLED MediaException as its error.
 */
package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.codec.BlockingTask;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.media.MediaException;

final class CheckInstallTask extends BlockingTask
{
	private static final String[] strings =
	{
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")) };

	// Members
	final Activity activity;

	CheckInstallTask(Activity activite)
	{
		activity = activite;
	}

	// Gives the receiver access to the protected result setter
	void notifyResult(Object result)
	{
		setResult(result);
	}

	@Override
	protected void process()
	{
		Intent in = new Intent(strings[1]);
		ActivityResultReceiver ar = new ActivityResultReceiver(this);
		activity.registerReceiver(ar,
				new IntentFilter(strings[0]));

		try
		{
			activity.startActivityForResult(in,
					4103);
		}
		catch(ActivityNotFoundException ex)
		{
			// No reply can come, so the receiver is removed here and the task finished with an
			// error instead of by the receiver.
			activity.unregisterReceiver(ar);
			// Sends back the error
			setError(new MediaException(Messages.getMessage(strings[2]),
					SpeechManager.ERROR_NOT_INSTALLED));
			finish();
		}
	}

	/*
	 * PRIVATE
	 */
	private static String unscramble(char[] buffer)
	{
		int taille = buffer.length;
		for(int i = 0; taille > i; ++i)
		{
			char c;
			switch(i % 5)
			{
			case 0:
				c = 72;
				break;
			case 1:
				c = 55;
				break;
			case 2:
				c = 75;
				break;
			case 3:
				c = 98;
				break;
			default:
				c = 111;
				break;
			}
			buffer[i] = (char) ((int) buffer[i] ^ c);
		}
		String result = new String(buffer);
		return result.intern();
	}

	private static char[] prepareChars(String param)
	{
		char[] result = param.toCharArray();

		if(result.length == 1)
			result[0] = (char) (result[0] ^ 111);

		return result;
	}
}
