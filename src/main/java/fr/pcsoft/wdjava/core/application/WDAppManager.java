package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Démarrage et contexte Android de l'application.
 */
public class WDAppManager
{
	/** Méta-donnée du manifeste qui nomme le lanceur du projet. */
	public static final String META_LANCEUR = "fr.pcsoft.wdjava.lanceur";

	private static boolean s_bVeilleActive = true;

	/**
	 * Lance le projet une fois par application, par son lanceur (init puis run) nommé dans le
	 * manifeste ; aucune fenêtre n'est alors ouverte.
	 */
	public static void lancerProjet(Context ctx)
	{
		// The same application context as the last launch means the project already runs, so it
		// starts once per application.
		if (ctx.getApplicationContext() == WDContexte.getApplication())
		{
			return;
		}
		WDContexte.setApplication(ctx.getApplicationContext());
		// A project still in memory keeps window objects; they forget their activity because none
		// is open after a new launch.
		if (WDProjet.getInstance() != null)
		{
			WDProjet.getInstance().oublierFenetres();
		}
		try
		{
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// The class named by the manifest meta-data needs an accessible no-argument
			// constructor.
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(info.metaData.getString(META_LANCEUR)).getDeclaredConstructor().newInstance();
			lanceur.init();
			lanceur.run();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
		{
			// Reflection and package lookup failures are rethrown as WDException, named after the
			// meta-data key.
			throw new WDException(META_LANCEUR, e);
		}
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
