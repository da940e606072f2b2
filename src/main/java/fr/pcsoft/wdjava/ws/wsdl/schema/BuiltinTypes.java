package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.model.schema.DataType;
import fr.pcsoft.wdjava.ws.model.schema.Typed;
import fr.pcsoft.wdjava.ws.serialization.ByteArrayMarshal;
import fr.pcsoft.wdjava.ws.serialization.DateMarshal;
import fr.pcsoft.wdjava.ws.serialization.StringMarshal;
import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.ws.wsdl.WsdlParser;
import fr.pcsoft.wdjava.xml.QName;

import java.util.HashMap;

/**
 * Types prédéfinis du schéma XML : leur valeur est créée selon leur type de données. L'espace de noms
 * et les noms des types date, durée et binaires sont les constantes du runtime qui les tiennent.
 */
public class BuiltinTypes
{
	/**
	 * The namespace is taken from the parser's schema name, so that isBuiltin and the keys built
	 * here agree.
	 */
	private static final String NS_XSD = WsdlParser.QNAME_XSD_SCHEMA.getNamespaceURI();
	private static final HashMap<String, Typed> types = new HashMap<String, Typed>();

	static
	{
		// noms and donnees are parallel arrays: entry i of one goes with entry i of the other, so
		// both need the same length and order. int, integer and short all map to INTEGER, and
		// double and float both map to DOUBLE.
		String[] noms = {"string", "int", "integer", "short", "long", "double", "float", "decimal", "boolean", DateMarshal.TYPE_NAMES[1], DateMarshal.TYPE_NAMES[0], DateMarshal.TYPE_NAMES[2],
				StringMarshal.TYPE_NAME, ByteArrayMarshal.TYPE_NAMES[0], ByteArrayMarshal.TYPE_NAMES[1]};
		DataType[] donnees = {DataType.STRING, DataType.INTEGER, DataType.INTEGER, DataType.INTEGER, DataType.LONG, DataType.DOUBLE, DataType.DOUBLE, DataType.DECIMAL, DataType.BOOLEAN, DataType.DATE_TIME, DataType.DATE, DataType.TIME, DataType.DURATION, DataType.BASE_64, DataType.BASE_64_2};
		for (int i = 0; i < noms.length; i++)
		{
			types.put(noms[i], new Builtin(new QName(NS_XSD, noms[i]), donnees[i]));
		}
	}

	public static boolean isBuiltin(QName type)
	{
		// Only the namespace is checked, so a local name missing from the table still counts as
		// built-in, and lookupBuiltin then returns string for it.
		return type != null && NS_XSD.equals(type.getNamespaceURI());
	}

	/**
	 * @return le type prédéfini de ce nom ; un type inconnu est lu et écrit comme une chaîne.
	 */
	public static Typed lookupBuiltin(String localPart)
	{
		Typed type = types.get(localPart);
		// An unknown name falls back to the string type instead of null.
		return type != null ? type : types.get("string");
	}

	private static final class Builtin implements Typed
	{
		private final QName qname;
		private final DataType dataType;

		Builtin(QName qname, DataType dataType)
		{
			this.qname = qname;
			this.dataType = dataType;
		}

		@Override
		public QName getQName()
		{
			return qname;
		}

		@Override
		public String getLocalName()
		{
			return qname.getLocalPart();
		}

		@Override
		public ObjectValue getTypeSpec()
		{
			// A new empty value is returned on each call.
			return SoapValue.create(dataType);
		}
	}
}
