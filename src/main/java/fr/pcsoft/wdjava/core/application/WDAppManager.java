package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Démarrage et contexte Android de l'application.
 */
public class WDAppManager
{
	/** Méta-donnée du manifeste qui nomme le lanceur du projet. */
	public static final String META_LANCEUR = "fr.pcsoft.wdjava.lanceur";

	private static Context s_contexte;
	private static boolean s_bLance;
	private static boolean s_bVeilleActive = true;

	/**
	 * Lance le projet une fois, par son lanceur (init puis run) nommé dans le manifeste.
	 */
	public static void lancerProjet(Context ctx)
	{
		s_contexte = ctx.getApplicationContext();
		if (s_bLance)
		{
			return;
		}
		s_bLance = true;
		try
		{
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(info.metaData.getString(META_LANCEUR)).getDeclaredConstructor().newInstance();
			lanceur.init();
			lanceur.run();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
		{
			throw new WDException(META_LANCEUR, e);
		}
	}

	/**
	 * Contexte de l'application (celui de l'application Android courante avant la première activité).
	 */
	public static Context getContexte()
	{
		if (s_contexte == null)
		{
			try
			{
				s_contexte = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			}
			catch (ReflectiveOperationException e)
			{
				throw new WDException("ActivityThread", e);
			}
		}
		return s_contexte;
	}

	public static boolean isVeilleActive()
	{
		return s_bVeilleActive;
	}

	public static void setVeilleActive(boolean active)
	{
		s_bVeilleActive = active;
	}
}
