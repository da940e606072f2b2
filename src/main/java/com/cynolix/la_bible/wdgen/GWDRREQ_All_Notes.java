/*
 * Describes the query that lists notes whose effacer column is 0, most recent DateNote first,
 * returning all six NOTES columns. getCodeSQLOriginal gives the SQL text, and initArbre builds the
 * matching tree of Select, From, Where, OrderBy and Limit clauses, appended in that order.
 * getNomFichier and getAliasFichier report NOTES as the only table, at index 0. A column or
 * condition changed in one place has to be changed in the text and the tree alike.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_All_Notes extends WDDescRequeteWDR
{
    public String getNomLogique()
    {
        return "REQ_All_Notes";
    }

    public String getCodeSQLOriginal()
    {
        // Notes whose effacer is not 0 are excluded. The column name Déscription keeps its accent
        // in both the text and the tree, so the two must be spelled the same way.
        return " SELECT  NOTES.IDNOTES AS IDNOTES,\t NOTES.Déscription AS Déscription,\t NOTES.DateNote AS DateNote,\t NOTES.effacer AS effacer,\t NOTES.IDBIBLE_SQLITE AS IDBIBLE_SQLITE,\t NOTES.IDVERSION AS IDVERSION  FROM  NOTES  WHERE   NOTES.effacer = 0  ORDER BY  DateNote DESC";
    }

    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
        varSelect.setType(1);
        
        // Select items are appended in the text's order (IDNOTES, Déscription, DateNote, effacer,
        // IDBIBLE_SQLITE, IDVERSION), which puts DateNote at index 2. The ORDER BY item below
        // depends on that position.
        WDDescRequeteWDR.Rubrique rub_IDNOTES = new WDDescRequeteWDR.Rubrique();
        rub_IDNOTES.setNom("IDNOTES");
        rub_IDNOTES.setAlias("IDNOTES");
        rub_IDNOTES.setNomFichier("NOTES");
        rub_IDNOTES.setAliasFichier("NOTES");
        varSelect.ajouterElement(rub_IDNOTES);
                
        WDDescRequeteWDR.Rubrique rub_Description = new WDDescRequeteWDR.Rubrique();
        rub_Description.setNom("Déscription");
        rub_Description.setAlias("Déscription");
        rub_Description.setNomFichier("NOTES");
        rub_Description.setAliasFichier("NOTES");
        varSelect.ajouterElement(rub_Description);
                
        WDDescRequeteWDR.Rubrique rub_DateNote = new WDDescRequeteWDR.Rubrique();
        rub_DateNote.setNom("DateNote");
        rub_DateNote.setAlias("DateNote");
        rub_DateNote.setNomFichier("NOTES");
        rub_DateNote.setAliasFichier("NOTES");
        varSelect.ajouterElement(rub_DateNote);
                
        WDDescRequeteWDR.Rubrique rub_effacer = new WDDescRequeteWDR.Rubrique();
        rub_effacer.setNom("effacer");
        rub_effacer.setAlias("effacer");
        rub_effacer.setNomFichier("NOTES");
        rub_effacer.setAliasFichier("NOTES");
        varSelect.ajouterElement(rub_effacer);
                
        WDDescRequeteWDR.Rubrique rub_IDBIBLE_SQLITE = new WDDescRequeteWDR.Rubrique();
        rub_IDBIBLE_SQLITE.setNom("IDBIBLE_SQLITE");
        rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
        rub_IDBIBLE_SQLITE.setNomFichier("NOTES");
        rub_IDBIBLE_SQLITE.setAliasFichier("NOTES");
        varSelect.ajouterElement(rub_IDBIBLE_SQLITE);
                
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
        // The WHERE test is an Expression that holds its operator and its source text. Two
        // children are added to it in operand order: first the column on the left, then the
        // literal 0.
        WDDescRequeteWDR.Expression expr___ = new WDDescRequeteWDR.Expression(9,"=","NOTES.effacer = 0");
        
        // Unlike the select items, this Rubrique names the column with its table, as
        // NOTES.effacer, the way the condition is written, while its alias stays effacer.
        WDDescRequeteWDR.Rubrique rub_effacer_1 = new WDDescRequeteWDR.Rubrique();
        rub_effacer_1.setNom("NOTES.effacer");
        rub_effacer_1.setAlias("effacer");
        rub_effacer_1.setNomFichier("NOTES");
        rub_effacer_1.setAliasFichier("NOTES");
        expr___.ajouterElement(rub_effacer_1);
        // The compared value 0 is held here as a string, with a type code set on the next line.
        // The operand comes from this node, not from the expression's source text.
        WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
        varLiteral.setValeur("0");
        varLiteral.setTypeWL(1);
        
        expr___.ajouterElement(varLiteral);
        WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
        varWhere.ajouterElement(expr___);
        
        varReqSelect.ajouterClause(varWhere);
        WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
        
        // TRI 1 goes with DESC in the text, so the latest DateNote comes first. INDEX_RUB 2
        // matches DateNote's place in the select list (IDNOTES 0, Déscription 1, DateNote 2), so
        // it would have to change if the select items were reordered.
        WDDescRequeteWDR.Rubrique rub_DateNote_1 = new WDDescRequeteWDR.Rubrique();
        rub_DateNote_1.setNom("DateNote");
        rub_DateNote_1.setAlias("DateNote");
        rub_DateNote_1.setNomFichier("NOTES");
        rub_DateNote_1.setAliasFichier("NOTES");
        rub_DateNote_1.ajouterOption(EWDOptionRequete.TRI,"1");
        rub_DateNote_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
        varOrderBy.ajouterElement(rub_DateNote_1);
                
        varReqSelect.ajouterClause(varOrderBy);
        // Record count and offset are zero, and the SQL text has no LIMIT.
        WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
        varLimit.setType(0);
        varLimit.setNbEnregs(0);
        varLimit.setOffset(0);
        
        varReqSelect.ajouterClause(varLimit);
        return(varReqSelect);
    }

    /**
     * Returns NOTES for index 0 and null for any other index.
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
     * Same mapping as getNomFichier: the alias NOTES for index 0, and null for any other index.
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
