package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.xml.QName;

/**
 * Type d'un schéma : prédéfini, simple ou complexe. Par défaut, deux types sont le même s'ils ont le même
 * nom qualifié, et un type n'est ni une liste ni le type quelconque.
 */
public interface Typed
{
	default boolean isSameAs(Typed type)
	{
		// Only qualified names are compared, so two distinct objects with the same name count as
		// the same type.
		return getQName().equals(type.getQName());
	}

	QName getQName();

	default boolean isList()
	{
		return false;
	}

	default boolean isAnyType()
	{
		return false;
	}

	String getLocalName();

	/**
	 * @return un nouveau noeud vide pour une valeur de ce type.
	 */
	ObjectValue getTypeSpec();
}
