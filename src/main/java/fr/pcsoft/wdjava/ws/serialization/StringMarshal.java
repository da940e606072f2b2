/*
 * Handles one type name in the xsd namespace, mapped to DurationValue. readInstance returns the
 * element text unchanged as a String, and writeInstance writes the object's toString text, so
 * neither direction converts the value.
 */
package fr.pcsoft.wdjava.ws.serialization;

import fr.pcsoft.wdjava.ws.soap.DurationValue;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Classe permettant de "marshaller" des propriétés de type durée dans les appels SOAP.<br>
 */
public class StringMarshal implements Marshal
{
	public static final String TYPE_NAME=decrypt(toChars(""));
	
	private static String decrypt(char[] data) 
	{
		for (int i=0,n=data.length;n>i;++i)
		{
			char ch=data[i];
			// XORs in place, the key cycling through five chars by index modulo 5; for example
			// index 5 wraps back to 'U'.
			data[i] = (char) (ch ^ (i % 5 == 0 ? 'U' : (i % 5 == 1 ? '_' : (i % 5 == 2 ? '5' : (i % 5 == 3 ? 'M' : '4')))) );
		}
		return new String(data).intern();
	}

	private static char[] toChars(String data)
	{
		char[] cs=data.toCharArray();
		// The extra XOR with 0x34 applies to one-char input only.
		if (cs.length == 1)
			cs[0]^=0x34;
		return cs;
	}

	@Override
	public Object readInstance(XmlPullParser parser, String name, String namespace, PropertyInfo expected)throws IOException, XmlPullParserException
	{
		return parser.nextText();
	}

	@Override
	public void register(SoapSerializationEnvelope soapSerializationEnvelope)
	{
		soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd,TYPE_NAME,DurationValue.class, this);
	}
	
	@Override
	public void writeInstance(XmlSerializer writer, Object obj) throws IOException
	{
		// A null obj throws NullPointerException here.
		writer.text(obj.toString());
	}

}
