/*
 * Rewrites the query's original SQL, turning each {name#n} into "?", then runs it through the
 * two-argument executer with the strings of the matching parameters, in placeholder order.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Requête déclarée par le projet : elle exécute son code SQL, chaque {nom#n} y recevant le paramètre d'indice n (0 pour le premier).
 */
public class WDRequeteHF extends WDSourceDonnees
{
	private static final Pattern PARAMETRE = Pattern.compile("\\{[^{}#]*#(\\d+)\\}");
	private final WDDescRequeteWDR m_description;

	public WDRequeteHF(WDDescRequeteWDR description)
	{
		m_description = description;
		setNomSource(description.getNomLogique());
	}

	public boolean executer(WDObjet[] tabParametres)
	{
		Matcher parametre = PARAMETRE.matcher(m_description.getCodeSQLOriginal());
		StringBuffer sql = new StringBuffer();
		List<String> valeurs = new ArrayList<String>();
		while (parametre.find())
		{
			// For "a={x#1} AND b={y#0}" this gives "a=? AND b=?" with values [parameter 1,
			// parameter 0]; an n not below the array length throws.
			valeurs.add(tabParametres[Integer.parseInt(parametre.group(1))].getString());
			parametre.appendReplacement(sql, "?");
		}
		// Keeps the SQL that follows the last placeholder.
		parametre.appendTail(sql);
		return executer(sql.toString(), valeurs.toArray(new String[0]));
	}
}
