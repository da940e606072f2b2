package fr.pcsoft.wdjava.core.codec;

import java.util.Locale;

/**
 * Langues : le code d'une langue est celui du projet, sa locale celle de l'appareil.
 */
public class LanguageUtils
{
	public static int getLanguageCode(int nLangue)
	{
		return nLangue;
	}

	public static Locale getLocale(int nLangue, int nSousLangue)
	{
		// Both arguments are ignored: every language gets the device's default locale.
		return Locale.getDefault();
	}

	public static String getLanguageName(int nLangue, int nSousLangue)
	{
		return getLocale(nLangue, nSousLangue).getDisplayLanguage();
	}

	public static String getCodePage(int nLangue)
	{
		// UTF-8 whatever the language.
		return "UTF-8";
	}
}
