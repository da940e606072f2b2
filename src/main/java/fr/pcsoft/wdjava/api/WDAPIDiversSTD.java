package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;

import java.util.Random;

/**
 * Fonctions diverses.
 */
public class WDAPIDiversSTD
{
	private static Random s_hasard = new Random();

	/**
	 * Entier au hasard de 1 à nMax.
	 */
	public static WDObjet hasard(int nMax)
	{
		// nextInt(nMax) returns 0 to nMax-1, so the result runs from 1 to nMax. For nMax 6 that is
		// 1 to 6. nMax must be positive or nextInt throws IllegalArgumentException.
		return new WDEntier(1 + s_hasard.nextInt(nMax));
	}

	public static void initHasard()
	{
		// Replaces the shared generator with a newly seeded one, so later hasard calls start a new
		// sequence.
		s_hasard = new Random();
	}

	/**
	 * Copie le texte dans le presse-papiers.
	 */
	public static WDObjet versPressePapier(WDObjet texte)
	{
		ClipboardManager pressePapier = (ClipboardManager) WDContexte.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		pressePapier.setPrimaryClip(ClipData.newPlainText("", texte.getString()));
		return new WDBooleen(true);
	}

	/**
	 * Propose le partage du texte (lancePartage(type, texte), ou les mêmes dans un tableau) ; faux si
	 * aucune application ne le peut.
	 */
	public static WDObjet lancePartage(WDObjet... tabParametres)
	{
		// Only the last parameter is read, as the text; the type parameter is not used and the
		// MIME type is always text/plain. At least one parameter is required.
		Intent envoi = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tabParametres[tabParametres.length - 1].getString());
		Activity activite = WDActivityManager.getCurrentActivity();
		try
		{
			// The chooser lets the user pick the target app. When no activity can handle it, the
			// result is false instead of an exception.
			activite.startActivity(Intent.createChooser(envoi, null));
			return new WDBooleen(true);
		}
		catch (ActivityNotFoundException e)
		{
			return new WDBooleen(false);
		}
	}
}
