package fr.pcsoft.wdjava.core;

/**
 * Conversions des valeurs lues dans les descriptions.
 */
public class ConversionUtils
{
	public static int toInt(String s)
	{
		return TextCodec.toInt(s);
	}
}
