package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window declared by the project; nothing hosts it and it has no job of its own.
 */
public class GWDFIFI_ZML_Options extends WDFenetreInterne
{
	public void activerEcoute()
		{
		}
	protected void creerChamps()
		{
		}
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setQuid(3048118309845372150L);
		super.setChecksum("840812096" );
		super.setNom("FI_ZML_Options");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(232,533);
		super.setTailleMin(0,0);
		super.setTailleMax(2147483647,2147483647);
		super.setCouleurFond(16777215);
		activerEcoute();
		super.terminerInitialisation();
		}
	public boolean isUniteAffichageLogique()
		{
		return false;
		}

}
