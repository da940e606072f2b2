package fr.pcsoft.wdjava.ws.model.schema;

/**
 * Composant d'un schéma qui libère ses ressources.
 */
public interface Releasable
{
	void release();
}
