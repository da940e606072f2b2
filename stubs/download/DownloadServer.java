// Stand-in (stubs/): a small HTTP server on 127.0.0.1 in place of the download host that FEN_Téléchargement
// fetches the Bible versions from (https://apps.bible-files.example/bible/...), which cannot be had. It serves
// the files of stubs/download/bible/ under /bible/ and answers 404 for everything else. Once started it sets
// the system property la_bible.download.host, which makes WDAPIHttp send that host's requests here.
package download;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DownloadServer
{
	public static final String PROPRIETE_HOTE = "la_bible.download.host";
	public static final File REPERTOIRE = new File("stubs/download/bible");

	private static HttpServer ms_serveur;

	public static void demarrer() throws IOException
	{
		demarrer(REPERTOIRE);
	}

	/**
	 * Starts the server on a free port, serving the files of repertoire, and points the download host at it.
	 */
	public static synchronized void demarrer(File repertoire) throws IOException
	{
		arreter();
		HttpServer serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		serveur.createContext("/", echange ->
		{
			String sChemin = echange.getRequestURI().getPath();
			File fichier = new File(repertoire, sChemin.substring(sChemin.lastIndexOf('/') + 1));
			byte[] contenu = sChemin.matches("/bible/[^/]+") && fichier.isFile() ? Files.readAllBytes(fichier.toPath()) : null;
			if (contenu == null)
			{
				echange.sendResponseHeaders(404, -1);
			}
			else
			{
				echange.getResponseHeaders().set("Content-Type", "application/octet-stream");
				echange.sendResponseHeaders(200, contenu.length);
				try (OutputStream sortie = echange.getResponseBody())
				{
					// In slices, so that the client sees the transfer advance.
					for (int i = 0; i < contenu.length; i += 1024)
					{
						sortie.write(contenu, i, Math.min(1024, contenu.length - i));
						sortie.flush();
					}
				}
			}
			echange.close();
		});
		serveur.start();
		ms_serveur = serveur;
		System.setProperty(PROPRIETE_HOTE, "http://127.0.0.1:" + serveur.getAddress().getPort());
	}

	/**
	 * Stops the server. The property keeps naming its address, so that requests now find no server there
	 * rather than going to the real host.
	 */
	public static synchronized void arreter()
	{
		if (ms_serveur != null)
		{
			ms_serveur.stop(0);
			ms_serveur = null;
		}
	}
}
