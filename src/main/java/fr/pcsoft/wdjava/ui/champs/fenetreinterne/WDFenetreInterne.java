package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre interne : une fenêtre sans activité, montrée dans un champ fenêtre interne ou un volet
 * coulissant de sa fenêtre hôte.
 */
public class WDFenetreInterne extends WDFenetre
{
	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	/**
	 * Construit la fenêtre interne pour sa fenêtre hôte : ses champs et sa vue, puis declarerGlobale et
	 * init ; elle devient l'instance ouverte de son nom (WDContexte.getFenetreInterne).
	 */
	public View construireDans(Context ctx, WDFenetre hote)
	{
		// The host is set first, so the internal window's m_fenetre is the host.
		setFenetre(hote);
		creerChamps();
		initialiserObjet();
		View vue = construireVue(ctx);
		// It is registered before init so that code in init reaches this instance by name.
		WDContexte.setFenetreInterne(getNom(), this, hote);
		executer(this, null, () ->
		{
			// An internal window receives no parameters.
			declarerGlobale(null);
			init();
		});
		return vue;
	}

	/**
	 * Une instance de la fenêtre interne nom (de la classe de celle du projet), pour un hôte.
	 */
	public static WDFenetreInterne creerInstance(String nom)
	{
		try
		{
			// This needs an accessible no-argument constructor. Any reflective failure becomes an
			// IllegalStateException carrying nom.
			return (WDFenetreInterne) WDProjet.getInstance().getFenetreInterne(nom).getClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(nom, e);
		}
	}
}
