package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.kobjects.isodate.IsoDate;

/**
 * Valeur SOAP de type heure : HHMMSSCCC côté WLangage.
 */
public class TimeValue extends DateValue
{
	public TimeValue()
	{
		super("HHmmssSSS", "HH:mm:ss.SSS", IsoDate.TIME);
	}

	@Override
	public WDObjet toWDObjet()
	{
		// A time is handed to WLangage as a string, not as a date type.
		return new WDChaine(getChaineWD());
	}
}
