/*
 * Holds one Date between the WLangage digit string and its ISO 8601 text. The two patterns and the
 * IsoDate kind given by a subclass select date, date-time or time, and a null Date stands for the
 * empty value on every side.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.SoapObject;

/**
 * Valeur SOAP de type date : AAAAMMJJ côté WLangage, date ISO 8601 côté SOAP (heure locale) ; vide si la
 * date est vide ou nulle.
 */
public class DateValue extends SoapValue
{
	private final String formatWD;
	private final String formatISO;
	private final int typeISO;
	private Date value = null;

	public DateValue()
	{
		this("yyyyMMdd", "yyyy-MM-dd", IsoDate.DATE);
	}

	DateValue(String formatWD, String formatISO, int typeISO)
	{
		this.formatWD = formatWD;
		this.formatISO = formatISO;
		this.typeISO = typeISO;
	}

	@Override
	public void setFromWDObjet(WDObjet p_objet)
	{
		super.setFromWDObjet(p_objet);
		String chiffres = p_objet.getString().replaceAll("[^0-9]", "");
		// Non-digits are dropped, then zeros are appended and the string is cut to the pattern
		// length, so missing trailing fields read as zero: "1234" becomes twelve digits-long
		// prefix padding up to 8 digits for yyyyMMdd, or 17 for the date-time pattern. Input that
		// is empty or only zeros gives null.
		value = chiffres.matches("0*") ? null : new SimpleDateFormat(formatWD).parse((chiffres + "00000000000000000").substring(0, formatWD.length()), new ParsePosition(0));
	}

	@Override
	public boolean parse(Object p_value)
	{
		super.parse(p_value);
		if (p_value instanceof Date)
		{
			value = (Date)p_value;
		}
		else
		{
			// A null or structured SoapObject value reads as empty, so the Date becomes null
			// instead of being parsed.
			String texte = p_value == null || p_value instanceof SoapObject ? "" : p_value.toString().trim();
			value = texte.isEmpty() ? null : IsoDate.stringToDate(texte, typeISO);
		}
		return true;
	}

	/**
	 * @return la valeur au format WLangage ("" si vide).
	 */
	protected final String getChaineWD()
	{
		return value == null ? "" : new SimpleDateFormat(formatWD).format(value);
	}

	@Override
	public void reset()
	{
		value = null;
	}

	@Override
	public Class getValueClass()
	{
		return getClass();
	}

	@Override
	public WDObjet toWDObjet()
	{
		return new WDDate(getChaineWD());
	}

	@Override
	public Object getValue()
	{
		return value;
	}

	@Override
	public String toString()
	{
		// Returning "" when null makes SoapValue.isEmpty report true for an unset date.
		return value == null ? "" : new SimpleDateFormat(formatISO).format(value);
	}
}
