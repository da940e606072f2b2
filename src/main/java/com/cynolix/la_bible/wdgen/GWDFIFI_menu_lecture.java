package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window hosted by the CFI_Menu fields of FEN_Marquer and FEN_Comparer. Nothing names its
 * content, so it holds no control.
 */
public class GWDFIFI_menu_lecture extends WDFenetreInterne
{
	/**
	 * Nothing to listen to.
	 */
	public void activerEcoute()
		{
		}
	protected void creerChamps()
		{
		}
	/**
	 * No control is added, so this only sets the window's own properties (197 by 50) before
	 * terminerInitialisation.
	 */
	public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setQuid(3040952199829110417L);
		super.setChecksum("736203511" );
		super.setNom("FI_menu_lecture");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(197,50);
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
