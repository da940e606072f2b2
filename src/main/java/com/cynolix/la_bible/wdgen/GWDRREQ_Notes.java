/*
 * Describes a parameterised query over NOTES. It returns six columns for rows whose effacer is 0
 * and whose IDBIBLE_SQLITE equals the parameter ParamIDBIBLE, ordered by DateNote descending.
 * initArbre builds the matching clause tree, with the WHERE as an AND node over two equality
 * nodes. The parameter is a Parametre leaf that holds only its name, so the tree itself carries no
 * value for it. NOTES is the only table reported by the index lookups.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Notes extends WDDescRequeteWDR
{  				  
	@Override
	public String getNomLogique()
	{
		 return "REQ_Notes";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		 // The parameter is written here as {ParamIDBIBLE#0}, while the tree's expression text and
		 // Parametre node name it ParamIDBIBLE.
		 return " SELECT  NOTES.IDNOTES AS IDNOTES,\t NOTES.Déscription AS Déscription,\t NOTES.DateNote AS DateNote,\t NOTES.effacer AS effacer,\t NOTES.IDBIBLE_SQLITE AS IDBIBLE_SQLITE,\t NOTES.IDVERSION AS IDVERSION  FROM  NOTES  WHERE   NOTES.effacer = 0 AND\tNOTES.IDBIBLE_SQLITE = {ParamIDBIBLE#0}  ORDER BY  DateNote DESC";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		{
			varSelect.setType(1);
			
			{
				Rubrique rub_IDNOTES = new Rubrique();
				rub_IDNOTES.setNom("IDNOTES");
				rub_IDNOTES.setAlias("IDNOTES");
				rub_IDNOTES.setNomFichier("NOTES");
				rub_IDNOTES.setAliasFichier("NOTES");
				varSelect.ajouterElement(rub_IDNOTES);
			}
			
			{
				// Name and alias keep the accented spelling Déscription used in the SQL text; only
				// the Java variable name drops the accent.
				Rubrique rub_Description = new Rubrique();
				rub_Description.setNom("Déscription");
				rub_Description.setAlias("Déscription");
				rub_Description.setNomFichier("NOTES");
				rub_Description.setAliasFichier("NOTES");
				varSelect.ajouterElement(rub_Description);
			}
			
			{
				Rubrique rub_DateNote = new Rubrique();
				rub_DateNote.setNom("DateNote");
				rub_DateNote.setAlias("DateNote");
				rub_DateNote.setNomFichier("NOTES");
				rub_DateNote.setAliasFichier("NOTES");
				varSelect.ajouterElement(rub_DateNote);
			}
			
			{
				// effacer and IDBIBLE_SQLITE are selected even though the WHERE fixes them. In
				// every result row, effacer is 0 and IDBIBLE_SQLITE equals the parameter value.
				Rubrique rub_effacer = new Rubrique();
				rub_effacer.setNom("effacer");
				rub_effacer.setAlias("effacer");
				rub_effacer.setNomFichier("NOTES");
				rub_effacer.setAliasFichier("NOTES");
				varSelect.ajouterElement(rub_effacer);
			}
			
			{
				Rubrique rub_IDBIBLE_SQLITE = new Rubrique();
				rub_IDBIBLE_SQLITE.setNom("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
				rub_IDBIBLE_SQLITE.setNomFichier("NOTES");
				rub_IDBIBLE_SQLITE.setAliasFichier("NOTES");
				varSelect.ajouterElement(rub_IDBIBLE_SQLITE);
			}
			
			{
				Rubrique rub_IDVERSION = new Rubrique();
				rub_IDVERSION.setNom("IDVERSION");
				rub_IDVERSION.setAlias("IDVERSION");
				rub_IDVERSION.setNomFichier("NOTES");
				rub_IDVERSION.setAliasFichier("NOTES");
				varSelect.ajouterElement(rub_IDVERSION);
			}
			
		}
		
		From varFrom = new From();
		{

			Fichier fic_NOTES = new Fichier();
			fic_NOTES.setNom("NOTES");
			fic_NOTES.setAlias("NOTES");
			varFrom.ajouterElement(fic_NOTES);
		}
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{
			Where varWhere = new Where();
			{
				// The AND node holds the two comparisons as children, in the same order as the SQL
				// text. A row is kept only if both hold. For example, a row with effacer 1 is
				// dropped whatever its IDBIBLE_SQLITE.
				Expression expr_AND = new Expression(24, "AND", "NOTES.effacer = 0\r\n	AND	NOTES.IDBIBLE_SQLITE = {ParamIDBIBLE}");
				{
					{
						Expression expr__ = new Expression(9, "=", "NOTES.effacer = 0");
						{
							
							{
								Rubrique rub_effacer = new Rubrique();
								// Inside the WHERE, columns are named with the NOTES prefix, while
								// the select list uses bare names; the alias stays bare in both
								// places.
								rub_effacer.setNom("NOTES.effacer");
								rub_effacer.setAlias("effacer");
								rub_effacer.setNomFichier("NOTES");
								rub_effacer.setAliasFichier("NOTES");
								expr__.ajouterElement(rub_effacer);
							}
							
							{
								Literal varLiteral = new Literal();
								varLiteral.setValeur("0");
								varLiteral.setTypeWL(1);
								expr__.ajouterElement(varLiteral);
							}
							
						}
						expr_AND.ajouterElement(expr__);
					}
					
					{
						// The second comparison pairs the IDBIBLE_SQLITE column with the parameter
						// node instead of a Literal, so the compared value is not fixed in the
						// tree.
						Expression expr___1 = new Expression(9, "=", "NOTES.IDBIBLE_SQLITE = {ParamIDBIBLE}");
						{
							
							{
								Rubrique rub_IDBIBLE_SQLITE = new Rubrique();
								rub_IDBIBLE_SQLITE.setNom("NOTES.IDBIBLE_SQLITE");
								rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
								rub_IDBIBLE_SQLITE.setNomFichier("NOTES");
								rub_IDBIBLE_SQLITE.setAliasFichier("NOTES");
								expr___1.ajouterElement(rub_IDBIBLE_SQLITE);
							}
							
							{
								Parametre param_ParamIDBIBLE = new Parametre();
								// Only the name is set on the parameter node; the tree holds no
								// value for ParamIDBIBLE.
								param_ParamIDBIBLE.setNom("ParamIDBIBLE");
								expr___1.ajouterElement(param_ParamIDBIBLE);
							}
							
						}
						expr_AND.ajouterElement(expr___1);
					}
					
				}
				varWhere.ajouterElement(expr_AND);
			}
			varReqSelect.ajouterClause(varWhere);
		}
		{
			OrderBy varOrderBy = new OrderBy();
			{

				// DateNote is the only ordering column. Its INDEX_RUB of 2 equals its zero-based
				// position in the select list (IDNOTES 0, Déscription 1, DateNote 2). In the same
				// way, IDVERSION's 0 in REQ_ListeBibl equals its first position there.
				Rubrique rub_DateNote = new Rubrique();
				rub_DateNote.setNom("DateNote");
				rub_DateNote.setAlias("DateNote");
				rub_DateNote.setNomFichier("NOTES");
				rub_DateNote.setAliasFichier("NOTES");
				rub_DateNote.ajouterOption(EWDOptionRequete.TRI, "1");
				rub_DateNote.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
				varOrderBy.ajouterElement(rub_DateNote);
			}
			varReqSelect.ajouterClause(varOrderBy);
		}
		{
			// The Limit is appended last with type, record count and offset all set to 0, as in
			// the other two queries.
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
		// Index 0 returns NOTES; any other index leaves sNom null and returns null.
		String sNom = null;
		 switch (n)
		{
		 	case 0:
		 		 sNom = "NOTES";
		 		 break;
		}
		return sNom;
	}
	@Override
	public String getAliasFichier(int n)
	{
		// The alias lookup matches getNomFichier: NOTES at index 0 and null elsewhere.
		String sNom = null;
		 switch (n)
		{
		 	case 0:
		 		 sNom = "NOTES";
		 		 break;
		}
		return sNom;
	}
}
