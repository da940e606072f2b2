package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Valeur de toute variable WLangage.
 * <p>Un type redéfinit getValeur (la valeur typée qu'il porte) ou les getters et setValeur(Object) ;
 * les opérateurs s'appuient sur eux. Une chaîne ajoutée à un nombre est convertie en nombre, un nombre
 * ajouté à une chaîne est concaténé ; une chaîne qui contient un nombre se compare à un nombre comme un nombre.
 */
public class WDObjet implements Cloneable
{
	/**
	 * Vrai si la dernière fonction appelée dans ce thread a échoué.
	 */
	public static final WDObjet ErreurDetectee = new WDBooleen()
	{
		// Reads the error flag on each call instead of holding a value.
		@Override
		public boolean getBoolean()
		{
			return WDErreurManager.isErreurDetectee();
		}
	};

	protected static final int CHAINE = 0;
	protected static final int ENTIER = 1;
	protected static final int REEL = 2;

	public String getString()
	{
		// The base value is an empty string, so the numeric getters give 0 and getBoolean gives
		// false.
		return "";
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		return TextCodec.toLong(getString());
	}

	public double getDouble()
	{
		return TextCodec.toDouble(getString());
	}

	public boolean getBoolean()
	{
		return toBoolean(getString());
	}

	/**
	 * Valeur typée portée par l'objet (l'objet lui-même pour un type simple).
	 */
	public WDObjet getValeur()
	{
		return this;
	}

	public void setValeur(Object valeur)
	{
		// Types that hold a value override this; the base only reports an error.
		WDErreurManager.raiseError(getNomType() + ".setValeur");
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		// Follows getValeur until it finds the class. It stops when getValeur returns the object
		// itself or null, so simple types do not loop.
		if (classe.isInstance(this))
		{
			return (T) this;
		}
		WDObjet valeur = getValeur();
		return valeur != this && valeur != null ? valeur.checkType(classe) : null;
	}

	/**
	 * Elément d'indice nIndice (base 1) d'un tableau ou d'une collection.
	 */
	public WDObjet get(int nIndice)
	{
		WDErreurManager.raiseError(getNomType() + "[" + nIndice + "]");
		return null;
	}

	/**
	 * Membre ou champ de nom sNom.
	 */
	public WDObjet get(String sNom)
	{
		WDErreurManager.raiseError(getNomType() + "." + sNom);
		return null;
	}

	/**
	 * Elément d'indice numérique, sinon membre ou champ de ce nom.
	 */
	public WDObjet get(WDObjet indice)
	{
		// A string index of integer text ("3") goes to get(int); other strings go by name. A real
		// index is truncated: 2.7 gives 2.
		return nature(indice) == CHAINE && !TextCodec.isEntier(indice.getString()) ? get(indice.getString()) : get(indice.getInt());
	}

	public WDObjet getOccurrence()
	{
		WDErreurManager.raiseError(getNomType() + "..Occurrence");
		return null;
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_OCCURRENCE:
				return getOccurrence();
			default:
				WDErreurManager.raiseError(getNomType() + ".." + propriete);
				return null;
		}
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		WDErreurManager.raiseError(getNomType() + ".." + propriete);
	}

	/**
	 * Ajoute increment (1 si null) à la propriété.
	 */
	public void opIncProp(EWDPropriete propriete, WDObjet increment)
	{
		setProp(propriete, getProp(propriete).opPlus(increment == null ? new WDEntier(1) : increment));
	}

	public void opInc()
	{
		// Relies on setValeur, so a type that does not override it raises an error.
		setValeur(opPlus(1));
	}

	public void opDec()
	{
		setValeur(opMoins(1));
	}

	public WDObjet opPlus(Object valeur)
	{
		// A string on the left concatenates: "a" + 1 gives "a1". A number on the left adds: 1 +
		// "2" gives 3.
		if (nature(this) == CHAINE)
		{
			return new WDChaineU(getString() + toString(valeur));
		}
		return calcule(this, valeur, '+');
	}

	public WDObjet opMoins(Object valeur)
	{
		return calcule(this, valeur, '-');
	}

	public WDObjet opMult(Object valeur)
	{
		return calcule(this, valeur, '*');
	}

	public WDObjet opDiv(Object valeur)
	{
		// Always real: 1 / 2 gives 0.5. Division by zero gives Infinity or NaN, not an error.
		return new WDReel(toDouble(this) / toDouble(valeur));
	}

	public boolean opEgal(Object valeur)
	{
		return compare(this, valeur) == 0;
	}

	public boolean opDiff(Object valeur)
	{
		return compare(this, valeur) != 0;
	}

	public boolean opSup(Object valeur)
	{
		return compare(this, valeur) > 0;
	}

	public boolean opSupEgal(Object valeur)
	{
		return compare(this, valeur) >= 0;
	}

	public boolean opInf(Object valeur)
	{
		return compare(this, valeur) < 0;
	}

	public boolean opInfEgal(Object valeur)
	{
		return compare(this, valeur) <= 0;
	}

	/**
	 * Copie indépendante de la valeur (affectation par copie).
	 */
	public WDObjet getClone()
	{
		try
		{
			// Object.clone copies fields shallowly, so mutable members are shared unless a type
			// overrides this.
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e)
		{
			return this;
		}
	}

	public void release()
	{
	}

	@Override
	public String toString()
	{
		return getString();
	}

	/**
	 * CHAINE, ENTIER ou REEL selon la valeur typée de o.
	 */
	protected static int nature(Object o)
	{
		if (o instanceof WDObjet)
		{
			o = ((WDObjet) o).getValeur();
		}
		// Booleans count as integers.
		if (o instanceof WDEntier || o instanceof WDEntier8 || o instanceof WDBooleen || o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte || o instanceof Boolean)
		{
			return ENTIER;
		}
		// Any other Number (Double, Float, BigDecimal...) is real; everything else is a string.
		return o instanceof WDReel || o instanceof Number ? REEL : CHAINE;
	}

	private static WDObjet calcule(Object a, Object b, char op)
	{
		if (estEntier(a) && estEntier(b))
		{
			long x = toLong(a), y = toLong(b);
			long r = op == '+' ? x + y : op == '-' ? x - y : x * y;
			// Long arithmetic. A result outside the int range becomes WDEntier8: 2000000000 +
			// 2000000000 gives 4000000000. A long overflow wraps silently.
			return r == (int) r ? new WDEntier(r) : new WDEntier8(r);
		}
		double x = toDouble(a), y = toDouble(b);
		return new WDReel(op == '+' ? x + y : op == '-' ? x - y : x * y);
	}

	private static boolean estEntier(Object o)
	{
		int n = nature(o);
		// Integer text of up to 18 digits counts as an integer, so "2" * 3 stays an integer.
		return n == ENTIER || (n == CHAINE && TextCodec.isEntier(toString(o)));
	}

	/**
	 * Compare deux valeurs : comme des nombres si l'une est un nombre et l'autre une chaîne qui en contient un, sinon comme des chaînes.
	 */
	public static int compare(Object a, Object b)
	{
		int na = nature(a), nb = nature(b);
		if (na != CHAINE || nb != CHAINE)
		{
			// Compares as numbers only if no side is non-numeric text. 10 vs "9" gives 10 > 9, but
			// "10" vs "9" compares as strings, and "10" < "9".
			if ((na != CHAINE || TextCodec.isNumerique(toString(a))) && (nb != CHAINE || TextCodec.isNumerique(toString(b))))
			{
				return Double.compare(toDouble(a), toDouble(b));
			}
		}
		// signum brings the result to -1, 0 or 1.
		return Integer.signum(toString(a).compareTo(toString(b)));
	}

	public static String toString(Object o)
	{
		if (o instanceof WDObjet)
		{
			return ((WDObjet) o).getString();
		}
		if (o instanceof Boolean)
		{
			// Booleans become "1" and "0", matching their integer nature.
			return (Boolean) o ? "1" : "0";
		}
		if (o instanceof Double || o instanceof Float)
		{
			// Goes through TextCodec so 0.1 prints as "0.1".
			return TextCodec.toString(((Number) o).doubleValue());
		}
		// null becomes an empty string.
		return o == null ? "" : o.toString();
	}

	public static long toLong(Object o)
	{
		if (o instanceof WDObjet)
		{
			return ((WDObjet) o).getLong();
		}
		if (o instanceof Boolean)
		{
			return (Boolean) o ? 1 : 0;
		}
		// longValue truncates: 2.9 gives 2.
		return o instanceof Number ? ((Number) o).longValue() : TextCodec.toLong(toString(o));
	}

	public static double toDouble(Object o)
	{
		if (o instanceof WDObjet)
		{
			return ((WDObjet) o).getDouble();
		}
		if (o instanceof Boolean)
		{
			return (Boolean) o ? 1 : 0;
		}
		return o instanceof Number ? ((Number) o).doubleValue() : TextCodec.toDouble(toString(o));
	}

	public static boolean toBoolean(Object o)
	{
		if (o instanceof WDObjet)
		{
			return ((WDObjet) o).getBoolean();
		}
		if (o instanceof Boolean)
		{
			return (Boolean) o;
		}
		if (o instanceof Number)
		{
			return ((Number) o).doubleValue() != 0;
		}
		String s = toString(o).trim();
		// Numeric text is true when not zero, so "0.0" is false. Otherwise only "vrai" or "true",
		// ignoring case; "" and "oui" are false.
		return TextCodec.isNumerique(s) ? TextCodec.toDouble(s) != 0 : s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true");
	}
}
