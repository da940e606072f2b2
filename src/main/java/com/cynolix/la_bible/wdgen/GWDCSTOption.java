/*
 * Holds five Unicode strings, sOption and sSousOption1 to sSousOption4, and exposes them to the
 * WDStructure runtime by lowercase name and by position in the same order. Unmatched names and
 * indices fall through to the base class, and property lookups forward unchanged since none are
 * declared here.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTOption extends WDStructure
{
	public WDObjet mWD_sOption = new WDChaineU();
	public WDObjet mWD_sSousOption1 = new WDChaineU();
	public WDObjet mWD_sSousOption2 = new WDChaineU();
	public WDObjet mWD_sSousOption3 = new WDChaineU();
	public WDObjet mWD_sSousOption4 = new WDChaineU();
	
	public GWDCSTOption()
	{
	}
	
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are matched exactly and in lowercase, so "sOption" as written would not match and
		// would reach the base class.
		return 	sNomMembre.equals("soption")?mWD_sOption:
				sNomMembre.equals("ssousoption1")?mWD_sSousOption1:
				sNomMembre.equals("ssousoption2")?mWD_sSousOption2:
				sNomMembre.equals("ssousoption3")?mWD_sSousOption3:
				sNomMembre.equals("ssousoption4")?mWD_sSousOption4:super.getMembreByName(sNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bRetour = true;
		switch(nIndice)
		{
			case 0:
				// Fills the caller's descriptor with the live field and its prefixed and plain
				// names, marked non-static and serialisable; cases 1 to 4 repeat this for the
				// other strings.
				membre.m_refMembre = mWD_sOption;
				membre.m_strNomMembre = "mWD_sOption";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sOption";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_sSousOption1;
				membre.m_strNomMembre = "mWD_sSousOption1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSousOption1";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_sSousOption2;
				membre.m_strNomMembre = "mWD_sSousOption2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSousOption2";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_sSousOption3;
				membre.m_strNomMembre = "mWD_sSousOption3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSousOption3";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_sSousOption4;
				membre.m_strNomMembre = "mWD_sSousOption4";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSousOption4";
				membre.m_bSerialisable = true;
				break;
			default:
				// Five own members come first, so index 5 becomes base index 0 and index 7 becomes
				// base index 2.
				bRetour = super.getMembreByIndex(nIndice - 5, membre);
				break;
		}
		return bRetour;
	}
	
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because this structure declares no properties of its own.
		return super.getProprieteByIndex(nIndice + 0);
	}
}
