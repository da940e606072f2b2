package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Enchaînement des messages d'une opération (entrée, sortie).
 */
public enum InvocationPattern
{
	NONE, ONE_WAY, REQUEST_RESPONSE, NOTIFICATION, SOLICIT_RESPONSE
}
