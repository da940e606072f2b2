/*
 * Downloads a URL with GET on a worker thread while the calling thread keeps processing events and
 * advancing an optional gauge. The body and headers are then stored in static fields. HTTPJauge
 * sets the gauge before a request, HTTPRequete runs the transfer and sets the error flag, and
 * HTTPDonneResultat returns what the latest request left. Transfert holds one request's progress
 * and results: the worker writes them and the caller reads them.
 */
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

public class WDAPIHttp
{
	// Le serveur de telechargement des versions; la propriete systeme la_bible.download.host le remplace
	// (schema et hote) par un autre, ex. http://127.0.0.1:8080
	private static final String HOTE_TELECHARGEMENT = "https://apps.bible-files.example";
	private static final String PROPRIETE_HOTE = "la_bible.download.host";

	private static WDJauge ms_jauge = null;
	private static byte[] ms_resultat = new byte[0];
	private static String ms_entete = "";

	public static void HTTPJauge(WDJauge jauge)
	{
		ms_jauge = jauge;
	}

	/**
	 * Envoie la requete GET sur un thread de travail; le thread principal traite les evenements et fait
	 * suivre la jauge jusqu'a la fin du transfert.
	 */
	public static WDObjet HTTPRequete(String sURL)
	{
		String sHote = System.getProperty(PROPRIETE_HOTE);
		// Only URLs under the download host followed by a slash are redirected, and the path after
		// the host is kept behind the property's value.
		if (sHote != null && sURL.startsWith(HOTE_TELECHARGEMENT + "/"))
		{
			sURL = sHote + sURL.substring(HOTE_TELECHARGEMENT.length());
		}
		Transfert transfert = new Transfert(sURL);
		Thread thread = new Thread(transfert, "HTTPRequete");
		thread.start();
		// Each pass updates the gauge and yields for about a hundredth of a second, so events keep
		// flowing until the worker ends. Seeing isAlive return false also makes the worker's
		// non-volatile results visible here.
		while (thread.isAlive())
		{
			majJauge(transfert);
			WDAPIVM.multitache(1);
		}
		// A last update shows the final byte count, which the loop may have missed.
		majJauge(transfert);
		ms_resultat = transfert.m_resultat;
		ms_entete = transfert.m_sEntete;
		WDErreurManager.setErreurDetectee(transfert.m_bErreur);
		return new WDBooleen(!transfert.m_bErreur);
	}

	private static void majJauge(Transfert transfert)
	{
		// Without a Content-Length the size stays -1, so the gauge is left as it was.
		if (ms_jauge != null && transfert.m_nTaille > 0)
		{
			ms_jauge.setParamJauge(0, (int) transfert.m_nTaille, (int) transfert.m_nRecu, false, false);
		}
	}

	public static WDObjet HTTPDonneResultat()
	{
		return HTTPDonneResultat(0);
	}

	/**
	 * 0 : le corps de la reponse (binaire), 1 : la ligne d'etat et les en-tetes.
	 */
	public static WDObjet HTTPDonneResultat(int nType)
	{
		return nType == 1 ? new WDChaineU(ms_entete) : new WDBuffer(ms_resultat);
	}

	private static class Transfert implements Runnable
	{
		private final String m_sURL;
		private volatile long m_nTaille = -1;
		private volatile long m_nRecu = 0;
		private byte[] m_resultat = new byte[0];
		private String m_sEntete = "";
		private boolean m_bErreur = true;

		Transfert(String sURL)
		{
			m_sURL = sURL;
		}

		public void run()
		{
			try
			{
				HttpURLConnection connexion = (HttpURLConnection) new URL(m_sURL).openConnection();
				StringBuilder entete = new StringBuilder(connexion.getHeaderField(0));
				for (int i = 1; connexion.getHeaderField(i) != null; i++)
				{
					entete.append("\r\n").append(connexion.getHeaderFieldKey(i)).append(": ").append(connexion.getHeaderField(i));
				}
				m_nTaille = connexion.getContentLengthLong();
				ByteArrayOutputStream corps = new ByteArrayOutputStream();
				// Status 400 and above read the error stream, so an error page still counts as
				// success and its body is returned. A null stream gives an empty body.
				try (InputStream entree = connexion.getResponseCode() < 400 ? connexion.getInputStream() : connexion.getErrorStream())
				{
					byte[] tampon = new byte[4096];
					for (int n; entree != null && (n = entree.read(tampon)) > 0; m_nRecu += n)
					{
						corps.write(tampon, 0, n);
					}
				}
				m_resultat = corps.toByteArray();
				m_sEntete = entete.toString();
				m_bErreur = false;
			}
			catch (Exception e)
			{
				// The flag starts true, so any exception leaves empty results and a reported
				// error.
				m_bErreur = true;
			}
		}
	}
}
