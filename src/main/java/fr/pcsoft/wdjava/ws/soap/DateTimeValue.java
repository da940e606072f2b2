/*
 * Date-time SOAP value: DateValue with millisecond patterns on both sides and IsoDate.DATE_TIME
 * parsing, returned to WLangage as a WDDateHeure.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import org.kobjects.isodate.IsoDate;

/**
 * Valeur SOAP de type date-heure : AAAAMMJJHHMMSSCCC côté WLangage.
 */
public class DateTimeValue extends DateValue
{
	public DateTimeValue()
	{
		super("yyyyMMddHHmmssSSS", "yyyy-MM-dd'T'HH:mm:ss.SSS", IsoDate.DATE_TIME);
	}

	@Override
	public WDObjet toWDObjet()
	{
		return new WDDateHeure(getChaineWD());
	}
}
