package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.Locale;

/**
 * Classe WLangage : membres trouvés par nom en minuscules ou par position (code généré).
 */
public class WDClasse extends WDObjet
{
	/**
	 * Description d'un membre, remplie par getMembreByIndex.
	 */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
	}

	protected WDObjet getMembreByName(String sNomMembre)
	{
		return null;
	}

	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return null;
	}

	/**
	 * Membre de nom sNom, quelle que soit sa casse.
	 */
	@Override
	public WDObjet get(String sNom)
	{
		// Members are looked up by lower-case name; Locale.ROOT avoids locale-specific case rules
		// such as the Turkish dotless i.
		WDObjet membre = getMembreByName(sNom.toLowerCase(Locale.ROOT));
		if (membre == null)
		{
			// raiseError always throws, so a missing member never comes back as null.
			WDErreurManager.raiseError(getNomType() + "." + sNom);
		}
		return membre;
	}

	/**
	 * Copie membre à membre depuis une instance de la même classe.
	 */
	@Override
	public void setValeur(Object valeur)
	{
		// A non-WDObjet value, or a null from checkType, raises a fatal error.
		WDObjet source = valeur instanceof WDObjet ? ((WDObjet) valeur).checkType(getClass()) : null;
		if (source == null)
		{
			WDErreurManager.raiseError(getNomType() + " = " + WDObjet.toString(valeur));
		}
		// Reused on every step; getMembreByIndex fills them.
		Membre cible = new Membre(), origine = new Membre();
		// Copies pairwise by index and stops at the first index missing on either side; static
		// members are skipped.
		for (int i = 0; getMembreByIndex(i, cible) && ((WDClasse) source).getMembreByIndex(i, origine); i++)
		{
			if (!cible.m_bStatique)
			{
				cible.m_refMembre.setValeur(origine.m_refMembre);
			}
		}
	}
}
