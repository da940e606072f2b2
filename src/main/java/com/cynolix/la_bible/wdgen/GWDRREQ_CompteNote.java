/*
 * Describes a parameterised query that counts the notes with effacer 0 for one IDBIBLE_SQLITE
 * value within one IDVERSION. The SQL text marks the two inputs as {pNotes#0} and
 * {ParamIDVERSION#1}, while the tree built by initArbre refers to them by bare name through
 * Parametre nodes. initArbre appends Select, From, Where, GroupBy and Limit in that order.
 * getNomFichier and getAliasFichier report NOTES as the single table.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CompteNote extends WDDescRequeteWDR
{
    public String getNomLogique()
    {
        return "REQ_CompteNote";
    }

    public String getCodeSQLOriginal()
    {
        // The WHERE fixes effacer to 0 and IDVERSION to the parameter, so grouping on those two
        // columns yields at most one row. When no note matches, standard SQL grouping returns no
        // row rather than a count of 0. For example, pNotes 12 and ParamIDVERSION 3 with two
        // matching notes give the single row effacer 0, Comptage_1 2, IDVERSION 3.
        return " SELECT  NOTES.effacer AS effacer,\t COUNT(NOTES.IDBIBLE_SQLITE) AS Comptage_1,\t NOTES.IDVERSION AS IDVERSION  FROM  NOTES  WHERE   NOTES.effacer = 0 AND\tNOTES.IDBIBLE_SQLITE = {pNotes#0} AND\tNOTES.IDVERSION = {ParamIDVERSION#1}  GROUP BY  NOTES.effacer,\t NOTES.IDVERSION";
    }

    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
        varSelect.setType(1);
        
        WDDescRequeteWDR.Rubrique rub_effacer = new WDDescRequeteWDR.Rubrique();
        rub_effacer.setNom("effacer");
        rub_effacer.setAlias("effacer");
        rub_effacer.setNomFichier("NOTES");
        rub_effacer.setAliasFichier("NOTES");
        varSelect.ajouterElement(rub_effacer);
                
        // The count is an aggregate Expression that wraps a Rubrique for the counted column. Its
        // result column is named Comptage_1 by the alias set on the Expression, not on the inner
        // Rubrique. COUNT on a column skips nulls, but the WHERE already requires IDBIBLE_SQLITE
        // to equal pNotes.
        WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(31,"COUNT","COUNT(NOTES.IDBIBLE_SQLITE)");
        varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
        WDDescRequeteWDR.Rubrique rub_IDBIBLE_SQLITE = new WDDescRequeteWDR.Rubrique();
        rub_IDBIBLE_SQLITE.setNom("NOTES.IDBIBLE_SQLITE");
        rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
        rub_IDBIBLE_SQLITE.setNomFichier("NOTES");
        rub_IDBIBLE_SQLITE.setAliasFichier("NOTES");
        
        varExprAgregat.setAlias("Comptage_1");
        varExprAgregat.ajouterElement(rub_IDBIBLE_SQLITE);
        varSelect.ajouterElement(varExprAgregat);
                
        WDDescRequeteWDR.Rubrique rub_IDVERSION = new WDDescRequeteWDR.Rubrique();
        rub_IDVERSION.setNom("IDVERSION");
        rub_IDVERSION.setAlias("IDVERSION");
        rub_IDVERSION.setNomFichier("NOTES");
        rub_IDVERSION.setAliasFichier("NOTES");
        varSelect.ajouterElement(rub_IDVERSION);
                
        WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier fic_NOTES = new WDDescRequeteWDR.Fichier();
        fic_NOTES.setNom("NOTES");
        fic_NOTES.setAlias("NOTES");
        varFrom.ajouterElement(fic_NOTES);
                
        WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
        
        varReqSelect.ajouterClause(varSelect);
        varReqSelect.ajouterClause(varFrom);
        // The condition is built left-nested as (A AND B) AND C. expr_AND takes expr_AND_1, which
        // holds effacer = 0 AND IDBIBLE_SQLITE = pNotes, as its first child, and the IDVERSION
        // test as its second. Each node's source text uses the bare parameter names, without the
        // #0 and #1 suffixes seen in getCodeSQLOriginal.
        WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","NOTES.effacer = 0\r\n\tAND\tNOTES.IDBIBLE_SQLITE = {pNotes}\r\n\tAND\tNOTES.IDVERSION = {ParamIDVERSION}");
        WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,"AND","NOTES.effacer = 0\r\n\tAND\tNOTES.IDBIBLE_SQLITE = {pNotes}");
        WDDescRequeteWDR.Expression expr___ = new WDDescRequeteWDR.Expression(9,"=","NOTES.effacer = 0");
        
        // Columns inside the condition are named with their table, as NOTES.effacer, while the
        // alias stays the bare column name.
        WDDescRequeteWDR.Rubrique rub_effacer_1 = new WDDescRequeteWDR.Rubrique();
        rub_effacer_1.setNom("NOTES.effacer");
        rub_effacer_1.setAlias("effacer");
        rub_effacer_1.setNomFichier("NOTES");
        rub_effacer_1.setAliasFichier("NOTES");
        expr___.ajouterElement(rub_effacer_1);
        WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
        varLiteral.setValeur("0");
        varLiteral.setTypeWL(1);
        
        expr___.ajouterElement(varLiteral);
        // expr_AND_1 receives its left test here and its right test below, before it is added as
        // the first child of expr_AND.
        expr_AND_1.ajouterElement(expr___);
        WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","NOTES.IDBIBLE_SQLITE = {pNotes}");
        
        WDDescRequeteWDR.Rubrique rub_IDBIBLE_SQLITE_1 = new WDDescRequeteWDR.Rubrique();
        rub_IDBIBLE_SQLITE_1.setNom("NOTES.IDBIBLE_SQLITE");
        rub_IDBIBLE_SQLITE_1.setAlias("IDBIBLE_SQLITE");
        rub_IDBIBLE_SQLITE_1.setNomFichier("NOTES");
        rub_IDBIBLE_SQLITE_1.setAliasFichier("NOTES");
        expr___1.ajouterElement(rub_IDBIBLE_SQLITE_1);
        // No value is set on this node. Only the name pNotes links it to the {pNotes} placeholder
        // in the condition text.
        WDDescRequeteWDR.Parametre param_pNotes = new WDDescRequeteWDR.Parametre();
        param_pNotes.setNom("pNotes");
        
        expr___1.ajouterElement(param_pNotes);
        expr_AND_1.ajouterElement(expr___1);
        expr_AND.ajouterElement(expr_AND_1);
        WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,"=","NOTES.IDVERSION = {ParamIDVERSION}");
        
        WDDescRequeteWDR.Rubrique rub_IDVERSION_1 = new WDDescRequeteWDR.Rubrique();
        rub_IDVERSION_1.setNom("NOTES.IDVERSION");
        rub_IDVERSION_1.setAlias("IDVERSION");
        rub_IDVERSION_1.setNomFichier("NOTES");
        rub_IDVERSION_1.setAliasFichier("NOTES");
        expr___2.ajouterElement(rub_IDVERSION_1);
        // Likewise only named, ParamIDVERSION supplies the right side of the outer AND's second
        // test.
        WDDescRequeteWDR.Parametre param_ParamIDVERSION = new WDDescRequeteWDR.Parametre();
        param_ParamIDVERSION.setNom("ParamIDVERSION");
        
        expr___2.ajouterElement(param_ParamIDVERSION);
        expr_AND.ajouterElement(expr___2);
        WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
        varWhere.ajouterElement(expr_AND);
        
        varReqSelect.ajouterClause(varWhere);
        // The grouping columns are new Rubrique objects with bare names, in the same order as the
        // SQL GROUP BY: effacer, then IDVERSION. Both are non-aggregate select items, and standard
        // SQL requires such items to be grouped on.
        WDDescRequeteWDR.GroupBy varGroupeBy = new WDDescRequeteWDR.GroupBy();
        
        WDDescRequeteWDR.Rubrique rub_effacer_2 = new WDDescRequeteWDR.Rubrique();
        rub_effacer_2.setNom("effacer");
        rub_effacer_2.setAlias("effacer");
        rub_effacer_2.setNomFichier("NOTES");
        rub_effacer_2.setAliasFichier("NOTES");
        varGroupeBy.ajouterElement(rub_effacer_2);
                
        WDDescRequeteWDR.Rubrique rub_IDVERSION_2 = new WDDescRequeteWDR.Rubrique();
        rub_IDVERSION_2.setNom("IDVERSION");
        rub_IDVERSION_2.setAlias("IDVERSION");
        rub_IDVERSION_2.setNomFichier("NOTES");
        rub_IDVERSION_2.setAliasFichier("NOTES");
        varGroupeBy.ajouterElement(rub_IDVERSION_2);
                
        varReqSelect.ajouterClause(varGroupeBy);
        // The Limit clause is added with all three settings at zero, while the text has no LIMIT.
        WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        
        varReqSelect.ajouterClause(varLimit);
        return(varReqSelect);
    }

    /**
     * Index 0 maps to NOTES, and any other index returns null.
     */
    public String getNomFichier(int nIndex)
    {
        String nom = null;
        switch (nIndex)
        {
            case 0 :
                nom = "NOTES";
                break;
        }
        return nom;
    }

    /**
     * The alias matches the table name for index 0, and any other index returns null.
     */
    public String getAliasFichier(int nIndex)
    {
        String alias = null;
        switch (nIndex)
        {
            case 0 :
                alias = "NOTES";
                break;
        }
        return alias;
    }

}
