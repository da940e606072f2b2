/*
 * Changes how ksoap2 writes the SOAP body for document-style requests. A Marshal registered for
 * the body object is used first; otherwise SoapObject and KvmSerializable bodies go through the
 * base envelope's writeObjectBody, and any other body raises a RuntimeException. The envelope
 * keeps the SoapRequest that created it.
 */
package fr.pcsoft.wdjava.ws.soap;

import java.io.IOException;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Classe dérivant de SoapSerializationEnvelope permettant de réécrire la méthode écriture du corps du message SOAP.
 */
class BodyEnvelope extends SoapSerializationEnvelope
{
	private static final String unsupportedBodyPrefix = decodeString(scrambleChars(""));
	/**
	 * The SoapRequest that built this envelope; writeBody does not read it.
	 */
	final SoapRequest request;

	/**
	 * @param objet
	 */
	BodyEnvelope(SoapRequest objet, int version)
	{
		super(version);

		request = objet;
	}

	/**
	 * Same XOR scheme as the sibling classes, with a key of its own.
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
					cle = 'b';
					break;
				case 1 :
					cle = '/';
					break;
				case 2 :
					cle = '.';
					break;
				case 3 :
					cle = 'd';
					break;
				default :
					cle = ' ';
			}
			strChar[i] = (char)(strChar[i] ^ cle);
		}
		return new String(strChar).intern();
	}

	private static char[] scrambleChars(String strEncrypter)
	{
		char[] ret = strEncrypter.toCharArray();
		if (ret.length == 1)
			ret[0] ^= 32;
		return ret;
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException
	{
		// getInfo with a null type looks up the body object; slot 3 of the returned array is read
		// as its Marshal, and null means none is registered for it.
		final Marshal marshal = (Marshal)getInfo(null, bodyOut)[3];
		if (marshal == null)
		{
			if (bodyOut instanceof SoapObject)
			{
				writeObjectBody(writer, (SoapObject)bodyOut);
			}
			else if (bodyOut instanceof KvmSerializable)
			{
				writeObjectBody(writer, (KvmSerializable)bodyOut);
			}
			else
				throw new RuntimeException(unsupportedBodyPrefix + bodyOut);
		}
		else
			marshal.writeInstance(writer, bodyOut);
	}
}
