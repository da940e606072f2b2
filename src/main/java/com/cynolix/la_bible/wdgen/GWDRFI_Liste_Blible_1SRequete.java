/*
 * Describes a fixed query that reads five columns from every row of VERSION, sorted by IDVERSION
 * ascending, in two forms: getCodeSQLOriginal holds the SQL text and initArbre builds the matching
 * clause tree. initArbre appends its Select, From, OrderBy and Limit clauses in that order.
 * getNomFichier and getAliasFichier report VERSION as the only table, at index 0. When a column or
 * the table changes, the text, the tree and the two lookup methods have to be updated together.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFI_Liste_Blible_1SRequete extends WDDescRequeteWDR
{
    public String getNomLogique()
    {
        return "FI_Liste_Blible_1$Requête";
    }

    public String getCodeSQLOriginal()
    {
        // The text has no WHERE clause, so every VERSION row is returned. The tab characters only
        // separate the select items.
        return " SELECT  VERSION.IDVERSION AS IDVERSION,\t VERSION.NomVersion AS NomVersion,\t VERSION.Langue AS Langue,\t VERSION.VersionActif AS VersionActif,\t VERSION.telecharge AS telecharge  FROM  VERSION  ORDER BY  IDVERSION ASC";
    }

    /**
     * Each call builds a new tree. A column added to the SQL text also needs its own Rubrique
     * here, or the text and the tree stop matching.
     */
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
        varSelect.setType(1);
        
        // Each select item is a Rubrique that names the column, its alias, the owning table and
        // the table alias. The order of the ajouterElement calls sets the column order, which puts
        // IDVERSION at index 0.
        WDDescRequeteWDR.Rubrique rub_IDVERSION = new WDDescRequeteWDR.Rubrique();
        rub_IDVERSION.setNom("IDVERSION");
        rub_IDVERSION.setAlias("IDVERSION");
        rub_IDVERSION.setNomFichier("VERSION");
        rub_IDVERSION.setAliasFichier("VERSION");
        varSelect.ajouterElement(rub_IDVERSION);
                
        WDDescRequeteWDR.Rubrique rub_NomVersion = new WDDescRequeteWDR.Rubrique();
        rub_NomVersion.setNom("NomVersion");
        rub_NomVersion.setAlias("NomVersion");
        rub_NomVersion.setNomFichier("VERSION");
        rub_NomVersion.setAliasFichier("VERSION");
        varSelect.ajouterElement(rub_NomVersion);
                
        WDDescRequeteWDR.Rubrique rub_Langue = new WDDescRequeteWDR.Rubrique();
        rub_Langue.setNom("Langue");
        rub_Langue.setAlias("Langue");
        rub_Langue.setNomFichier("VERSION");
        rub_Langue.setAliasFichier("VERSION");
        varSelect.ajouterElement(rub_Langue);
                
        WDDescRequeteWDR.Rubrique rub_VersionActif = new WDDescRequeteWDR.Rubrique();
        rub_VersionActif.setNom("VersionActif");
        rub_VersionActif.setAlias("VersionActif");
        rub_VersionActif.setNomFichier("VERSION");
        rub_VersionActif.setAliasFichier("VERSION");
        varSelect.ajouterElement(rub_VersionActif);
                
        WDDescRequeteWDR.Rubrique rub_telecharge = new WDDescRequeteWDR.Rubrique();
        rub_telecharge.setNom("telecharge");
        rub_telecharge.setAlias("telecharge");
        rub_telecharge.setNomFichier("VERSION");
        rub_telecharge.setAliasFichier("VERSION");
        varSelect.ajouterElement(rub_telecharge);
                
        WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier fic_VERSION = new WDDescRequeteWDR.Fichier();
        fic_VERSION.setNom("VERSION");
        fic_VERSION.setAlias("VERSION");
        varFrom.ajouterElement(fic_VERSION);
                
        WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
        
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);
        WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
        
        // The ORDER BY item is a separate Rubrique, not the select one reused. Its TRI value of 0
        // goes with ASC in the text, and INDEX_RUB 0 matches IDVERSION's position in the select
        // list.
        WDDescRequeteWDR.Rubrique rub_IDVERSION_1 = new WDDescRequeteWDR.Rubrique();
        rub_IDVERSION_1.setNom("IDVERSION");
        rub_IDVERSION_1.setAlias("IDVERSION");
        rub_IDVERSION_1.setNomFichier("VERSION");
        rub_IDVERSION_1.setAliasFichier("VERSION");
        rub_IDVERSION_1.ajouterOption(EWDOptionRequete.TRI,"0");
        rub_IDVERSION_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
        varOrderBy.ajouterElement(rub_IDVERSION_1);
                
        varReqSelect.ajouterClause(varOrderBy);
        // A Limit clause is appended with type, record count and offset all at zero, while the SQL
        // text carries no LIMIT.
        WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        
        varReqSelect.ajouterClause(varLimit);
        return(varReqSelect);
    }

    /**
     * Only index 0 is mapped. Any other index, including a negative one, falls through the switch
     * and returns null.
     */
    public String getNomFichier(int nIndex)
    {
        String nom = null;
        switch (nIndex)
        {
            case 0 :
                nom = "VERSION";
                break;
        }
        return nom;
    }

    /**
     * Follows getNomFichier: the alias equals the table name, and any index other than 0 gives
     * null.
     */
    public String getAliasFichier(int nIndex)
    {
        String alias = null;
        switch (nIndex)
        {
            case 0 :
                alias = "VERSION";
                break;
        }
        return alias;
    }

}
