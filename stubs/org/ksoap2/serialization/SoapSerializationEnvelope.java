// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for the serializing envelope
// of the SOAP library ksoap2 that the runtime uses (no registry serves it).
// It writes SoapObject trees (values through the registered marshals) and reads the answer back into
// SoapObjects, a leaf element giving its text (or what the marshal of its xsi:type reads).
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * addMapping fills both maps, one keyed by Java class for writing and one by resolved
 * namespace:name for reading xsi:type, so mappings must exist before write or parse.
 */
public class SoapSerializationEnvelope extends SoapEnvelope
{
	public boolean dotNet;
	public boolean implicitTypes;

	private final HashMap<Class, Object[]> classMappings = new HashMap<Class, Object[]>();
	private final HashMap<String, Marshal> typeMappings = new HashMap<String, Marshal>();

	public SoapSerializationEnvelope(int version)
	{
		super(version);
	}

	public void addMapping(String namespace, String name, Class type, Marshal marshal)
	{
		classMappings.put(type, new Object[] {namespace, name, null, marshal});
		typeMappings.put(namespace + ':' + name, marshal);
	}

	/** Returns {namespace, name, null, marshal} for the instance's class (the callers give no type). */
	public Object[] getInfo(Object type, Object instance)
	{
		Object[] info = classMappings.get(instance.getClass());
		return info != null ? info : new Object[4];
	}

	public void setOutputSoapObject(Object soapObject)
	{
		bodyOut = soapObject;
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException
	{
		SoapObject body = (SoapObject)bodyOut;
		writer.startTag(body.getNamespace(), body.getName());
		writeObjectBody(writer, body);
		writer.endTag(body.getNamespace(), body.getName());
	}

	public void writeObjectBody(XmlSerializer writer, SoapObject obj) throws IOException
	{
		writeObjectBody(writer, (KvmSerializable)obj);
	}

	public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException
	{
		for (int i = 0; i < obj.getPropertyCount(); i++)
		{
			PropertyInfo property = obj.getPropertyInfo(i);
			String namespace = property.namespace != null ? property.namespace : "";
			writer.startTag(namespace, property.name);
			if (property.value == null)
			{
				writer.attribute(xsi, "nil", "true");
			}
			else if (property.value instanceof KvmSerializable)
			{
				writeObjectBody(writer, (KvmSerializable)property.value);
			}
			else
			{
				Marshal marshal = (Marshal)getInfo(null, property.value)[3];
				if (marshal != null)
				{
					marshal.writeInstance(writer, property.value);
				}
				else
				{
					writer.text(property.value.toString());
				}
			}
			writer.endTag(namespace, property.name);
		}
	}

	@Override
	public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		// A Fault is thrown here as an IOException holding its text, unlike ksoap2, which keeps a
		// SoapFault in bodyIn and throws it from getResponse.
		boolean fault = parser.getName().equals("Fault");
		bodyIn = read(parser);
		if (fault)
		{
			throw new IOException(bodyIn.toString());
		}
	}

	private Object read(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		String type = parser.getAttributeValue(xsi, "type");
		if (type != null)
		{
			int separateur = type.indexOf(':');
			Marshal marshal = typeMappings.get(parser.getNamespace(separateur < 0 ? null : type.substring(0, separateur)) + ':' + type.substring(separateur + 1));
			if (marshal != null)
			{
				return marshal.readInstance(parser, parser.getName(), parser.getNamespace(), null);
			}
		}
		SoapObject obj = new SoapObject(parser.getNamespace(), parser.getName());
		StringBuilder texte = new StringBuilder();
		while (parser.next() != XmlPullParser.END_TAG)
		{
			if (parser.getEventType() == XmlPullParser.START_TAG)
			{
				obj.addProperty(parser.getNamespace(), parser.getName(), read(parser));
			}
			else if (parser.getEventType() == XmlPullParser.TEXT)
			{
				texte.append(parser.getText());
			}
		}
		// A text-only element yields a plain String here, where ksoap2 gives a SoapPrimitive.
		return obj.getPropertyCount() == 0 && texte.length() > 0 ? texte.toString() : obj;
	}
}
