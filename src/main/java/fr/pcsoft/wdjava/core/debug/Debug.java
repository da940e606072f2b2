package fr.pcsoft.wdjava.core.debug;

/**
 * Traces de débogage.
 */
public class Debug
{
	public static void logException(String message, Throwable e)
	{
		Assertions.fail(message, e);
	}

	public static void assertTrue(boolean bCondition, String message)
	{
		Assertions.check(bCondition, message);
	}
}
