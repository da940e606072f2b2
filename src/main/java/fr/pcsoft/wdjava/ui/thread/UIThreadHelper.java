package fr.pcsoft.wdjava.ui.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.erreur.WDException;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Thread principal : y poster du code, et y traiter les évènements pendant une attente (boucle
 * d'évènements imbriquée des fenêtres modales et de multitache).
 */
public class UIThreadHelper
{
	/**
	 * Looked up on first use, then reused.
	 */
	private static Method s_next;

	public static boolean isUIThread()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static void runOnUiThread(Runnable r)
	{
		if (isUIThread())
		{
			// On the main thread r runs at once, before returning. Elsewhere it is posted.
			r.run();
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(r);
		}
	}

	/**
	 * Traite les messages du thread principal, en attendant le suivant, jusqu'à ce que fin soit vrai.
	 */
	public static void traiterMessagesJusqua(BooleanSupplier fin)
	{
		MessageQueue queue = Looper.myQueue();
		// fin is checked before each message, and next blocks until a message arrives. So fin must
		// become true through a handled message.
		while (!fin.getAsBoolean())
		{
			traiterMessage(queue);
		}
	}

	/**
	 * Traite les messages du thread principal déjà arrivés.
	 */
	public static void traiterMessagesEnAttente()
	{
		MessageQueue queue = Looper.myQueue();
		// Stops once no message is due now.
		while (!queue.isIdle())
		{
			traiterMessage(queue);
		}
	}

	private static void traiterMessage(MessageQueue queue)
	{
		try
		{
			if (s_next == null)
			{
				s_next = MessageQueue.class.getDeclaredMethod("next");
				s_next.setAccessible(true);
			}
			Message msg = (Message) s_next.invoke(queue);
			// next can return null; nothing is dispatched then.
			if (msg != null)
			{
				msg.getTarget().dispatchMessage(msg);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("MessageQueue.next", e);
		}
	}
}
