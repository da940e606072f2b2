/*
 * Receives the broadcast that answers CheckInstallTask's check, maps its integer extra to a
 * Boolean result for that task, then unregisters itself and finishes the task. The finally block
 * runs both steps even when reading the extra or setting the result throws, so the task is
 * finished however onReceive exits.
 */
package fr.pcsoft.wdjava.speech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityResultReceiver extends BroadcastReceiver
{
	// Statics members
	private static final String extraKey = unscramble(prepareChars(""));

	// Members
	final CheckInstallTask owner;

	// Constructor
	ActivityResultReceiver(CheckInstallTask owner)
	{
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			// An absent extra yields the default 0, which reports FALSE like any value other than
			// 1.
			int value = intent.getIntExtra(extraKey, 0);
			// Sends information to main thread
			owner.notifyResult(value == 1 ?
					Boolean.TRUE : Boolean.FALSE);
		}
		finally
		{
			owner.activity.unregisterReceiver(this);
			owner.finish();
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
				c = 114;
				break;
			case 1:
				c = 87;
				break;
			case 2:
				c = 81;
				break;
			case 3:
				c = 76;
				break;
			default:
				c = 112;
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
			result[0] = (char) (result[0] ^ 112);

		return result;
	}
}
