package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Style d'une liaison SOAP.
 */
public enum BindingStyle
{
	/**
	 * An operation with no style of its own uses the style of its binding.
	 */
	DOCUMENT, RPC
}
