/*
 * Describes the query FEN_Lecture_1$Requête to the query framework. It carries no SQL text,
 * returns null for every file name and alias, and building its tree always throws
 * WDInvalidSQLException about IDBIBLE_ST in NOTES.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Lecture_1SRequete extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
        return "FEN_Lecture_1$Requ\u00eate";
    }

	@Override
    public String getCodeSQLOriginal() {
        return "";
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
