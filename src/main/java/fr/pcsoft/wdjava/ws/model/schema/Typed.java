package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.xml.QName;

/**
 * Type d'un schéma : prédéfini, simple ou complexe.
 */
public interface Typed
{
	boolean isSameAs(Typed type);

	QName getQName();

	boolean isList();

	boolean isAnyType();

	String getLocalName();

	/**
	 * @return un nouveau noeud vide pour une valeur de ce type.
	 */
	ObjectValue getTypeSpec();
}
