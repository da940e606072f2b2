package fr.pcsoft.wdjava.ui.dialogue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.activite.WDActivityManager;
import fr.pcsoft.wdjava.ui.thread.UIThreadHelper;

import java.util.concurrent.CountDownLatch;

/**
 * Boîtes de dialogue modales : le code appelant attend la réponse. Sur le thread principal, les
 * évènements sont traités pendant l'attente (boucle imbriquée) ; ailleurs, le thread attend.
 */
public class DialogManager
{
	private static final DialogManager s_instance = new DialogManager();

	public static DialogManager getInstance()
	{
		return s_instance;
	}

	public int showDialog(String message, String titre, String[] boutons, int[] valeurs, int nIcone, int nBoutonDefaut, int nBoutonAnnulation, String image, int nOptions)
	{
		return afficher(message, titre, boutons, valeurs, null);
	}

	/**
	 * Affiche la boîte (3 boutons au plus ; avec le champ saisie s'il est donné) et rend la valeur du
	 * bouton choisi.
	 */
	public int afficher(String message, String titre, String[] boutons, int[] valeurs, EditText saisie)
	{
		// An array so the click lambdas can write the answer. It stays 0 if no button was chosen.
		final int[] reponse = new int[1];
		final CountDownLatch fin = new CountDownLatch(1);
		Runnable affichage = () ->
		{
			// Not cancellable: only a button click counts down the latch and ends the wait.
			AlertDialog.Builder builder = new AlertDialog.Builder(WDActivityManager.getCurrentActivity()).setMessage(message).setTitle(titre).setCancelable(false).setView(saisie);
			// Button 1 is positive, 2 negative and 3 neutral; more are ignored. valeurs needs an
			// entry for each button used.
			for (int i = 0; i < boutons.length && i < 3; i++)
			{
				final int valeur = valeurs[i];
				DialogInterface.OnClickListener clic = (dialogue, quel) ->
				{
					reponse[0] = valeur;
					fin.countDown();
				};
				if (i == 0)
				{
					builder.setPositiveButton(boutons[i], clic);
				}
				else if (i == 1)
				{
					builder.setNegativeButton(boutons[i], clic);
				}
				else
				{
					builder.setNeutralButton(boutons[i], clic);
				}
			}
			builder.show();
		};
		// On the UI thread, await would block the thread that must deliver the click, so a nested
		// loop runs instead.
		if (UIThreadHelper.isUIThread())
		{
			affichage.run();
			UIThreadHelper.traiterMessagesJusqua(() -> fin.getCount() == 0);
		}
		else
		{
			UIThreadHelper.runOnUiThread(affichage);
			try
			{
				fin.await();
			}
			catch (InterruptedException e)
			{
				// Restores the interrupt flag and returns reponse[0].
				Thread.currentThread().interrupt();
			}
		}
		return reponse[0];
	}
}
