package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Passage des paramètres aux procédures.
 */
public class WDParametre
{
	/**
	 * Paramètre nIndice d'une procédure : une copie s'il est LOCAL ou d'un autre type que nType
	 * (16 chaîne, 8 entier), sinon la variable de l'appelant (passage par adresse).
	 */
	public static WDObjet traiterParametre(WDObjet param, int nIndice, boolean bLocal, int nType)
	{
		WDObjet valeur = param.getValeur();
		// Any nType other than 16 is treated as an integer.
		Class<?> type = nType == 16 ? WDChaineU.class : WDEntier.class;
		if (!bLocal && type.isInstance(valeur))
		{
			return valeur;
		}
		// The copy holds the resolved value, never the wrapper passed in.
		WDObjet copie = type == WDEntier.class ? new WDEntier() : new WDChaineU();
		copie.setValeur(valeur);
		return copie;
	}

	/**
	 * Les paramètres d'un traitement exécuté plus tard sont des copies.
	 */
	public static void traiterParametreTraitementNonBloquant(WDObjet[] params)
	{
		for (int i = 0; i < params.length; i++)
		{
			// Null entries stay null.
			if (params[i] != null)
			{
				params[i] = params[i].getClone();
			}
		}
	}
}
