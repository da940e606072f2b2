package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Fonctions sur les dates.
 */
public class WDAPIDate
{
	public static WDObjet dateSys()
	{
		return new WDDate();
	}

	/**
	 * Date du jour en chaîne AAAAMMJJ.
	 */
	public static WDObjet dateDuJour()
	{
		// For example, 5 May 2024 gives "20240505".
		return new WDChaineU(new WDDate().getString());
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure();
	}

	/**
	 * Date mise en forme : JJ (jour sur deux chiffres) et MMM (mois abrégé, en français), les seuls
	 * éléments du format employé.
	 */
	public static WDObjet dateVersChaine(WDObjet date, String sFormat)
	{
		LocalDate d = new WDDate(date).getDate();
		// Replacement is literal and in order. With "JJ MMM", 5 May gives "05 mai", and a date of
		// null gives "".
		return new WDChaineU(d == null ? "" : sFormat.replace("JJ", String.format("%02d", d.getDayOfMonth())).replace("MMM", d.getMonth().getDisplayName(TextStyle.SHORT, Locale.FRENCH)));
	}
}
