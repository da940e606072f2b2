/*
 * Option keys of query tree elements, with one stored value per key.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	TRI,
	INDEX_RUB,
	SELECT,
	NOT_BETWEEN
}
