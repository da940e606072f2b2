package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Threads nommés exécutant une procédure.
 */
public class WDAPIThread
{
	/** Etat d'un thread en cours d'exécution. */
	public static final int THREAD_EN_COURS = 0;
	/** Etat d'un thread terminé ou inexistant. */
	public static final int THREAD_INEXISTANT = 1;

	/**
	 * Threads by name. Starting another thread with the same name replaces the entry, so only the
	 * latest is tracked.
	 */
	private static final Map<String, Thread> s_threads = new ConcurrentHashMap<>();

	/**
	 * Exécute la procédure "Collection.Procedure" (classe GWDCPCollection) ou "FEN_x.Procedure" (fenêtre
	 * du projet) dans le thread nom ; la méthode est fWD_ suivi du nom de la procédure.
	 */
	public static void threadExecute(String nom, int nMode, WDObjet procedure, WDObjet... tabParametres)
	{
		// The procedure must contain a dot; any segments after the second are ignored.
		String[] parties = procedure.getString().split("\\.");
		WDProjet projet = WDProjet.getInstance();
		// A project window with that name comes first. Otherwise the collection class is used, and
		// the target is null.
		Object cible = projet.getFenetre(parties[0]);
		Class<?> classe = cible != null ? cible.getClass() : projet.getClasseCollection(parties[0]);
		// Names are compared ignoring case and accents, among this class's own declared methods.
		Method methode = classe == null ? null : trouverMethode(classe, "fWD_" + parties[1], tabParametres.length);
		if (methode == null)
		{
			WDErreurManager.raiseError("Procédure " + procedure.getString() + " inconnue");
		}
		Thread thread = new Thread(() ->
		{
			try
			{
				// Static methods get a null target. A varargs method receives the whole array as
				// its single argument.
				methode.invoke(Modifier.isStatic(methode.getModifiers()) ? null : cible, methode.isVarArgs() ? new Object[] {tabParametres} : tabParametres);
			}
			catch (InvocationTargetException e)
			{
				// The cause is unwrapped so the handler sees the procedure's own exception.
				WDErreurManager.handleException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				WDErreurManager.handleException(e);
			}
		}, nom);
		s_threads.put(nom, thread);
		thread.start();
	}

	private static Method trouverMethode(Class<?> classe, String nom, int nNbParametres)
	{
		String cherche = WDGestionnaireHF.sansCasseNiAccent(nom);
		for (Method m : classe.getDeclaredMethods())
		{
			// The first match wins. A varargs method matches any parameter count.
			if (WDGestionnaireHF.sansCasseNiAccent(m.getName()).equals(cherche) && (m.isVarArgs() || m.getParameterCount() == nNbParametres))
			{
				// Needed to call private methods.
				m.setAccessible(true);
				return m;
			}
		}
		return null;
	}

	/**
	 * THREAD_EN_COURS tant que le thread nom s'exécute, sinon THREAD_INEXISTANT.
	 */
	public static WDObjet threadEtat(String nom)
	{
		Thread thread = s_threads.get(nom);
		// A finished thread stays in the map but reports THREAD_INEXISTANT.
		return new WDEntier(thread != null && thread.isAlive() ? THREAD_EN_COURS : THREAD_INEXISTANT);
	}

	/**
	 * Les threads ne sont jamais suspendus : rien à reprendre.
	 */
	public static void threadReprend(String nom)
	{
	}
}
