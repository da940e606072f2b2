/*
 * Shared HTTP connection settings: a 20-second timeout, plus the platform's default HTTPS hostname
 * verifier and socket factory.
 */
package fr.pcsoft.wdjava.net.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Réglages communs des connexions HTTP.
 */
public class HttpSettings
{
	/** Délai d'attente des connexions, en millisecondes. */
	private static int timeout = 20000;

	public static int getTimeout()
	{
		return timeout;
	}

	public static HostnameVerifier getHostnameVerifier()
	{
		return HttpsURLConnection.getDefaultHostnameVerifier();
	}

	public static SSLSocketFactory getSSLSocketFactory(int mode)
	{
		// The default factory is returned whatever the value of mode.
		return HttpsURLConnection.getDefaultSSLSocketFactory();
	}
}
