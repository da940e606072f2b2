/*
 * Gives ObjectValue implementations a shared text slot and a copy built on Object.clone, leaving
 * the rest of the interface to subclasses.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.Assertions;

public abstract class AbstractObjectValue implements ObjectValue
{
	private static final String cloneFailureMessage = decodeString(scrambleChars(""));

	protected String text = "";

	/**
	 * XORs each character in place with a key that repeats every five positions and returns the
	 * interned result, so the passed array is overwritten.
	 */
	private static String decodeString(char[] strChar)
	{
		final int taille = strChar.length;
		for(int i = 0;taille > i;i++)
		{
			int cle;
			switch(i % 5)
			{
				case 0:
					cle = 'Y';
					break;
				case 1:
					cle = 'R';
					break;
				case 2:
					cle = '=';
					break;
				case 3:
					cle = '1';
					break;
				default:
					cle = 'z';
			}
			strChar[i] = (char)(strChar[i] ^ cle);
		}
		return new String(strChar).intern();
	}

	/**
	 * Converts the string to a char array and flips a lone character with a fixed mask before
	 * decodeString applies its key.
	 */
	private static char[] scrambleChars(String strEncrypter)
	{
		char[] ret = strEncrypter.toCharArray();
		if(ret.length == 1)
			ret[0] ^= 122;
		return ret;
	}

	@Override
	public ObjectValue copy()
	{
		try
		{
			// Object.clone throws CloneNotSupportedException when the runtime class does not
			// implement Cloneable.
			return (ObjectValue)clone();
		}
		catch(CloneNotSupportedException e)
		{
			Assertions.fail(cloneFailureMessage, e);
		}
		// Reached only when clone threw and Assertions.fail returned, so the caller then gets
		// null.
		return null;
	}

	@Override
	public final void setText(String value)
	{
		this.text = value;
	}

	@Override
	public void clear()
	{
		// Sets null rather than the empty string the field starts with, so getText can return null
		// afterwards.
		this.text = null;
	}

	@Override
	public final String getText()
	{
		return text;
	}
}
