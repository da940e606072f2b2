/*
 * Describes the query FEN_Mes_Notes_1$Requête. Its SQL selects IDNOTES, IDBIBLE_ST, Déscription as
 * Notes, and DateNote from NOTES, sorted by date ascending. initArbre always throws
 * WDInvalidSQLException, so no parsed tree results, and file name and alias lookups return null.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Mes_Notes_1SRequete extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
        return "FEN_Mes_Notes_1$Requ\u00eate";
    }

	@Override
    public String getCodeSQLOriginal() {
        return " SELECT  NOTES.IDNOTES AS IDNOTES,\t NOTES.IDBIBLE_ST AS IDBIBLE_ST,\t NOTES.D\u00e9scription AS Notes,\t NOTES.DateNote AS DateNote  FROM  NOTES  ORDER BY  DateNote ASC";
    }
	
	@Override
    public Requete initArbre() throws WDInvalidSQLException 
	{
		throw new WDInvalidSQLException("Rubrique IDBIBLE_ST inconnue dans le fichier NOTES. V\u00e9rifiez que la requ\u00eate est en phase avec la description des fichiers.");
	}
	
	@Override
    public String getNomFichier( int nIndice )
	{
     return null;
	}
	
	@Override
    public String getAliasFichier( int nIndice )
	{
     return null;
	}

}
