/*
 * Describes a fixed database query that selects seven columns from the BIBLE_SQLITE table for one
 * verse, matched on book name, chapter and verse number given as the parameters Pnomliv,
 * ParamChapitre and ParamNumVerset. The same query exists in two forms: getCodeSQLOriginal returns
 * it as SQL text, and initArbre builds it as a tree of Select, From, Where and Limit clauses whose
 * leaves are column, table and parameter descriptors. getNomFichier and getAliasFichier describe
 * the single table the query reads, at index 0.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_compareLouis
      extends WDDescRequeteWDR
{
   @Override
   public String getNomLogique()
   {
      return "REQ_compareLouis";
   }

   @Override
   public String getCodeSQLOriginal()
   {
      // Placeholders in this text carry a suffix giving their position (#0, #1, #2), while the
      // tree built in initArbre names the same parameters without it, so a renamed parameter has
      // to be changed in both places.
      return new StringBuilder(" SELECT  BIBLE_SQLITE.IDBIBLE_SQLITE AS IDBIBLE_SQLITE,").append("\t BIBLE_SQLITE.IDLivre AS IDLivre,").append(
            "\t BIBLE_SQLITE.NomLivre AS NomLivre,").append("\t BIBLE_SQLITE.SigleLivre AS SigleLivre,").append("\t BIBLE_SQLITE.Chapitre AS Chapitre,").append(
            "\t BIBLE_SQLITE.verst AS verst,").append("\t BIBLE_SQLITE.NumVerset AS NumVerset  FROM  BIBLE_SQLITE  WHERE   BIBLE_SQLITE.NomLivre = {Pnomliv#0} AND").append(
            "\tBIBLE_SQLITE.Chapitre = {ParamChapitre#1} AND").append("\tBIBLE_SQLITE.NumVerset = {ParamNumVerset#2}").toString();
   }

   @Override
   public WDDescRequeteWDR.Requete initArbre()
         throws WDInvalidSQLException
   {
      Select varSelect = new Select();
      varSelect.setType(1);

      // Each column descriptor names the column, its alias, its table and the table alias; the
      // seven are added in the same order as the SQL select list, so the result columns come back
      // in that order.
      WDDescRequeteWDR.Rubrique rub_IDBIBLE_SQLITE = new WDDescRequeteWDR.Rubrique();
      rub_IDBIBLE_SQLITE.setNom("IDBIBLE_SQLITE");
      rub_IDBIBLE_SQLITE.setAlias("IDBIBLE_SQLITE");
      rub_IDBIBLE_SQLITE.setNomFichier("BIBLE_SQLITE");
      rub_IDBIBLE_SQLITE.setAliasFichier("BIBLE_SQLITE");
      varSelect.ajouterElement(rub_IDBIBLE_SQLITE);

      WDDescRequeteWDR.Rubrique rub_IDLivre = new WDDescRequeteWDR.Rubrique();
      rub_IDLivre.setNom("IDLivre");
      rub_IDLivre.setAlias("IDLivre");
      rub_IDLivre.setNomFichier("BIBLE_SQLITE");
      rub_IDLivre.setAliasFichier("BIBLE_SQLITE");
      varSelect.ajouterElement(rub_IDLivre);

      WDDescRequeteWDR.Rubrique rub_NomLivre = new WDDescRequeteWDR.Rubrique();
      rub_NomLivre.setNom("NomLivre");
      rub_NomLivre.setAlias("NomLivre");
      rub_NomLivre.setNomFichier("BIBLE_SQLITE");
      rub_NomLivre.setAliasFichier("BIBLE_SQLITE");
      varSelect.ajouterElement(rub_NomLivre);

      WDDescRequeteWDR.Rubrique rub_SigleLivre = new WDDescRequeteWDR.Rubrique();
      rub_SigleLivre.setNom("SigleLivre");
      rub_SigleLivre.setAlias("SigleLivre");
      rub_SigleLivre.setNomFichier("BIBLE_SQLITE");
      rub_SigleLivre.setAliasFichier("BIBLE_SQLITE");
      varSelect.ajouterElement(rub_SigleLivre);

      WDDescRequeteWDR.Rubrique rub_Chapitre = new WDDescRequeteWDR.Rubrique();
      rub_Chapitre.setNom("Chapitre");
      rub_Chapitre.setAlias("Chapitre");
      rub_Chapitre.setNomFichier("BIBLE_SQLITE");
      rub_Chapitre.setAliasFichier("BIBLE_SQLITE");
      varSelect.ajouterElement(rub_Chapitre);

      WDDescRequeteWDR.Rubrique rub_verst = new WDDescRequeteWDR.Rubrique();
      rub_verst.setNom("verst");
      rub_verst.setAlias("verst");
      rub_verst.setNomFichier("BIBLE_SQLITE");
      rub_verst.setAliasFichier("BIBLE_SQLITE");
      varSelect.ajouterElement(rub_verst);

      WDDescRequeteWDR.Rubrique rub_NumVerset = new WDDescRequeteWDR.Rubrique();
      rub_NumVerset.setNom("NumVerset");
      rub_NumVerset.setAlias("NumVerset");
      rub_NumVerset.setNomFichier("BIBLE_SQLITE");
      rub_NumVerset.setAliasFichier("BIBLE_SQLITE");
      varSelect.ajouterElement(rub_NumVerset);

      // The table appears under the same name and alias here and in getNomFichier and
      // getAliasFichier at index 0, and every column descriptor refers to it by that alias.
      From varFrom = new From();

      WDDescRequeteWDR.Fichier fic_BIBLE_SQLITE = new WDDescRequeteWDR.Fichier();
      fic_BIBLE_SQLITE.setNom("BIBLE_SQLITE");
      fic_BIBLE_SQLITE.setAlias("BIBLE_SQLITE");
      varFrom.ajouterElement(fic_BIBLE_SQLITE);

      // Clauses are attached in SQL order: select list, then table, then the condition and the
      // limit below.
      WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
      varReqSelect.ajouterClause(varSelect);
      varReqSelect.ajouterClause(varFrom);

      // The condition is nested to the left as (NomLivre AND Chapitre) AND NumVerset: this root
      // gets expr_AND_1 and the NumVerset comparison as its two children, and the text of each
      // node repeats the text of its subtree.
      Expression expr_AND = new Expression(24, "AND", "BIBLE_SQLITE.NomLivre = {Pnomliv}\r\n\tAND\tBIBLE_SQLITE.Chapitre = {ParamChapitre}\r\n\tAND\tBIBLE_SQLITE.NumVerset = {ParamNumVerset}");

      Expression expr_AND_1 = new Expression(24, "AND", "BIBLE_SQLITE.NomLivre = {Pnomliv}\r\n\tAND\tBIBLE_SQLITE.Chapitre = {ParamChapitre}");

      Expression expr__ = new Expression(9, "=", "BIBLE_SQLITE.NomLivre = {Pnomliv}");

      // Inside a condition the column is named with its table prefix, BIBLE_SQLITE.NomLivre,
      // unlike the bare names in the select list, while the alias stays the bare column name.
      WDDescRequeteWDR.Rubrique rub_NomLivre_1 = new WDDescRequeteWDR.Rubrique();
      rub_NomLivre_1.setNom("BIBLE_SQLITE.NomLivre");
      rub_NomLivre_1.setAlias("NomLivre");
      rub_NomLivre_1.setNomFichier("BIBLE_SQLITE");
      rub_NomLivre_1.setAliasFichier("BIBLE_SQLITE");
      expr__.ajouterElement(rub_NomLivre_1);

      // Each comparison receives its operands in order, column first and then the parameter, and
      // the parameter is identified only by its name.
      WDDescRequeteWDR.Parametre param_Pnomliv = new WDDescRequeteWDR.Parametre();
      param_Pnomliv.setNom("Pnomliv");
      expr__.ajouterElement(param_Pnomliv);
      expr_AND_1.ajouterElement(expr__);

      Expression expr___1 = new Expression(9, "=", "BIBLE_SQLITE.Chapitre = {ParamChapitre}");

      WDDescRequeteWDR.Rubrique rub_Chapitre_1 = new WDDescRequeteWDR.Rubrique();
      rub_Chapitre_1.setNom("BIBLE_SQLITE.Chapitre");
      rub_Chapitre_1.setAlias("Chapitre");
      rub_Chapitre_1.setNomFichier("BIBLE_SQLITE");
      rub_Chapitre_1.setAliasFichier("BIBLE_SQLITE");
      expr___1.ajouterElement(rub_Chapitre_1);

      WDDescRequeteWDR.Parametre param_ParamChapitre = new WDDescRequeteWDR.Parametre();
      param_ParamChapitre.setNom("ParamChapitre");
      expr___1.ajouterElement(param_ParamChapitre);
      expr_AND_1.ajouterElement(expr___1);
      // The inner AND is attached to the root only after both of its comparisons have been added
      // to it, so the root's first child is complete.
      expr_AND.ajouterElement(expr_AND_1);

      Expression expr___2 = new Expression(9, "=", "BIBLE_SQLITE.NumVerset = {ParamNumVerset}");

      WDDescRequeteWDR.Rubrique rub_NumVerset_1 = new WDDescRequeteWDR.Rubrique();
      rub_NumVerset_1.setNom("BIBLE_SQLITE.NumVerset");
      rub_NumVerset_1.setAlias("NumVerset");
      rub_NumVerset_1.setNomFichier("BIBLE_SQLITE");
      rub_NumVerset_1.setAliasFichier("BIBLE_SQLITE");
      expr___2.ajouterElement(rub_NumVerset_1);

      WDDescRequeteWDR.Parametre param_ParamNumVerset = new WDDescRequeteWDR.Parametre();
      param_ParamNumVerset.setNom("ParamNumVerset");
      expr___2.ajouterElement(param_ParamNumVerset);
      expr_AND.ajouterElement(expr___2);

      // The Where clause holds only the root expression, and the whole condition tree hangs under
      // it.
      Where varWhere = new Where();
      varWhere.ajouterElement(expr_AND);
      varReqSelect.ajouterClause(varWhere);

      Limit varLimit = new Limit();
      varLimit.setType(0);
      varLimit.setNbEnregs(0);
      varLimit.setOffset(0);
      varReqSelect.ajouterClause(varLimit);

      return varReqSelect;
   }

   /**
    * Only index 0 is mapped; the switch has no other case and no default, so any other index,
    * negative ones included, returns null.
    */
   @Override
   public String getNomFichier(int nIndex)
   {
      String fileName = null;
      switch (nIndex)
      {
         case 0:
            fileName = "BIBLE_SQLITE";
      }
      return fileName;
   }

   /**
    * Mirrors getNomFichier: index 0 gives the table alias, and every other index gives null.
    */
   @Override
   public String getAliasFichier(int nIndex)
   {
      String aliasName = null;
      switch (nIndex)
      {
         case 0:
            aliasName = "BIBLE_SQLITE";
      }
      return aliasName;
   }
}
