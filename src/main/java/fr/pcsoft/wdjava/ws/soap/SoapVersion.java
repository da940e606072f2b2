package fr.pcsoft.wdjava.ws.soap;

/**
 * Version de SOAP d'une liaison.
 */
public enum SoapVersion
{
	/**
	 * The two SOAP versions a binding can use.
	 */
	VERSION_11, VERSION_12
}
