package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Messages d'erreur du langage (voir {@link Messages}).
 */
public class WDMessages
{
	public static String getMessage(String sId)
	{
		return Messages.getMessage(sId);
	}

	public static String formatMessage(String sId, String... params)
	{
		return Messages.getMessage(sId, params);
	}

	public static String buildMessage(String sId, String... params)
	{
		return Messages.getMessage(sId, params);
	}
}
