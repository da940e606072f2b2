package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Messages du runtime désignés par leur identifiant. Il n'y a pas de catalogue : le texte est l'identifiant,
 * où %1, %2... sont remplacés par les paramètres, qui suivent s'il n'y a pas de marque.
 */
public class Messages
{
	public static String getMessage(String sId, String... params)
	{
		String s = sId;
		boolean bMarque = false;
		// Replaced from the highest index down so %1 does not consume the start of %10.
		for (int i = params.length; i >= 1; i--)
		{
			bMarque |= s.contains("%" + i);
			s = s.replace("%" + i, String.valueOf(params[i - 1]));
		}
		// Without any marker, parameters are appended: ("Erreur", "x") gives "Erreur x".
		return bMarque || params.length == 0 ? s : (s + " " + String.join(" ", params)).trim();
	}

	public static String getLabel(String sId)
	{
		return sId;
	}
}
