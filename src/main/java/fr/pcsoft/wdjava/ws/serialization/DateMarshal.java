/*
 * Maps three type names in the xsd namespace to DateValue, DateTimeValue and TimeValue, so ksoap2
 * routes those values here. readInstance picks the value class from the shape of the element text
 * and lets that object parse it. writeInstance writes whatever toString returns.
 */
package fr.pcsoft.wdjava.ws.serialization;

import fr.pcsoft.wdjava.ws.soap.DateTimeValue;
import fr.pcsoft.wdjava.ws.soap.DateValue;
import fr.pcsoft.wdjava.ws.soap.TimeValue;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Classe permettant de "marshaller" des propriétés de type date dans les appels SOAP.<br>
 */
public class DateMarshal implements Marshal
{
	
	public static final String[] TYPE_NAMES=new String[]
	{ 	
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars(""))
	};
	
	private static String decrypt(char[] data) 
	{
		for (int i=0,n=data.length;n>i;++i)
		{
			char ch=data[i];
			// Same in-place XOR scheme as ByteArrayMarshal, but with its own five key chars chosen
			// by index modulo 5.
			data[i] = (char) (ch ^ (i % 5 == 0 ? 'o' : (i % 5 == 1 ? 'k' : (i % 5 == 2 ? 'h' : (i % 5 == 3 ? 'r' : '\u001a')))) );
		}
		return new String(data).intern();
	}

	private static char[] toChars(String data)
	{
		char[] cs=data.toCharArray();
		// Only a one-char input gets the extra XOR with 0x1a.
		if (cs.length == 1)
			cs[0]^=0x1a;
		return cs;
	}

	@Override
	public Object readInstance(XmlPullParser parser, String name, String namespace, PropertyInfo expected)throws IOException, XmlPullParserException
		{
		String dateString = parser.nextText();
		// une heure seule (hh:mm:ss) ou une date-heure (avec 'T') est lue dans la valeur de son type, sinon une date
		DateValue result= dateString.indexOf(':') == 2 ? new TimeValue() : dateString.indexOf('T') > 0 ? new DateTimeValue() : new DateValue();
		result.parse(dateString);
		return result;
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.Marshal#register(org.ksoap2.serialization.SoapSerializationEnvelope)
	 */
	@Override
	public void register(SoapSerializationEnvelope soapSerializationEnvelope)
	{
		// Index i of TYPE_NAMES pairs with the class on the same line, and all three share this
		// marshal.
		soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd,TYPE_NAMES[0],DateValue.class, this);
		soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd,TYPE_NAMES[1],DateTimeValue.class, this);
		soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd,TYPE_NAMES[2],TimeValue.class, this);
	}

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.Marshal#writeInstance(org.xmlpull.v1.XmlSerializer, java.lang.Object)
	 */
	@Override
	public void writeInstance(XmlSerializer writer, Object obj) throws IOException
	{
		writer.text(obj.toString());
	}

}
