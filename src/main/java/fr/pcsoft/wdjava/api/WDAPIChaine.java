package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Fonctions sur les chaînes.
 */
public class WDAPIChaine
{
	/**
	 * Renvoyé par extraitChaine au-delà de la dernière sous-chaîne.
	 */
	public static final String EOT = "\u0004";

	/**
	 * Valeur numérique au début de la chaîne.
	 */
	public static WDObjet val(WDObjet chaine)
	{
		String s = chaine.getString().trim();
		if (TextCodec.isEntier(s))
		{
			long l = TextCodec.toLong(s);
			return l == (int) l ? new WDEntier(l) : new WDEntier8(l);
		}
		return new WDReel(TextCodec.toDouble(s));
	}

	public static WDObjet chaineSupprime(WDObjet chaine, WDObjet aSupprimer)
	{
		String s = aSupprimer.getString();
		return new WDChaineU(s.isEmpty() ? chaine.getString() : chaine.getString().replace(s, ""));
	}

	/**
	 * Sous-chaîne n° nRang (base 1) entre les séparateurs ; EOT au-delà de la dernière.
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int nRang, WDObjet separateur)
	{
		String[] morceaux = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(nRang >= 1 && nRang <= morceaux.length ? morceaux[nRang - 1] : EOT);
	}

	/**
	 * Chaîne sans les espaces, tabulations et retours à la ligne de début et de fin.
	 */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
	}

	/**
	 * Nombre de caractères (d'octets pour un buffer).
	 */
	public static WDObjet taille(WDObjet valeur)
	{
		WDBuffer buffer = valeur.checkType(WDBuffer.class);
		return new WDEntier(buffer != null ? buffer.getDonnees().length : valeur.getString().length());
	}

	/**
	 * Vrai si chaine contient recherche ; avec une option, sans tenir compte de la casse.
	 */
	public static WDObjet contient(WDObjet chaine, WDObjet recherche, int nOptions)
	{
		String s = chaine.getString(), r = recherche.getString();
		if (nOptions != 0)
		{
			s = s.toLowerCase(Locale.ROOT);
			r = r.toLowerCase(Locale.ROOT);
		}
		return new WDBooleen(s.contains(r));
	}
}
