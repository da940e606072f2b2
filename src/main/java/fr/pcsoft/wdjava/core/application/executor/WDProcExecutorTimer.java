package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.task.PeriodicTask;
import fr.pcsoft.wdjava.task.TaskManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.HashMap;
import java.util.Map;

/**
 * Procédures automatiques (exécutées plus tard ou périodiquement) des fenêtres.
 */
public class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer s_instance = new WDProcExecutorTimer();

	private final Map<String, Integer> m_taches = new HashMap<>();

	public static WDProcExecutorTimer getInstance()
	{
		return s_instance;
	}

	/**
	 * Exécute fWD_nom_autoWX de la fenêtre en cours nNbExecutions fois, la première après lDelai
	 * centièmes de seconde puis toutes les nPeriode centièmes ; relancer la procédure remplace la
	 * tâche précédente. La tâche s'arrête avec la fenêtre.
	 */
	public void initExecAutoProcedure_GEN(String nom, int nNbExecutions, long lDelai, int nPeriode, int nMode)
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		// Window name plus procedure: the same procedure in two windows runs as two tasks.
		String cle = fenetre.getNom() + "." + nom;
		Integer ancienne = m_taches.remove(cle);
		if (ancienne != null)
		{
			TaskManager.killTask(ancienne);
		}
		// Example: nom "Rafraichir" calls fWD_rafraichir_autoWX; nom must not be empty.
		WDCallback callback = new WDCallback(fenetre, "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1) + "_autoWX");
		int id = TaskManager.nouvelId();
		m_taches.put(cle, id);
		// Hundredths of a second times 10 give milliseconds: lDelai 50 waits 500 ms.
		TaskManager.addTask(new PeriodicTask(id, lDelai * 10, nPeriode * 10, callback, fenetre, nNbExecutions));
	}
}
