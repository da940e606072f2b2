package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fonctions sur les dates.
 */
public class WDAPIDate
{
	private static final Pattern JETONS = Pattern.compile("AAAA|AA|MMMM|MMM|MM|M|JJJJ|JJJ|JJ|J");

	public static WDObjet dateSys()
	{
		return new WDDate();
	}

	/**
	 * Date du jour en chaîne AAAAMMJJ.
	 */
	public static WDObjet dateDuJour()
	{
		return new WDChaineU(new WDDate().getString());
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure();
	}

	/**
	 * Date mise en forme : AAAA, AA, MM, M, JJ, J, noms des mois (MMM, MMMM) et des jours (JJJ, JJJJ) en français.
	 */
	public static WDObjet dateVersChaine(WDObjet date, String sFormat)
	{
		LocalDate d = new WDDate(date).getDate();
		if (d == null)
		{
			return new WDChaineU("");
		}
		Matcher m = JETONS.matcher(sFormat);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			String j = m.group();
			String v = j.equals("AAAA") ? String.valueOf(d.getYear())
					: j.equals("AA") ? String.format("%02d", d.getYear() % 100)
					: j.equals("MMMM") ? d.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH)
					: j.equals("MMM") ? d.getMonth().getDisplayName(TextStyle.SHORT, Locale.FRENCH)
					: j.equals("MM") ? String.format("%02d", d.getMonthValue())
					: j.equals("M") ? String.valueOf(d.getMonthValue())
					: j.equals("JJJJ") ? d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH)
					: j.equals("JJJ") ? d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.FRENCH)
					: j.equals("JJ") ? String.format("%02d", d.getDayOfMonth()) : String.valueOf(d.getDayOfMonth());
			m.appendReplacement(sb, Matcher.quoteReplacement(v));
		}
		m.appendTail(sb);
		return new WDChaineU(sb.toString());
	}
}
