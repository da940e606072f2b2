/*
 * Date kept as an 8-digit YYYYMMDD string, today by default. getDate parses it into a LocalDate
 * and setDate writes one back, so the Jour and Année properties are computed on a LocalDate and
 * then reformatted.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Date au format AAAAMMJJ (la date du jour à la déclaration, "" si vide).
 * <p>..Jour et ..Année s'affectent hors bornes et la date se recale : incrémenter ..Jour passe au jour suivant.
 */
public class WDDate extends WDObjet
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.BASIC_ISO_DATE;
	private String m_strValeur = LocalDate.now().format(FORMAT);

	public WDDate()
	{
	}

	public WDDate(Object valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		String s = toString(valeur).replaceAll("[^0-9]", "");
		// Non-digits are stripped and only the first eight digits are kept, so a 12-digit input
		// drops its last four. Fewer than eight digits gives the empty date.
		m_strValeur = s.length() >= 8 ? s.substring(0, 8) : "";
	}

	public LocalDate getDate()
	{
		// An empty value or a year of 0000 yields null, for which getProp reports 0 as both day
		// and year.
		return m_strValeur.isEmpty() || m_strValeur.startsWith("0000") ? null : LocalDate.parse(m_strValeur, FORMAT);
	}

	public void setDate(LocalDate date)
	{
		m_strValeur = date.format(FORMAT);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		LocalDate d = getDate();
		switch (propriete)
		{
			case PROP_JOUR:
				return new WDEntier(d == null ? 0 : d.getDayOfMonth());
			case PROP_ANNEE:
				return new WDEntier(d == null ? 0 : d.getYear());
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		LocalDate d = getDate();
		switch (propriete)
		{
			case PROP_JOUR:
				// Going back to day 1 and adding value-1 days lets an out-of-range day roll over:
				// day 32 of a 31-day month becomes day 1 of the next month. This needs a date that
				// getDate can parse.
				setDate(d.withDayOfMonth(1).plusDays(toLong(valeur) - 1));
				break;
			case PROP_ANNEE:
				// Adding the gap between the target year and the current year keeps month and day;
				// plusYears turns 29 February into 28 February in a non-leap year.
				setDate(d.plusYears(toLong(valeur) - d.getYear()));
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}
}
