/*
 * Static entry points map each database call onto data source objects. Names resolve through
 * WDGestionnaireHF.getSource, and a field name travels as a plain string. Each operation casts its
 * argument to WDFichierHF, WDRequeteHF or WDSourceDonnees and wraps the returned flag or count in
 * a WDBooleen or WDEntier. Reading, writing and creating need a WDFichierHF, while hTrouve,
 * hNbEnr, SQL execution and hAnnuleDeclaration accept any WDSourceDonnees. An object of another
 * type ends in a ClassCastException.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

/**
 * Fonctions de base de données (lecture, recherche, ajout, modification, suppression, création, exécution
 * de requêtes) sur les fichiers de l'analyse, les requêtes du projet et les sources de données.
 * Une rubrique passée seule est son nom, résolu dans le fichier de l'appel.
 */
public class WDAPIHF
{
	public static WDSourceDonnees getFichierSansCasseNiAccent(String strNom)
	{
		return WDGestionnaireHF.getSource(strNom);
	}

	/**
	 * Files and queries share one lookup, so a query name resolves exactly as a file name would.
	 */
	public static WDSourceDonnees getRequeteSansCasseNiAccent(String strNom)
	{
		return WDGestionnaireHF.getSource(strNom);
	}

	/**
	 * The field stays a name, and hLitRecherchePremier reads it back with getString before
	 * searching.
	 */
	public static WDObjet getRubriqueSansCasseNiAccent(String strNom)
	{
		return new WDChaineU(strNom);
	}

	/**
	 * Toute connexion est la base de l'analyse.
	 */
	public static WDObjet getConnexion(String strNom)
	{
		return new WDChaineU(strNom);
	}

	public static WDObjet hLitPremier(WDObjet fichier)
	{
		// Passes no field and no value to lireRecherche, unlike hLitRecherchePremier, which passes
		// both.
		return new WDBooleen(((WDFichierHF) fichier).lireRecherche(null, null));
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		return new WDBooleen(((WDFichierHF) fichier).lireRecherche(rubrique.getString(), valeur));
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(((WDSourceDonnees) fichier).isTrouve());
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).ajouter());
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).modifier());
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).supprimer());
	}

	public static WDObjet hNbEnr(WDObjet source)
	{
		return new WDEntier(((WDSourceDonnees) source).getNbEnr());
	}

	public static WDObjet hCreationSiInexistant(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).creerSiInexistant());
	}

	/**
	 * Delegates with an empty parameter array, so the query runs with no parameters.
	 */
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode)
	{
		return hExecuteRequete(requete, mode, new WDObjet[0]);
	}

	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] tabParametres)
	{
		return new WDBooleen(((WDRequeteHF) requete).executer(tabParametres));
	}

	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, String strSQL)
	{
		return new WDBooleen(((WDSourceDonnees) source).executer(strSQL, new String[0]));
	}

	/**
	 * In line with getConnexion, the connection name and mode do not reach the source, and the
	 * call goes through the three-argument form with a null mode.
	 */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, String strConnexion, int nMode, String strSQL)
	{
		return hExecuteRequeteSQL(source, null, strSQL);
	}

	public static void hAnnuleDeclaration(WDObjet source)
	{
		((WDSourceDonnees) source).annulerDeclaration();
	}
}
