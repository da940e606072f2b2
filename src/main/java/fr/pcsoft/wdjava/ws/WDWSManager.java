package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.wsdl.WsDescription;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Webservices déclarés par le projet : l'adresse de leur description (WSDL), lue une seule fois depuis
 * le fichier associé à cette adresse.
 */
public class WDWSManager
{
	/**
	 * Both maps are guarded by the lock on descriptions, including for writes to adresses.
	 */
	private static final HashMap<String, String> adresses = new HashMap<String, String>();
	private static final HashMap<String, WsDescription> descriptions = new HashMap<String, WsDescription>();

	public static void declarerWebService(String nom, String adresse)
	{
		synchronized (descriptions)
		{
			adresses.put(nom, adresse);
		}
	}

	/**
	 * @return le contenu de la ressource associée à ce nom de fichier par le projet, null s'il n'y en a pas.
	 */
	public static InputStream ouvrirFichierAssocie(String nom)
	{
		int id = WDProjet.getInstance().getIdFichierAssocie(nom);
		// An id of 0 means the project has no file for this name.
		return id != 0 ? WDContexte.getApplication().getResources().openRawResource(id) : null;
	}

	public static WDWSClient getClientWS(String nom, String service)
	{
		return new WDWSClient(nom, service);
	}

	/**
	 * @return la description du webservice, lue à la première demande ; une description illisible lève l'erreur.
	 */
	static WsDescription getDescription(String nom)
	{
		synchronized (descriptions)
		{
			WsDescription description = descriptions.get(nom);
			String adresse = adresses.get(nom);
			// Parsed once per name and then cached. A name that was never declared is never cached
			// and raises the error on every call.
			if (description == null && adresse != null)
			{
				description = WsDescription.parse(adresse);
				// The text comes from the file associated with the address; nothing is fetched
				// over the network here.
				description.setContent(lireTexte(adresse));
				descriptions.put(nom, description);
			}
			if (description == null)
			{
				WDErreurManager.raiseError(nom, adresse);
			}
			return description;
		}
	}

	private static String lireTexte(String adresse)
	{
		try (InputStream entree = ouvrirFichierAssocie(adresse))
		{
			ByteArrayOutputStream texte = new ByteArrayOutputStream();
			byte[] tampon = new byte[8192];
			// A null stream, meaning no associated file, gives an empty text. The loop ends when
			// read returns -1.
			for (int n; entree != null && (n = entree.read(tampon)) > 0;)
			{
				texte.write(tampon, 0, n);
			}
			return texte.toString(StandardCharsets.UTF_8.name());
		}
		catch (IOException e)
		{
			// A read failure also gives an empty text rather than an error.
			return "";
		}
	}
}
