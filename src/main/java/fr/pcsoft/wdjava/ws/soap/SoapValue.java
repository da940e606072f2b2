package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.model.schema.DataType;

import java.util.Objects;

/**
 * Valeur d'un noeud SOAP : lue depuis la réponse (parse) ou depuis une valeur WLangage (setFromWDObjet),
 * rendue en texte (toString) et en valeur WLangage (toWDObjet). Le texte du noeud est le nom de l'élément.
 */
public abstract class SoapValue extends AbstractObjectValue implements Cloneable
{
	/**
	 * Becomes true on parse or setFromWDObjet, and no shown code sets it back to false.
	 */
	private boolean set = false;

	/**
	 * @return une nouvelle valeur vide du type de données ; les types sans valeur dédiée sont lus et écrits en texte.
	 */
	public static SoapValue create(DataType type)
	{
		// The switch is on the mapped index, not the ordinal. Any index without a case here yields
		// a StringValue.
		switch (DataTypeIndexMap.typeIndexes[type.ordinal()])
		{
			case 1:
				return new IntegerValue();
			case 4:
				return new DateTimeValue();
			case 5:
				return new DateValue();
			case 6:
				return new TimeValue();
			case 7:
				return new LongValue();
			case 11:
				return new DurationValue();
			default:
				return new StringValue();
		}
	}

	public void setFromWDObjet(WDObjet p_objet)
	{
		set = true;
	}

	public boolean parse(Object p_value)
	{
		set = true;
		return true;
	}

	public abstract Class getValueClass();

	public abstract WDObjet toWDObjet();

	@Override
	public final void setObjet(WDObjet objet)
	{
		setFromWDObjet(objet);
	}

	@Override
	public final WDObjet getObjet()
	{
		return toWDObjet();
	}

	@Override
	public final Class getType()
	{
		return getValueClass();
	}

	@Override
	public boolean isEqualTo(Object value)
	{
		// Raw values are compared, and an ObjectValue argument is unwrapped first. Two nulls count
		// as equal.
		return Objects.equals(getValue(), value instanceof ObjectValue ? ((ObjectValue)value).getValue() : value);
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	@Override
	public boolean isEmpty()
	{
		// Emptiness depends only on the text, so a WDWSNodeList, whose text is always "", always
		// counts as empty.
		String texte = toString();
		return texte == null || texte.isEmpty();
	}

	@Override
	public boolean isSet()
	{
		return set;
	}

	@Override
	public String getName()
	{
		// The node's name is its text, as set by setText.
		return text;
	}
}
