package fr.pcsoft.wdjava.core.codec;

import java.nio.charset.StandardCharsets;

/**
 * Octets en chaîne binaire (un caractère par octet) et retour.
 */
public class BinaryCodec
{
	public static String encode(byte[] donnees)
	{
		// ISO-8859-1 maps each byte 0-255 to the char of the same code, so decode(encode(b))
		// returns b.
		return new String(donnees, StandardCharsets.ISO_8859_1);
	}

	public static byte[] decode(String binaire)
	{
		return binaire.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}
}
