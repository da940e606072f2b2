/*
 * Holds seven typed values (four Unicode strings, an integer, a date-time and a boolean) and lets
 * the WDStructure runtime reach them by lowercase name or by position. Both lookups map the same
 * seven fields in the same order, and anything unmatched goes to the base class. No properties are
 * declared, so both property lookups just forward.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTAppli extends WDStructure
{
	public WDObjet mWD_sAPPNAME = new WDChaineU();
	public WDObjet mWD_sPACKAGE = new WDChaineU();
	public WDObjet mWD_sVERSION = new WDChaineU();
	public WDObjet mWD_nBUILT = new WDEntier();
	public WDObjet mWD_dhDATEUPDATE = new WDDateHeure();
	public WDObjet mWD_sLIENDIRECT = new WDChaineU();
	public WDObjet mWD_bObligatoire = new WDBooleen();
	
	public GWDCSTAppli()
	{
	}
	
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// The match is exact and case-sensitive against lowercase keys, so a caller must
		// lower-case the name first; "sAPPNAME" as written would miss and reach the base class.
		return 	sNomMembre.equals("sappname")?mWD_sAPPNAME:
				sNomMembre.equals("spackage")?mWD_sPACKAGE:
				sNomMembre.equals("sversion")?mWD_sVERSION:
				sNomMembre.equals("nbuilt")?mWD_nBUILT:
				sNomMembre.equals("dhdateupdate")?mWD_dhDATEUPDATE:
				sNomMembre.equals("sliendirect")?mWD_sLIENDIRECT:
				sNomMembre.equals("bobligatoire")?mWD_bObligatoire:super.getMembreByName(sNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Only the default branch can turn this false, by taking the base class's answer.
		boolean bRetour = true;
		switch(nIndice)
		{
			case 0:
				// Each case fills the caller's descriptor with the live field, its Java name and
				// its plain name, marked non-static and serialisable.
				membre.m_refMembre = mWD_sAPPNAME;
				membre.m_strNomMembre = "mWD_sAPPNAME";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sAPPNAME";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_sPACKAGE;
				membre.m_strNomMembre = "mWD_sPACKAGE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sPACKAGE";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_sVERSION;
				membre.m_strNomMembre = "mWD_sVERSION";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sVERSION";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_nBUILT;
				membre.m_strNomMembre = "mWD_nBUILT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nBUILT";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_dhDATEUPDATE;
				membre.m_strNomMembre = "mWD_dhDATEUPDATE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dhDATEUPDATE";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_sLIENDIRECT;
				membre.m_strNomMembre = "mWD_sLIENDIRECT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLIENDIRECT";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_bObligatoire;
				membre.m_strNomMembre = "mWD_bObligatoire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bObligatoire";
				membre.m_bSerialisable = true;
				break;
			default:
				// Own members take indices 0 to 6, so base members are renumbered from zero: index
				// 9 asks the base for its index 2.
				bRetour = super.getMembreByIndex(nIndice - 7, membre);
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
		// No properties are declared here, so the offset is zero and index n reaches the base
		// unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}
}
