package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;

/**
 * Extension ou restriction d'un type de base : le type de base, les attributs et les éléments ajoutés.
 */
public class TypeContent implements ParticleContainer
{
	QName base = null;
	final ArrayList<Element2> particles = new ArrayList<Element2>();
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
	public void addElement(Element2 element)
	{
		particles.add(element);
	}
}
