/*
 * Shows modal dialogs in two ways. dialogue with a question number delegates to the project's
 * afficherDialogue. The other methods call DialogManager directly with a message, the button
 * captions and the values those buttons return.
 */
package fr.pcsoft.wdjava.api;

import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

/**
 * Boîtes de dialogue modales.
 */
public class WDAPIDialogue
{
	/**
	 * A single "OK" button returning 1, shared by info and erreur, which therefore show the same
	 * box and differ only in name.
	 */
	private static final String[] OK = {"OK"};
	private static final int[] VALEUR_OK = {1};

	/**
	 * Question nIdQuestion du projet (GWDPLA_x.afficherDialogue).
	 */
	public static WDObjet dialogue(int nIdQuestion, String... contexte)
	{
		return WDProjet.getInstance().afficherDialogue(nIdQuestion, contexte);
	}

	/**
	 * Rend la valeur du bouton choisi.
	 */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int nIcone, int nBoutonDefaut, int nBoutonAnnulation, String image, int nOptions, String... contexte)
	{
		return new WDEntier(DialogManager.getInstance().showDialog(message, null, boutons, valeurs, nIcone, nBoutonDefaut, nBoutonAnnulation, image, nOptions));
	}

	/**
	 * Comme dialogue (thread principal), avec un champ de saisie initialisé par objetSaisie, qui reçoit le texte saisi.
	 */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int nIcone, int nBoutonDefaut, int nBoutonAnnulation, String image, int nOptions, WDObjet objetSaisie, String... contexte)
	{
		// The input field is built on the current activity and prefilled with objetSaisie's text.
		// After afficher returns, the typed text is written back into objetSaisie whichever button
		// was chosen, and that button's value is returned.
		EditText champ = new EditText(WDActivityManager.getCurrentActivity());
		champ.setText(objetSaisie.getString());
		int reponse = DialogManager.getInstance().afficher(message, null, boutons, valeurs, champ);
		objetSaisie.setValeur(champ.getText().toString());
		return new WDEntier(reponse);
	}

	public static void info(String message)
	{
		DialogManager.getInstance().afficher(message, null, OK, VALEUR_OK, null);
	}

	public static void erreur(String message)
	{
		DialogManager.getInstance().afficher(message, null, OK, VALEUR_OK, null);
	}
}
