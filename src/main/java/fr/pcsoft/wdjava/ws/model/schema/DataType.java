package fr.pcsoft.wdjava.ws.model.schema;

/**
 * Types de données prédéfinis des schémas.
 */
public enum DataType
{
	/**
	 * SoapValue.create maps these through their ordinal, so the order of the constants matters.
	 */
	INTEGER, DOUBLE, DECIMAL, DATE_TIME, DATE, TIME, LONG, BOOLEAN, BASE_64, BASE_64_2, DURATION, STRING
}
