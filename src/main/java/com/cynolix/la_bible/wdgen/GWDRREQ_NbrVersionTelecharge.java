/*
 * Describes a grouped count query: it counts VERSION rows whose telecharge equals 1 and returns
 * that count as Comptage_1 next to telecharge. initArbre builds the same query as Select, From,
 * Where, GroupBy and Limit clauses. The index lookups report VERSION as the single table at index
 * 0. The WHERE keeps only one telecharge value and the rows are grouped by telecharge, so the
 * result has at most one row, and no row when nothing matches.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NbrVersionTelecharge extends WDDescRequeteWDR
{  				  
	@Override
	public String getNomLogique()
	{
		 return "REQ_NbrVersionTelecharge";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		 return " SELECT  COUNT(VERSION.IDVERSION) AS Comptage_1,\t VERSION.telecharge AS telecharge  FROM  VERSION  WHERE   VERSION.telecharge = 1  GROUP BY  VERSION.telecharge";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		{
			varSelect.setType(1);
			
			{
				// The COUNT is an Expression node whose child is the IDVERSION column. The alias
				// Comptage_1 is set on the expression, not on the column, so the result column is
				// named Comptage_1. Inside the aggregate the column name carries the VERSION
				// prefix, unlike the bare names in the plain select list.
				Expression varExprAgregat = new Expression(31, "COUNT", "COUNT(VERSION.IDVERSION)");
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
				{
					{
						Rubrique rub_IDVERSION = new Rubrique();
						rub_IDVERSION.setNom("VERSION.IDVERSION");
						rub_IDVERSION.setAlias("IDVERSION");
						rub_IDVERSION.setNomFichier("VERSION");
						rub_IDVERSION.setAliasFichier("VERSION");
						varExprAgregat.setAlias("Comptage_1");
						varExprAgregat.ajouterElement(rub_IDVERSION);
					}
					
				}
				varSelect.ajouterElement(varExprAgregat);
			}
			
			{
				Rubrique rub_telecharge = new Rubrique();
				rub_telecharge.setNom("telecharge");
				rub_telecharge.setAlias("telecharge");
				rub_telecharge.setNomFichier("VERSION");
				rub_telecharge.setAliasFichier("VERSION");
				varSelect.ajouterElement(rub_telecharge);
			}
			
		}
		
		From varFrom = new From();
		{

			Fichier fic_VERSION = new Fichier();
			fic_VERSION.setNom("VERSION");
			fic_VERSION.setAlias("VERSION");
			varFrom.ajouterElement(fic_VERSION);
		}
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{
			Where varWhere = new Where();
			{
				// The equality node takes two children in order, the telecharge column and then
				// the literal "1". These are the left and right sides of VERSION.telecharge = 1.
				Expression expr__ = new Expression(9, "=", "VERSION.telecharge = 1");
				{
					
					{
						Rubrique rub_telecharge = new Rubrique();
						rub_telecharge.setNom("VERSION.telecharge");
						rub_telecharge.setAlias("telecharge");
						rub_telecharge.setNomFichier("VERSION");
						rub_telecharge.setAliasFichier("VERSION");
						expr__.ajouterElement(rub_telecharge);
					}
					
					{
						Literal varLiteral = new Literal();
						varLiteral.setValeur("1");
						varLiteral.setTypeWL(1);
						expr__.ajouterElement(varLiteral);
					}
					
				}
				varWhere.ajouterElement(expr__);
			}
			varReqSelect.ajouterClause(varWhere);
		}
		{
			// telecharge is selected outside the aggregate, so it also appears in GROUP BY, as SQL
			// requires for such a column. Removing this clause would leave the plain column
			// ungrouped next to COUNT.
			GroupBy varGroupeBy = new GroupBy();
			{

				Rubrique rub_telecharge = new Rubrique();
				rub_telecharge.setNom("telecharge");
				rub_telecharge.setAlias("telecharge");
				rub_telecharge.setNomFichier("VERSION");
				rub_telecharge.setAliasFichier("VERSION");
				varGroupeBy.ajouterElement(rub_telecharge);
			}
			varReqSelect.ajouterClause(varGroupeBy);
		}
		{
			Limit varLimit = new Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
		}
		return varReqSelect;
	}
	@Override
	public String getNomFichier(int n)
	{
		// Only index 0 maps to VERSION; any other index returns null.
		String sNom = null;
		 switch (n)
		{
		 	case 0:
		 		 sNom = "VERSION";
		 		 break;
		}
		return sNom;
	}
	@Override
	public String getAliasFichier(int n)
	{
		// The alias lookup mirrors getNomFichier, with VERSION at index 0 and null for any other
		// index.
		String sNom = null;
		 switch (n)
		{
		 	case 0:
		 		 sNom = "VERSION";
		 		 break;
		}
		return sNom;
	}
}
