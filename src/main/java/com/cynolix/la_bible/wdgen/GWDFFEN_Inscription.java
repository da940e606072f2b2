package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Sign-up window declared by the project; nothing opens it and it has no job of its own, so it
 * declares no control.
 */
public class GWDFFEN_Inscription extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project instance. This is the only member the window declares.
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Inscription;
		}
	}
}
