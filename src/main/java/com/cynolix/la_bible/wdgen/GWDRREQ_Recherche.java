package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Verses of the default version whose text matches the LIKE pattern pTexte (LIKE ignores the case of
 * ASCII letters); the id column is IDBIBLE whatever the version. Run by FEN_Recherche.
 */
public class GWDRREQ_Recherche extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Recherche";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The id column follows the version: 2 gives IDBIBLE_DARBY, 3 gives IDBIBLE, and anything
		// else gives IDBIBLE_SQLITE. It is aliased IDBIBLE so callers read one name. This must
		// stay in step with getNomFichier.
		String sId = GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(2) ? "IDBIBLE_DARBY"
				: GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(3) ? "IDBIBLE" : "IDBIBLE_SQLITE";
		// pTexte is a bound parameter, so wildcards belong in its value, e.g. "%grâce%".
		return " SELECT  " + sId + " AS IDBIBLE,\t NomLivre,\t Chapitre,\t NumVerset,\t verst  FROM  " + getNomFichier(0)
				+ "  WHERE   verst LIKE {pTexte#0}  ORDER BY  IDBIBLE ASC";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		return null;
	}
	@Override
	public String getNomFichier(int n)
	{
		// The query reads a single file, so only index 0 has a name.
		if (n != 0)
		{
			return null;
		}
		return GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(2) ? "BIBLE_DARBY"
				: GWDPLA_BIBLE.vWD_gnIDVersionBible.opEgal(3) ? "BIBLE_JERUSALEM" : "BIBLE_SQLITE";
	}
	@Override
	public String getAliasFichier(int n)
	{
		return getNomFichier(n);
	}
}
