package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Composant résolu une fois toute la description lue.
 */
public interface Resolvable
{
	/**
	 * Group ignores every call after its first resolution.
	 */
	void resolve();
}
