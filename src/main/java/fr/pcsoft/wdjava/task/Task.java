/*
 * Base for tasks that repeat a callback, identified by an id and optionally tied to a window.
 * executeCallback handles one trigger: it kills the task through TaskManager.killTask once the
 * window is closed or the run cap is reached, and otherwise runs the callback with
 * TaskManager.currentTaskId set to this id until it returns. release tells the listener the task
 * ended, releases the callback and drops the window, parameters and listener.
 */
package fr.pcsoft.wdjava.task;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.exception.WDInterruptionException;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

public abstract class Task
{
	public final static int UNLIMITED = Integer.MAX_VALUE;

	protected int id = 0;
	protected WDCallback callback = null;

	private WDObjet[] params = null;
	/**
	 * With a cap of 3 the callback runs three times; the fourth call finds executionCount at 3,
	 * not below 3, and kills the task.
	 */
	protected int maxExecutions = Integer.MAX_VALUE;
	protected int executionCount = 0;
	protected Fenetre window;
	protected TaskListener listener = null;

	public Task(int idTache, int periode, WDCallback callBack, Fenetre contexte, int nbExecutionMax)
	{
		id = idTache;
		window = contexte;
		maxExecutions = nbExecutionMax;
		callback = callBack;
	}

	public WDCallback getCallback()
	{
		return callback;
	}

	protected void executeCallback(WDCallback callback)
	{
		// Si la fenetre main courante a ete fermee, on termine la tache immediatement
		if(window!=null && !window.estOuverte())
		{
			TaskManager.killTask(id);
		}
		else if(maxExecutions==UNLIMITED ||
				executionCount<maxExecutions)
		{
			// On positionne l'identifiant de la tache en cours
			TaskManager.currentTaskId = id;
			try
			{
				if(params==null ||
				   params.length==0)
					callback.execute(1, new WDObjet[0]);
				else
					callback.execute(params);
				// Reached only when the callback returns normally, so interrupted or failing runs
				// do not count toward the cap.
				executionCount++;
			}
			catch(WDInterruptionException e)
			{
				// On attend que la tache suivante se declenche
			}
			catch(WDException wde)
			{
				wde.handle();
			}
			finally
			{
				TaskManager.currentTaskId = -1;
			}
		}
		else
		{
			// Nombre maximal d'executions atteint : on termine la tache
			TaskManager.killTask(id);
		}
	}
	public abstract void start();
	public abstract void stop();
	public abstract void process(int msDuration);

	public final void setListener(TaskListener listener)
	{
		this.listener = listener;
	}

	public final void setParams(WDObjet...params)
	{
		this.params = params;
		if(this.params!=null)
			WDParametre.traiterParametreTraitementNonBloquant(this.params);
	}
	public int getId()
	{
		return id;
	}
	public void release()
	{
		if(listener!=null)
			listener.onEnd(id);
		if(callback!=null)
			callback.release();
		window = null;
		params = null;
		listener = null;
	}
}
