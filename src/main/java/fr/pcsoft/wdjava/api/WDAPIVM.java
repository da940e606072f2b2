package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.thread.UIThreadHelper;

/**
 * Fonctions de la machine virtuelle.
 */
public class WDAPIVM
{
	/**
	 * Rend la main aux évènements : -1 (ou 0) traite ceux qui attendent ; n > 0 les traite pendant n
	 * centièmes de seconde.
	 */
	public static void multitache(int nDuree)
	{
		// Hundredths to milliseconds, computed in long: nDuree 50 means 500 ms. With -1 or 0 the
		// end time is already reached and the loop runs once.
		long fin = System.currentTimeMillis() + nDuree * 10L;
		do
		{
			// Messages are only handled on the UI thread; other threads just sleep.
			if (UIThreadHelper.isUIThread())
			{
				UIThreadHelper.traiterMessagesEnAttente();
			}
			if (nDuree > 0)
			{
				try
				{
					Thread.sleep(10);
				}
				catch (InterruptedException e)
				{
					// The interrupt flag is restored for the caller, and the wait ends early.
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
		while (System.currentTimeMillis() < fin);
	}

	/**
	 * Exécute le traitement nTraitement du champ (33 sélection d'une ligne, 18 sélection d'une option
	 * de menu) dans le contexte de sa fenêtre.
	 */
	public static void executeTraitement(WDObjet champ, int nTraitement)
	{
		WDChamp c = (WDChamp) champ;
		WDContexte contexte = WDAppelContexte.getContexte();
		// The field's window becomes the current context. finExec sits in finally, so the context
		// is restored even if the process throws.
		contexte.initExec("", c.getFenetreMere(), c);
		try
		{
			c.executerTraitement(nTraitement);
		}
		finally
		{
			contexte.finExec();
		}
	}

	public static WDObjet enModeSimulateur()
	{
		// Always false.
		return new WDBooleen(false);
	}

	/**
	 * Message de la dernière erreur.
	 */
	public static WDObjet erreurInfo(int nInfo)
	{
		// nInfo is not read; the text is always the last message.
		return new WDChaineU(WDErreurManager.getDernierMessage());
	}
}
