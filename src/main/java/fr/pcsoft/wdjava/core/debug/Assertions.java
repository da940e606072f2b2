/*
 * Debug checks that only log to the "WD" logger and never throw, so a failed check lets execution
 * continue.
 */
package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Vérifications de débogage : journalisées, sans arrêter le programme.
 */
public class Assertions
{
	private static final Logger LOG = Logger.getLogger("WD");

	public static boolean isEnabled()
	{
		// Reports checks as disabled whatever the logger level.
		return false;
	}

	public static void check(boolean bCondition, String message)
	{
		if (!bCondition)
		{
			LOG.warning(message);
		}
	}

	public static void fail(String message, Throwable e)
	{
		LOG.log(Level.WARNING, message, e);
	}

	public static void trace(String message)
	{
		LOG.fine(message);
	}
}
