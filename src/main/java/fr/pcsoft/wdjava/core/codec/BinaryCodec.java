package fr.pcsoft.wdjava.core.codec;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.nio.charset.StandardCharsets;

/**
 * Octets en chaîne binaire (un caractère par octet) et retour.
 */
public class BinaryCodec
{
	public static String encode(byte[] donnees)
	{
		return new String(donnees, StandardCharsets.ISO_8859_1);
	}

	public static byte[] decode(String binaire)
	{
		return binaire.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String format(String sFormat, String[] params)
	{
		return Messages.getMessage(sFormat, params);
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}
}
