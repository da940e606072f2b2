/*
 * Describes a read-only query over BIBLE_SQLITE that returns six columns of every row, sorted by
 * IDBIBLE_SQLITE, in two parallel forms. getCodeSQLOriginal gives the SQL text, and initArbre
 * builds the same query as a tree of Select, From, OrderBy and Limit clauses. getNomLogique names
 * the query, and getNomFichier and getAliasFichier report the one file it reads. Neither form is
 * derived from the other, so an edit to one must be repeated in the other or the two will
 * disagree.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PanAnnuel extends WDDescRequeteWDR
{

		@Override
		public String getNomLogique()
		{
			return "REQ_PanAnnuel";
		}

		@Override
		public String getCodeSQLOriginal()
		{
			// There is no WHERE clause, so every row of BIBLE_SQLITE comes back. Four of the six
			// columns get a _BI suffix in their alias, while IDBIBLE_SQLITE and Chapitre keep
			// their own names.
			return " SELECT  BIBLE_SQLITE.IDBIBLE_SQLITE AS IDBIBLE_SQLITE,	 BIBLE_SQLITE.IDLivre AS IDLivre_BI,	 BIBLE_SQLITE.NomLivre AS NomLivre_BI,	 BIBLE_SQLITE.SigleLivre AS SigleLivre_BI,	 BIBLE_SQLITE.Chapitre AS Chapitre,	 BIBLE_SQLITE.NumVerset AS NumVerset_BI  FROM  BIBLE_SQLITE  ORDER BY  IDBIBLE_SQLITE ASC";
		}

		@Override
		public WDDescRequeteWDR.Requete initArbre()
					throws WDInvalidSQLException
		{
			// les colonnes à sélectionner
			final Select varSelect=new Select();
			varSelect.setType(1);
			{
				// Each Rubrique pairs a column name (setNom) with its output alias. It also names
				// BIBLE_SQLITE as both file and file alias, so it matches the Fichier added to the
				// From clause below.
				Rubrique rub_IDBIBLE_SQLITE=new Rubrique();
				rub_IDBIBLE_SQLITE.setNom("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setNomFichier("BIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_IDBIBLE_SQLITE);
			}
			{
				Rubrique rub_IDLivre_BI=new Rubrique();
				rub_IDLivre_BI.setNom("IDLivre");
				rub_IDLivre_BI.setAlias("IDLivre_BI");
				rub_IDLivre_BI.setNomFichier("BIBLE_SQLITE");
				rub_IDLivre_BI.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_IDLivre_BI);
			}
			{
				Rubrique rub_NomLivre_BI=new Rubrique();
				rub_NomLivre_BI.setNom("NomLivre");
				rub_NomLivre_BI.setAlias("NomLivre_BI");
				rub_NomLivre_BI.setNomFichier("BIBLE_SQLITE");
				rub_NomLivre_BI.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_NomLivre_BI);
			}
			{
				Rubrique rub_SigleLivre_BI=new Rubrique();
				rub_SigleLivre_BI.setNom("SigleLivre");
				rub_SigleLivre_BI.setAlias("SigleLivre_BI");
				rub_SigleLivre_BI.setNomFichier("BIBLE_SQLITE");
				rub_SigleLivre_BI.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_SigleLivre_BI);
			}
			{
				Rubrique rub_Chapitre=new Rubrique();
				rub_Chapitre.setNom("Chapitre");
				rub_Chapitre.setAlias("Chapitre");
				rub_Chapitre.setNomFichier("BIBLE_SQLITE");
				rub_Chapitre.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_Chapitre);
			}
			{
				Rubrique rub_NumVerset_BI=new Rubrique();
				rub_NumVerset_BI.setNom("NumVerset");
				rub_NumVerset_BI.setAlias("NumVerset_BI");
				rub_NumVerset_BI.setNomFichier("BIBLE_SQLITE");
				rub_NumVerset_BI.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_NumVerset_BI);
			}
			// les fichiers
			final From varFrom=new From();
			{
				Fichier fic_BIBLE_SQLITE=new Fichier();
				fic_BIBLE_SQLITE.setNom("BIBLE_SQLITE");
				fic_BIBLE_SQLITE.setAlias("BIBLE_SQLITE");
				varFrom.ajouterElement(fic_BIBLE_SQLITE);
			}
			// requête de type sélection
			final Requete varReqSelect=new Requete(1);
			// Clauses are appended in the same order as in the SQL text: columns, then file, then
			// sort, then limit.
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			// création de la clause order by
			final OrderBy varOrderBy=new OrderBy();
			{
				// le premier élément
				Rubrique rub_IDBIBLE_SQLITE=new Rubrique();
				// The sort key is a new Rubrique rather than the one already in the Select, but it
				// carries the same name, alias and file as the first selected column.
				rub_IDBIBLE_SQLITE.setNom("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setNomFichier("BIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setAliasFichier("BIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.ajouterOption(EWDOptionRequete.TRI, "0");
				rub_IDBIBLE_SQLITE.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
				varOrderBy.ajouterElement(rub_IDBIBLE_SQLITE);
			} 
			varReqSelect.ajouterClause(varOrderBy);
			// création de la clause limit
			final Limit varLimit=new Limit();
			// The SQL text has no LIMIT or OFFSET, yet a Limit clause is still attached, with its
			// type, row count and offset all set to zero.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
			return varReqSelect;
		}

		@Override
		public String getNomFichier(int nIndex)
		{
			// Only index 0 is known because the query reads a single file; any other index,
			// negatives included, falls through to the null return.
			switch(nIndex)
			{
				case 0 : return "BIBLE_SQLITE";
			}
			return null;
		}

		@Override
		public String getAliasFichier(int nIndex)
		{
			// Mirrors getNomFichier, since the file's alias equals its name: BIBLE_SQLITE for
			// index 0 and null otherwise.
			switch(nIndex)
			{
				case 0 : return "BIBLE_SQLITE";
			}
			return null;
		}
}
