/*
 * Converts byte arrays to and from the text of SOAP elements for ksoap2. register maps two type
 * names, built at class load by toChars then decrypt, to the byte array class. readInstance passes
 * element text through TextCodec.decodeText then BinaryCodec.decode, and writeInstance applies the
 * inverse steps in reverse order.
 */
package fr.pcsoft.wdjava.ws.serialization;

import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.codec.BinaryCodec;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Classe permettant de "marshaller" des propriétés binaires (tableaux d'octets) dans les appels SOAP.<br>
 */
public class ByteArrayMarshal implements Marshal
{
	/**
	 * Filled in declaration order during class initialization, so both entries exist before
	 * register can read them.
	 */
	public static final String[] TYPE_NAMES=new String[]
	{ 	
		decrypt(toChars("")),
		decrypt(toChars(""))
	};
	
	private static String decrypt(char[] data) 
	{
		for (int i=0,n=data.length;n>i;++i)
		{
			char ch=data[i];
			// XORs in place with a key chosen by index modulo 5, so the key repeats every five
			// chars; for example index 7 gives 7 % 5 = 2 and uses 'B'.
			data[i] = (char) (ch ^ (i % 5 == 0 ? 'J' : (i % 5 == 1 ? '\u001c' : (i % 5 == 2 ? 'B' : (i % 5 == 3 ? '\u0015' : 'U')))) );
		}
		return new String(data).intern();
	}

	private static char[] toChars(String data)
	{
		char[] cs=data.toCharArray();
		// Only a one-char input gets this extra XOR with 0x55, applied before decrypt adds its own
		// key.
		if (cs.length == 1)
			cs[0]^=0x55;
		return cs;
	}

	public static Class BYTE_ARRAY_CLASS=byte[].class;
	
	@Override
	public Object readInstance(XmlPullParser parser, String name, String namespace, PropertyInfo expected)throws IOException, XmlPullParserException
	{
		String string_value=parser.nextText();
		String encoded_data = TextCodec.decodeText(string_value);
		byte[] data=BinaryCodec.decode(encoded_data);
		return data;
	}

	@Override
	public void register(SoapSerializationEnvelope soapSerializationEnvelope)
	{
		soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd,TYPE_NAMES[1],BYTE_ARRAY_CLASS, this);
		soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd,TYPE_NAMES[0],BYTE_ARRAY_CLASS, this);
		
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object obj) throws IOException
	{
		byte[] byteValue=(byte[])obj;
		String encoded_data=BinaryCodec.encode(byteValue);
		String base64_value=TextCodec.encodeText(encoded_data);
		writer.text(base64_value);
	}
	
}
