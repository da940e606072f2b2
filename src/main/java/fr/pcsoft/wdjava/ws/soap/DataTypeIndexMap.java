/*
 * Maps DataType constants, by ordinal, to fixed indexes 1 to 12 so callers can switch on an int;
 * unlisted constants stay 0.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.ws.model.schema.DataType;

class DataTypeIndexMap
{
	/**
	 * Sized from DataType.values() at class load, so every constant's ordinal is in range.
	 */
	static final int[] typeIndexes = new int[DataType.values().length];
	static
	{
		// Each entry has its own try, so a constant missing at run time skips only that entry,
		// which stays 0.
		try { typeIndexes[DataType.INTEGER.ordinal()] = 1; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.DOUBLE.ordinal()] = 2; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.DECIMAL.ordinal()] = 3; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.DATE_TIME.ordinal()] = 4; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.DATE.ordinal()] = 5; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.TIME.ordinal()] = 6; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.LONG.ordinal()] = 7; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.BOOLEAN.ordinal()] = 8; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.BASE_64.ordinal()] = 9; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.BASE_64_2.ordinal()] = 10; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.DURATION.ordinal()] = 11; } catch (NoSuchFieldError e) {}

		try { typeIndexes[DataType.STRING.ordinal()] = 12; } catch (NoSuchFieldError e) {}
	}
}
