// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for the SOAP
// envelope of the SOAP library ksoap2 that the runtime uses (no registry serves it).
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope
{
	public static final int VER11 = 110;
	public static final int VER12 = 120;

	public Object bodyIn;
	public Object bodyOut;
	public String env;
	public String xsd = "http://www.w3.org/2001/XMLSchema";
	public String xsi = "http://www.w3.org/2001/XMLSchema-instance";

	public SoapEnvelope(int version)
	{
		env = version == VER12 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
	}

	/**
	 * Unlike ksoap2, which writes a Header element before the Body, this stub writes the Body
	 * only.
	 */
	public void write(XmlSerializer writer) throws IOException
	{
		writer.setPrefix("soap", env);
		writer.setPrefix("xsd", xsd);
		writer.setPrefix("xsi", xsi);
		writer.startTag(env, "Envelope");
		writer.startTag(env, "Body");
		writeBody(writer);
		writer.endTag(env, "Body");
		writer.endTag(env, "Envelope");
	}

	public void writeBody(XmlSerializer writer) throws IOException
	{
	}

	/** Reads the envelope; the Body's first element is given to parseBody. */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		while (parser.next() != XmlPullParser.END_DOCUMENT)
		{
			if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Body") && env.equals(parser.getNamespace()))
			{
				parser.nextTag();
				if (parser.getEventType() == XmlPullParser.START_TAG)
				{
					parseBody(parser);
				}
				return;
			}
		}
	}

	public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
	}
}
