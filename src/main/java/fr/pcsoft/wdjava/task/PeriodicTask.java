package fr.pcsoft.wdjava.task;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/**
 * Tâche exécutée sur le thread principal après un délai, puis à chaque période, tant qu'elle est
 * enregistrée dans le TaskManager.
 */
public class PeriodicTask extends Task
{
	/**
	 * Bound to the main looper, so ticks run on the main thread whatever thread builds the task.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final long delay;
	private final int period;
	private final Runnable tick = new Runnable()
	{
		@Override
		public void run()
		{
			// The callback runs before the isActive test, so a callback that kills its own task
			// gets no further tick.
			process(period);
			if (TaskManager.isActive(id))
			{
				// The next tick is posted after the callback returns, so the period counts from
				// the end of each run.
				handler.postDelayed(this, period);
			}
		}
	};

	/**
	 * delay et periode en millisecondes.
	 */
	public PeriodicTask(int idTache, long delay, int periode, WDCallback callBack, Fenetre contexte, int nbExecutionMax)
	{
		// The period is handed to Task as well.
		super(idTache, periode, callBack, contexte, nbExecutionMax);
		this.delay = delay;
		period = periode;
	}

	@Override
	public void start()
	{
		// The first run comes after delay, not after the period.
		handler.postDelayed(tick, delay);
	}

	@Override
	public void stop()
	{
		// Removes only a pending tick. A tick already running re-posts itself only while the task
		// is still registered.
		handler.removeCallbacks(tick);
	}

	@Override
	public void process(int msDuration)
	{
		executeCallback(callback);
	}
}
