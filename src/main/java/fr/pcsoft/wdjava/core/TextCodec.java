package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.codec.BinaryCodec;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversions entre texte et valeurs.
 */
public class TextCodec
{
	/**
	 * Leading spaces, an optional sign, digits with an optional fraction or a fraction alone, and
	 * an optional exponent. A comma is not a decimal point: "1,5" matches only "1".
	 */
	private static final Pattern NOMBRE = Pattern.compile("^\\s*[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?");

	/**
	 * Vrai si la chaîne entière (aux espaces près) est un nombre.
	 */
	public static boolean isNumerique(String s)
	{
		Matcher m = NOMBRE.matcher(s);
		// find starts at the beginning, and only spaces may follow. "12 " is true; "12a" and ""
		// are false.
		return m.find() && s.substring(m.end()).trim().isEmpty();
	}

	public static boolean isEntier(String s)
	{
		return s.trim().matches("[-+]?\\d{1,18}");
	}

	/**
	 * Nombre au début de la chaîne (0 s'il n'y en a pas).
	 */
	public static double toDouble(String s)
	{
		Matcher m = NOMBRE.matcher(s);
		// Reads the leading number only: "3.7kg" gives 3.7 and "abc" gives 0.
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}

	public static long toLong(String s)
	{
		String t = s.trim();
		if (isEntier(t))
		{
			return Long.parseLong(t.startsWith("+") ? t.substring(1) : t);
		}
		// Non-integer text is truncated toward zero: "2.9" gives 2.
		return (long) toDouble(t);
	}

	public static int toInt(String s)
	{
		// The cast keeps the low 32 bits, so values beyond the int range wrap.
		return (int) toLong(s);
	}

	/**
	 * Réel sans zéros inutiles (16 chiffres significatifs).
	 */
	public static String toString(double d)
	{
		if (Double.isNaN(d) || Double.isInfinite(d))
		{
			return String.valueOf(d);
		}
		// BigDecimal(d) holds the exact binary value. Rounding to 16 digits removes binary noise,
		// so 0.1 gives "0.1", and 1e20 prints in full without an exponent.
		String s = new BigDecimal(d).round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString();
		return s.equals("-0") ? "0" : s;
	}

	public static String decode(byte[] donnees, String codePage)
	{
		// An unknown code page makes Charset.forName throw.
		return new String(donnees, Charset.forName(codePage));
	}

	/**
	 * Durée portée par la valeur (en millisecondes si ce n'est pas une durée).
	 */
	public static WDDuree toDuree(WDObjet valeur)
	{
		WDDuree duree = valeur.checkType(WDDuree.class);
		if (duree == null)
		{
			duree = new WDDuree();
			duree.setValeur(valeur);
		}
		return duree;
	}

	/**
	 * Texte Base64 vers chaîne binaire (un caractère par octet).
	 */
	public static String decodeText(String texte)
	{
		// The MIME decoder ignores line breaks and characters outside the Base64 alphabet.
		return BinaryCodec.encode(Base64.getMimeDecoder().decode(texte));
	}

	/**
	 * Chaîne binaire (un caractère par octet) vers texte Base64.
	 */
	public static String encodeText(String binaire)
	{
		// The basic encoder adds no line breaks.
		return Base64.getEncoder().encodeToString(BinaryCodec.decode(binaire));
	}

	public static String getTypeName(int nType)
	{
		return String.valueOf(nType);
	}
}
