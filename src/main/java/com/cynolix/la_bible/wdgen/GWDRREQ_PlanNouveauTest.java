/*
 * Describes a query that returns IDBIBLE_SQLITE and IDLivre for the rows of BIBLE_SQLITE whose
 * IDLivre lies between 40 and 66, sorted by IDBIBLE_SQLITE. getCodeSQLOriginal gives it as SQL
 * text, and initArbre builds the equivalent tree of Select, From, Where, OrderBy and Limit
 * clauses. getNomFichier and getAliasFichier report the single file read. The two forms are
 * written separately, so both must be edited together.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PlanNouveauTest extends WDDescRequeteWDR
{

		@Override
		public String getNomLogique()
		{
			return "REQ_PlanNouveauTest";
		}

		@Override
		public String getCodeSQLOriginal()
		{
			// BETWEEN includes both ends, so IDLivre 40 and 66 are both returned and 39 is not.
			// With the 1 to 39 range of GWDRREQ_PlanAncienTest, the two queries cover 1 through 66
			// with no overlap.
			return " SELECT  BIBLE_SQLITE.IDBIBLE_SQLITE AS IDBIBLE_SQLITE,	 BIBLE_SQLITE.IDLivre AS IDLivre_BI  FROM  BIBLE_SQLITE  WHERE   BIBLE_SQLITE.IDLivre BETWEEN 40 AND 66  ORDER BY  IDBIBLE_SQLITE ASC";
		}

		@Override
		public WDDescRequeteWDR.Requete initArbre()
					throws WDInvalidSQLException
		{
			// les colonnes à sélectionner
			final Select varSelect=new Select();
			varSelect.setType(1);
			{
				Rubrique rub_IDBIBLE_SQLITE=new Rubrique();
				rub_IDBIBLE_SQLITE.setNom("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setNomFichier("BIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_IDBIBLE_SQLITE);
			}
			{
				// Only two columns are selected, and IDLivre comes out under the alias IDLivre_BI.
				Rubrique rub_IDLivre_BI=new Rubrique();
				rub_IDLivre_BI.setNom("IDLivre");
				rub_IDLivre_BI.setAlias("IDLivre_BI");
				rub_IDLivre_BI.setNomFichier("BIBLE_SQLITE");
				rub_IDLivre_BI.setAliasFichier("BIBLE_SQLITE");
				varSelect.ajouterElement(rub_IDLivre_BI);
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
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			// Création de la clause where
			final Where varWhere=new Where();
			{
				// The operands follow the SQL text's order: the tested column, then the lower
				// bound 40, then the upper bound 66.
				final Expression expr_BETWEEN=new Expression(23, "BETWEEN", "");
				{
					Rubrique rub_IDLivre=new Rubrique();
					// Here the column name carries its file prefix and its alias is plain IDLivre,
					// unlike the Select entries.
					rub_IDLivre.setNom("BIBLE_SQLITE.IDLivre");
					rub_IDLivre.setAlias("IDLivre");
					rub_IDLivre.setNomFichier("BIBLE_SQLITE");
					rub_IDLivre.setAliasFichier("BIBLE_SQLITE");
					expr_BETWEEN.ajouterElement(rub_IDLivre);
				}
				{
					Literal varLiteral=new Literal();
					varLiteral.setValeur("40");
					// Both bounds are strings with the same WL type, 8.
					varLiteral.setTypeWL(8);
					Literal varLiteral_1=new Literal();
					varLiteral_1.setValeur("66");
					varLiteral_1.setTypeWL(8);
					expr_BETWEEN.ajouterElement(varLiteral);
					expr_BETWEEN.ajouterElement(varLiteral_1);
				}
				expr_BETWEEN.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
				varWhere.ajouterElement(expr_BETWEEN);
			}
			// Where sits between From and OrderBy, matching the order of the SQL text.
			varReqSelect.ajouterClause(varWhere);
			// création de la clause order by
			final OrderBy varOrderBy=new OrderBy();
			{
				// le premier élément
				Rubrique rub_IDBIBLE_SQLITE=new Rubrique();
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
			// The SQL text has no LIMIT, yet a Limit clause is still attached, with all three
			// settings at zero.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
			return varReqSelect;
		}

		@Override
		public String getNomFichier(int nIndex)
		{
			// Index 0 is the only file; any other index returns null.
			switch(nIndex)
			{
				case 0 : return "BIBLE_SQLITE";
			}
			return null;
		}

		@Override
		public String getAliasFichier(int nIndex)
		{
			switch(nIndex)
			{
				case 0 : return "BIBLE_SQLITE";
			}
			return null;
		}
}
