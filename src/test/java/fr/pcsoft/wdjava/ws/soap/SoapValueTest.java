/*
 * Converts SOAP values between message text and WLangage values, in both directions. The cases are
 * strings, integers, ISO durations, and dates, times and date-times that pass through the date
 * marshal. relu writes a value into an element with an XmlSerializer and reads it back into a new
 * value of the same type with a pull parser. Each date case therefore checks writing and reading
 * together.
 */
package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.assertEquals;

import android.util.Xml;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.ws.serialization.DateMarshal;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Conversions des valeurs SOAP entre le texte des messages et les valeurs WLangage.
 */
@RunWith(RobolectricTestRunner.class)
public class SoapValueTest
{
	@Test
	public void chainesEtEntiers()
	{
		StringValue chaine = new StringValue();
		chaine.setFromWDObjet(new WDChaine("Genèse 1"));
		assertEquals("Genèse 1", chaine.toString());
		// Parsing an empty SoapObject instead of text gives an empty string; for an integer it
		// gives 0.
		chaine.parse(new SoapObject("", "vide"));
		assertEquals("", chaine.toWDObjet().getString());

		IntegerValue entier = new IntegerValue();
		entier.parse("42");
		assertEquals(42, entier.toWDObjet().getInt());
		entier.parse(new SoapObject("", "vide"));
		assertEquals(0, entier.toWDObjet().getInt());
		// An empty string assigned to an integer value writes as "0".
		entier.setFromWDObjet(new WDChaineU(""));
		assertEquals("0", entier.toString());
	}

	@Test
	public void durees()
	{
		DurationValue duree = new DurationValue();
		duree.parse("P1DT2H3M4S");
		// P1DT2H3M4S is 1 day, 2 h, 3 min and 4 s: ((24 + 2) * 60 + 3) * 60 + 4 = 93784 s, which
		// is 93784000 ms.
		assertEquals((((24 + 2) * 60 + 3) * 60 + 4) * 1000L, duree.toWDObjet().getLong());
		duree.setFromWDObjet(new WDDuree(400, 1, 2, 3, 500, 1));
		// A duration written into the value and read back keeps its total in milliseconds.
		assertEquals(new WDDuree(400, 1, 2, 3, 500, 1).getLong(), duree.toWDObjet().getLong());
		// Empty text parses as a zero duration.
		duree.parse("");
		assertEquals(0, duree.toWDObjet().getLong());
		// This WDDuree, built with -1 as its last argument, writes text that starts with '-'.
		duree.setFromWDObjet(new WDDuree(0, 0, 0, 5, 0, -1));
		assertEquals('-', duree.toString().charAt(0));
	}

	@Test
	public void datesParLeMarshal() throws Exception
	{
		DateTimeValue dateHeure = new DateTimeValue();
		dateHeure.setFromWDObjet(new WDDateHeure("20240315143005120"));
		// A date-time with milliseconds comes back unchanged after the marshal round trip.
		assertEquals("20240315143005120", relu(dateHeure, new DateTimeValue()).toWDObjet().getString());

		DateValue date = new DateValue();
		date.setFromWDObjet(new WDDate("20241231"));
		// A date writes in ISO form yyyy-mm-dd and reads back as yyyymmdd.
		assertEquals("2024-12-31", date.toString());
		assertEquals("20241231", relu(date, new DateValue()).toWDObjet().getString());

		TimeValue heure = new TimeValue();
		heure.setFromWDObjet(new WDChaine("143005120"));
		// A time given as hhmmss followed by milliseconds comes back unchanged after the round
		// trip.
		assertEquals("143005120", relu(heure, new TimeValue()).toWDObjet().getString());

		// The empty date-time writes as empty text.
		dateHeure.setFromWDObjet(new WDDateHeure(WDDateHeure.VIDE));
		assertEquals("", dateHeure.toString());
	}

	/** Ecrit la valeur dans un élément par le marshal des dates, puis relit l'élément dans une nouvelle valeur. */
	private static DateValue relu(DateValue valeur, DateValue lue) throws Exception
	{
		DateMarshal marshal = new DateMarshal();
		StringWriter texte = new StringWriter();
		XmlSerializer writer = Xml.newSerializer();
		writer.setOutput(texte);
		// The value is written inside a wrapper element named d, and readInstance is later asked
		// to read that same name.
		writer.startTag("", "d");
		marshal.writeInstance(writer, valeur);
		writer.endTag("", "d");
		writer.flush();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(texte.toString()));
		// nextTag moves the parser onto the opening d tag, and readInstance then reads the element
		// from there.
		parser.nextTag();
		lue.parse(marshal.readInstance(parser, "d", "", null));
		return lue;
	}
}
