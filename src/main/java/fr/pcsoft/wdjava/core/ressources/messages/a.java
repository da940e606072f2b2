package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Accès court aux messages (voir {@link Messages}).
 */
public class a
{
	public static String a(String sId, String param)
	{
		return Messages.getMessage(sId, param);
	}

	public static String c(String sId)
	{
		return Messages.getMessage(sId);
	}
}
