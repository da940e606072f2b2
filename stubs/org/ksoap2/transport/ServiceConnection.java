// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for the HTTP connection
// of the SOAP library ksoap2 that the runtime uses (no registry serves it).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ServiceConnection
{
	private final HttpURLConnection connection;

	public ServiceConnection(String url, int timeout) throws IOException
	{
		connection = (HttpURLConnection)new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
	}

	public void setHostnameVerifier(HostnameVerifier verifier)
	{
		if (connection instanceof HttpsURLConnection)
		{
			((HttpsURLConnection)connection).setHostnameVerifier(verifier);
		}
	}

	public void setSSLSocketFactory(SSLSocketFactory factory)
	{
		if (connection instanceof HttpsURLConnection)
		{
			((HttpsURLConnection)connection).setSSLSocketFactory(factory);
		}
	}

	public void setRequestProperty(String key, String value)
	{
		connection.setRequestProperty(key, value);
	}

	public OutputStream openOutputStream() throws IOException
	{
		return connection.getOutputStream();
	}

	/** The answer's stream; a SOAP fault comes with an error status and is read all the same. */
	public InputStream openInputStream() throws IOException
	{
		return connection.getResponseCode() >= 400 && connection.getErrorStream() != null ? connection.getErrorStream() : connection.getInputStream();
	}

	public void disconnect()
	{
		connection.disconnect();
	}
}
