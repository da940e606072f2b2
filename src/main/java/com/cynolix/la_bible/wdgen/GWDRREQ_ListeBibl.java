/*
 * Describes a query that lists every row of the VERSION table with five columns, ordered by
 * IDVERSION. The query framework it extends asks for a logical name, the SQL text, a clause tree
 * from initArbre, and the table name and alias at each index. initArbre restates the SQL text as
 * Select, From, OrderBy and Limit objects. Each call builds a fresh tree, and no state is kept
 * between calls.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ListeBibl extends WDDescRequeteWDR
{  				  
	@Override
	public String getNomLogique()
	{
		 return "REQ_ListeBibl";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		 // The tree built in initArbre repeats these five columns, the VERSION table and the
		 // IDVERSION ordering, so a change to either one needs the same change in the other.
		 return " SELECT  VERSION.IDVERSION AS IDVERSION,\t VERSION.NomVersion AS NomVersion,\t VERSION.Langue AS Langue,\t VERSION.VersionActif AS VersionActif,\t VERSION.telecharge AS telecharge  FROM  VERSION  ORDER BY  IDVERSION ASC";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		{
			varSelect.setType(1);
			
			{
				// Each column gets a name, an alias, a table and a table alias. Alias equals name
				// throughout, so result columns keep their field names.
				Rubrique rub_IDVERSION = new Rubrique();
				rub_IDVERSION.setNom("IDVERSION");
				rub_IDVERSION.setAlias("IDVERSION");
				rub_IDVERSION.setNomFichier("VERSION");
				rub_IDVERSION.setAliasFichier("VERSION");
				varSelect.ajouterElement(rub_IDVERSION);
			}
			
			{
				Rubrique rub_NomVersion = new Rubrique();
				rub_NomVersion.setNom("NomVersion");
				rub_NomVersion.setAlias("NomVersion");
				rub_NomVersion.setNomFichier("VERSION");
				rub_NomVersion.setAliasFichier("VERSION");
				varSelect.ajouterElement(rub_NomVersion);
			}
			
			{
				Rubrique rub_Langue = new Rubrique();
				rub_Langue.setNom("Langue");
				rub_Langue.setAlias("Langue");
				rub_Langue.setNomFichier("VERSION");
				rub_Langue.setAliasFichier("VERSION");
				varSelect.ajouterElement(rub_Langue);
			}
			
			{
				Rubrique rub_VersionActif = new Rubrique();
				rub_VersionActif.setNom("VersionActif");
				rub_VersionActif.setAlias("VersionActif");
				rub_VersionActif.setNomFichier("VERSION");
				rub_VersionActif.setAliasFichier("VERSION");
				varSelect.ajouterElement(rub_VersionActif);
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
		// Clauses are appended in SQL order: SELECT and FROM first, then ORDER BY, then the Limit.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{
			OrderBy varOrderBy = new OrderBy();
			{

				// A new Rubrique for IDVERSION is built here rather than reusing the one in the
				// select list, because only this copy carries the TRI and INDEX_RUB options.
				Rubrique rub_IDVERSION = new Rubrique();
				rub_IDVERSION.setNom("IDVERSION");
				rub_IDVERSION.setAlias("IDVERSION");
				rub_IDVERSION.setNomFichier("VERSION");
				rub_IDVERSION.setAliasFichier("VERSION");
				rub_IDVERSION.ajouterOption(EWDOptionRequete.TRI, "0");
				rub_IDVERSION.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
				varOrderBy.ajouterElement(rub_IDVERSION);
			}
			varReqSelect.ajouterClause(varOrderBy);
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
		// VERSION is the only table, at index 0. Any other index leaves sNom null, and null is
		// returned.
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
		// Same lookup as getNomFichier: index 0 gives the alias VERSION, and any other index
		// returns null.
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
