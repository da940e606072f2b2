package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.soap.ObjectValue;

/**
 * Type simple : son type de base (nom du type) donne ses valeurs.
 */
public class SimpleType extends ElementDeclaration implements Typed
{
	SimpleType(String name, Scope table)
	{
		super(name, table);
	}

	@Override
	public ObjectValue getTypeSpec()
	{
		// The value comes from the base type, which is resolved lazily by getType.
		return getType().getTypeSpec();
	}
}
