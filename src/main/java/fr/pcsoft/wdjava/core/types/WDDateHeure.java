/*
 * Date-time kept as a 17-digit YYYYMMDDHHMMSSCCC string, defaulting to the current instant at
 * millisecond precision.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Date et heure au format AAAAMMJJHHMMSSCCC ; "00000000000000000" est une date-heure vide.
 */
public class WDDateHeure extends WDObjet
{
	public static final String VIDE = "00000000000000000";
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
	private String m_strValeur = maintenant();

	public WDDateHeure()
	{
	}

	public WDDateHeure(Object valeur)
	{
		setValeur(valeur);
	}

	public static String maintenant()
	{
		return LocalDateTime.now().format(FORMAT);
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
		// Digits are kept, padded on the right with zeros to 17, and extra digits are cut. Eight
		// digits alone become that day at 00:00:00.000, and no digits at all gives VIDE.
		m_strValeur = s.isEmpty() ? VIDE : (s + VIDE).substring(0, 17);
	}
}
