// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for the HTTP transport
// of the SOAP library ksoap2 that the runtime uses (no registry serves it).
package org.ksoap2.transport;

import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Serializes the envelope into a byte buffer, posts it through a new ServiceConnection on each
 * call, and parses the answer back into the same envelope.
 */
public class HttpTransportSE
{
	public boolean debug;
	public String requestDump;

	private final String url;
	private final int timeout;
	private String userAgent;
	private String xmlVersionTag = "";

	public HttpTransportSE(String url, int timeout)
	{
		this.url = url;
		this.timeout = timeout;
	}

	public void setUserAgent(String userAgent)
	{
		this.userAgent = userAgent;
	}

	public void setXmlVersionTag(String tag)
	{
		xmlVersionTag = tag != null ? tag : "";
	}

	public String getPath() throws IOException
	{
		return new URL(url).getPath();
	}

	protected ServiceConnection getServiceConnection() throws IOException
	{
		return new ServiceConnection(url, timeout);
	}

	/** Posts the envelope and reads the answer into it; returns no answer headers. */
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
	{
		ByteArrayOutputStream requete = new ByteArrayOutputStream();
		requete.write(xmlVersionTag.getBytes("UTF-8"));
		XmlSerializer writer = Xml.newSerializer();
		writer.setOutput(requete, "UTF-8");
		envelope.write(writer);
		writer.flush();
		byte[] contenu = requete.toByteArray();
		if (debug)
		{
			requestDump = new String(contenu, "UTF-8");
		}
		ServiceConnection connection = getServiceConnection();
		if (userAgent != null)
		{
			connection.setRequestProperty("User-Agent", userAgent);
		}
		// Always text/xml in this stub, where ksoap2 sends application/soap+xml for SOAP 1.2
		// envelopes.
		connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		if (soapAction != null)
		{
			connection.setRequestProperty("SOAPAction", '"' + soapAction + '"');
		}
		if (headers != null)
		{
			for (Object entete : headers)
			{
				connection.setRequestProperty(((HeaderProperty)entete).getKey(), ((HeaderProperty)entete).getValue());
			}
		}
		try
		{
			OutputStream sortie = connection.openOutputStream();
			sortie.write(contenu);
			sortie.close();
			InputStream entree = connection.openInputStream();
			XmlPullParser parser = Xml.newPullParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(entree, null);
			envelope.parse(parser);
			entree.close();
		}
		finally
		{
			connection.disconnect();
		}
		return null;
	}
}
