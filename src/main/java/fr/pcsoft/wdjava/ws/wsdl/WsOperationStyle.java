package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Enchaînement des messages d'une opération (entrée, sortie).
 */
public enum WsOperationStyle
{
	NONE, ONE_WAY, REQUEST_RESPONSE, NOTIFICATION, SOLICIT_RESPONSE
}
