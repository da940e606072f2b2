/*
 * Builds the ksoap2 envelope for one WSDL binding operation, along with the credential headers to
 * send with it. Construction picks the SOAP version from the binding. It uses BodyEnvelope for
 * document style and a plain SoapSerializationEnvelope otherwise, registers the date, byte-array
 * and string marshals, and places an empty SoapObject named after the operation as the body.
 * Callers fill that body through getBody, and SoapHttpTransport.send then reads the action,
 * envelope and headers from this object.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.CredentialsEncoder;
import fr.pcsoft.wdjava.ws.serialization.ByteArrayMarshal;
import fr.pcsoft.wdjava.ws.serialization.DateMarshal;
import fr.pcsoft.wdjava.ws.serialization.StringMarshal;
import fr.pcsoft.wdjava.ws.wsdl.BindingStyle;
import fr.pcsoft.wdjava.ws.wsdl.WsBindingOperation;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SoapRequest
{
	/**
	 * Entry 0 is searched for in the binding description to turn on dotNet, entry 1 is the message
	 * for an incompatible platform version, and entry 2 is the credential header name.
	 */
	private static final String[] strings = {decodeString(scrambleChars("")),decodeString(scrambleChars("")),decodeString(scrambleChars(""))};
	/**
	 * One instance of each marshal is shared by every request and registered on each new envelope.
	 */
	private static final DateMarshal dateMarshal;
	private static final ByteArrayMarshal byteArrayMarshal;
	private static final StringMarshal stringMarshal;

	private SoapSerializationEnvelope envelope;
	private String soapAction;
	private String namespace;
	private String userName = null;
	private String password = null;

	static
	{
		dateMarshal = new DateMarshal();
		byteArrayMarshal =new ByteArrayMarshal();
		stringMarshal = new StringMarshal();
	}

	/**
	 * Constructeur
	 * 
	 * @param binding
	 *            WsBindingOperation
	 * @param userName
	 *            String
	 * @param password
	 *            String
	 */
	public SoapRequest(WsBindingOperation binding, String userName, String password)
	{
		initEnvelope(binding);

		this.userName = userName;
		this.password = password;
	}

	private final void initEnvelope(WsBindingOperation binding)
	{
		// The platform check runs before any field is set up.
		if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
		{
			WDErreurManager.raiseError(Messages.getMessage(strings[1]));
		}

		namespace = binding.getOperation().getPortType().getNamespace().getNamespace();

		soapAction = binding.getSoapAction();
		// Without an explicit action from the binding, one is built from the namespace and the
		// operation name.
		if (soapAction == null)
		{
			soapAction = namespace + (namespace.endsWith("") ? "" : "") + binding.getName();
		}

		// SOAP 1.2 bindings get VER12, and every other version falls back to VER11.
		final int soapVersion = binding.getBinding().getSoapVersion() == SoapVersion.VERSION_12 ? SoapSerializationEnvelope.VER12 : SoapSerializationEnvelope.VER11;
		if (binding.getStyle() == BindingStyle.DOCUMENT)
		{
			envelope = new BodyEnvelope(this, soapVersion);
		}
		else
		{
			envelope = new SoapSerializationEnvelope(soapVersion);
		}

		dateMarshal.register(envelope);
		byteArrayMarshal.register(envelope);
		stringMarshal.register(envelope);

		final SoapObject body = new SoapObject(namespace, binding.getName());
		envelope.setOutputSoapObject(body);

		// indexOf must be greater than 0, so a match at the very first character does not turn on
		// dotNet.
		if (binding.getDescription().getContent().indexOf(strings[0]) > 0)
		{
			envelope.dotNet = true;
		}
		// With implicitTypes set, ksoap2 writes elements without xsi:type attributes.
		envelope.implicitTypes = true;
	}

	/**
	 * Permet de construire les headers.
	 * 
	 * @return
	 */
	public final List<HeaderProperty> buildHeaders()
	{
		List<HeaderProperty> headerProperties = null;
		// && binds tighter than ||, so one header is added when either the user name or the
		// password is non-empty; an empty name with password "x" still sends it. When both are
		// null or empty, the method returns null rather than an empty list.
		if (userName != null && !userName.equals("") || password != null && !password.equals(""))
		{
			headerProperties = new ArrayList<HeaderProperty>(1);
			headerProperties.add(new HeaderProperty(strings[2], CredentialsEncoder.encodeCredentials(userName, password)));
		}
		return headerProperties;
	}

	/**
	 * Permet de récupérer l'action Soap liée à la requete SOAP
	 * 
	 * @return Sring
	 */
	public final String getSoapAction()
	{
		return soapAction;
	}

	/**
	 * Permet de récupérer le corps de la requête SOAP.
	 * 
	 * @return SoapObject
	 */
	public final SoapObject getBody()
	{
		// The cast holds as long as bodyOut is still the SoapObject set in initEnvelope.
		return (SoapObject)envelope.bodyOut;
	}

	public final SoapSerializationEnvelope getEnvelope()
	{
		return envelope;
	}

	/**
	 * Same XOR scheme as the sibling classes, with this class's own key.
	 */
	private static String decodeString(char[] strChar)
	{
		final int taille = strChar.length;
		for (int i = 0; taille > i; i++)
		{
			int cle;
			switch (i % 5)
			{
				case 0 :
					cle = 'z';
					break;
				case 1 :
					cle = 'k';
					break;
				case 2 :
					cle = 'M';
					break;
				case 3 :
					cle = '?';
					break;
				default :
					cle = 'v';
			}
			strChar[i] = (char)(strChar[i] ^ cle);
		}
		return new String(strChar).intern();
	}

	private static char[] scrambleChars(String strEncrypter)
	{
		char[] ret = strEncrypter.toCharArray();
		if (ret.length == 1)
			ret[0] ^= 118;
		return ret;
	}
}
