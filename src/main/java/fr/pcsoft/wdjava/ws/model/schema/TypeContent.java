package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;

/**
 * Extension ou restriction d'un type de base : le type de base, les attributs et les éléments ajoutés.
 */
public class TypeContent implements ParticleContainer
{
	/**
	 * Null means no base type. Group.resolve reads base and particles directly.
	 */
	QName base = null;
	final ArrayList<ElementDeclaration> particles = new ArrayList<ElementDeclaration>();
	private final NamespaceMap attributes = new NamespaceMap();

	public final void setBase(QName base)
	{
		this.base = base;
	}

	public final NamespaceMap getAttributeList()
	{
		return attributes;
	}

	@Override
	public void addElement(ElementDeclaration element)
	{
		particles.add(element);
	}
}
