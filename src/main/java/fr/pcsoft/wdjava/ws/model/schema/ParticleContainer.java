package fr.pcsoft.wdjava.ws.model.schema;

/**
 * Contenu d'un type complexe qui reçoit ses éléments (séquence, choix...).
 */
public interface ParticleContainer
{
	/**
	 * Both implementations keep elements in call order.
	 */
	void addElement(ElementDeclaration element);
}
