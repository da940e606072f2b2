/*
 * Sends a SoapRequest through ksoap2's HttpTransportSE with the project timeout and the
 * application name as user agent. send hands the request's action, envelope and credential headers
 * to call, which sets the XML version tag, passes an empty action as null and turns a
 * NullPointerException into an IOException. send then wraps I/O errors in WDWSException and
 * reports parser errors through the error manager. The connection is created once and cached, and
 * SSL settings are applied only at that point, so setSslMode must come before the first send.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.codec.BinaryCodec;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.http.HttpSettings;
import fr.pcsoft.wdjava.ws.WDWSException;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class SoapHttpTransport extends HttpTransportSE
{
	/**
	 * Entries passed to Messages.getMessage: 0 and 1 build the XML version tag, 2 the null-pointer
	 * error, 3 the parse-error detail, 4 the I/O error.
	 */
	private static final String[] messages = {decodeString(scrambleChars("")),decodeString(scrambleChars("")),decodeString(scrambleChars(""))
																							,decodeString(scrambleChars("")),decodeString(scrambleChars(""))
																					 	};
	private ServiceConnection connection = null;
	/**
	 * Bit field read when the connection is first created: bit 2 installs the hostname verifier,
	 * and any value other than exactly 2 installs the SSL socket factory for that mode; for
	 * example, 3 does both and 1 only the factory.
	 */
	private int sslMode = 0;

	/**
	 * Constructeur
	 * 
	 * @param url
	 */
	public SoapHttpTransport(String url)
	{
		super(url, HttpSettings.getTimeout());
		setUserAgent(WDProjet.getInstance().getNomApplication());
	}

	private static String decodeString(char[] strChar)
	{
		final int taille = strChar.length;
		for(int i = 0;taille > i;i++)
		{
			int cle;
			switch(i % 5)
			{
				case 0:
					cle = 'T';
					break;
				case 1:
					cle = 'Z';
					break;
				case 2:
					cle = 'B';
					break;
				case 3:
					cle = 'g';
					break;
				default:
					cle = '\'';
			}
			strChar[i] = (char)(strChar[i] ^ cle);
		}
		return new String(strChar).intern();
	}

	private static char[] scrambleChars(String strEncrypter)
	{
		char[] ret = strEncrypter.toCharArray();
		if(ret.length == 1) ret[0] ^= 39;
		return ret;
	}

	public final ServiceConnection getConnection()
	{
		return connection;
	}

	public final void setSslMode(int sslMode)
	{
		this.sslMode = sslMode;
	}

	public void send(SoapRequest wsRequete) throws WDWSException
	{
		// Follows assertion state so the finally block prints the request dump even when the call
		// fails.
		debug = Assertions.isEnabled();
		try
		{
			call(wsRequete.getSoapAction(), wsRequete.getEnvelope(), wsRequete.buildHeaders());
		}
		catch(IOException localIOException)
		{
			throw(new WDWSException(Messages.getMessage( messages[4], localIOException.getMessage())));
		}
		catch(XmlPullParserException localXmlPullParserException)
		{
			WDErreurManager.raiseErrorWithDetails(localXmlPullParserException.getMessage(),new String[]{Messages.getMessage(messages[3])});
		}
		finally
		{
			if(debug) System.out.println(requestDump);
		}
	}

	@Override
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
	{
		try
		{
			setXmlVersionTag(Messages.getMessage(messages[1], new String[] {messages[0]}));
			if (BinaryCodec.isEmpty(soapAction))
				soapAction = null;
			return super.call(soapAction, envelope, headers);
		}
		catch (NullPointerException e)
		{
			// A null pointer inside the base call becomes an I/O failure naming the endpoint path,
			// which send wraps in WDWSException.
			throw(new IOException(Messages.getMessage(messages[2], getPath())));
		}
	}

	@Override
	protected ServiceConnection getServiceConnection() throws IOException
	{
		// Later calls reuse the first connection, so changing sslMode after it exists has no
		// effect.
		if (connection == null)
		{
			connection = super.getServiceConnection();
			if (sslMode > 0)
			{
				if ((sslMode & 2) > 0)
					connection.setHostnameVerifier(HttpSettings.getHostnameVerifier());
				if (sslMode != 2)
					connection.setSSLSocketFactory(HttpSettings.getSSLSocketFactory(sslMode));
			}
		}
		return connection;
	}
}
