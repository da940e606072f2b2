package fr.pcsoft.wdjava.task;

import java.util.HashMap;
import java.util.Map;

/**
 * Tâches en cours (thread principal).
 */
public class TaskManager
{
	/** Tâche dont le code s'exécute, -1 si aucune. */
	public static int currentTaskId = -1;

	/**
	 * A HashMap without locking; the class is meant for the main thread only.
	 */
	private static final Map<Integer, Task> s_taches = new HashMap<>();
	private static int s_nDernierId;

	public static int nouvelId()
	{
		// Ids start at 1, so -1 in currentTaskId is never a real id.
		return ++s_nDernierId;
	}

	/**
	 * Enregistre et démarre la tâche.
	 */
	public static void addTask(Task tache)
	{
		// Registered before start, so isActive is already true at the first tick.
		s_taches.put(tache.getId(), tache);
		tache.start();
	}

	public static boolean isActive(int id)
	{
		return s_taches.containsKey(id);
	}

	public static void killTask(int id)
	{
		// Removed before stop, so a tick in progress sees the task as inactive. An unknown id does
		// nothing.
		Task tache = s_taches.remove(id);
		if (tache != null)
		{
			tache.stop();
			tache.release();
		}
	}
}
