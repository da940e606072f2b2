/*
 * Describes a delete that empties the NOTES file. getCodeSQLOriginal gives DELETE FROM NOTES with
 * no WHERE, so every row is removed, and initArbre builds the matching tree from the file alone.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_RazAllNote extends WDDescRequeteWDR
{

		@Override
		public String getNomLogique()
		{
			return "REQ_RazAllNote";
		}

		@Override
		public String getCodeSQLOriginal()
		{
			return " DELETE FROM  NOTES";
		}

		@Override
		public WDDescRequeteWDR.Requete initArbre()
					throws WDInvalidSQLException
		{
			// les fichiers
			final Fichier fic_NOTES=new Fichier();
			fic_NOTES.setNom("NOTES");
			fic_NOTES.setAlias("NOTES");
			// requête de type suppression
			final Requete varReqDelete=new Requete(5);
			// The Fichier itself is added as the only clause; there are no Select, From or Where
			// clauses.
			varReqDelete.ajouterClause(fic_NOTES);
			return varReqDelete;
		}

		@Override
		public String getNomFichier(int nIndex)
		{
			switch(nIndex)
			{
				// NOTES is the only file, so any index other than 0 returns null.
				case 0 : return "NOTES";
			}
			return null;
		}

		@Override
		public String getAliasFichier(int nIndex)
		{
			switch(nIndex)
			{
				case 0 : return "NOTES";
			}
			return null;
		}
}
