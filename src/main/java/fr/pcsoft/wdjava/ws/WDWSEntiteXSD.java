package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.model.schema.ComplexType;
import fr.pcsoft.wdjava.ws.model.schema.Declaration;
import fr.pcsoft.wdjava.ws.model.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.model.schema.Typed;
import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.ws.soap.WDWSNodeList;
import fr.pcsoft.wdjava.ws.wsdl.WsDescription;

/**
 * Variable d'un type (ou d'un élément) du schéma d'un webservice : ses éléments se lisent par leur nom
 * dans le noeud qu'elle porte ; un élément répété se lit comme une collection.
 */
public class WDWSEntiteXSD extends WDObjet
{
	WsDescription description;
	Declaration declaration;
	ObjectValue node = null;

	/**
	 * @param webservice nom du webservice déclaré.
	 * @param element nom de l'élément ou du type du schéma.
	 */
	public WDWSEntiteXSD(String webservice, String element)
	{
		// The description is loaded before the element is resolved, because the chained
		// constructor leaves declaration null until the next line sets it.
		this(WDWSManager.getDescription(webservice), null);
		declaration = description.resolveElement(element);
		if (declaration == null)
		{
			WDErreurManager.raiseError(webservice + "." + element);
		}
		// Gives the entity a new empty node of its declared type, so elements can be read or
		// written straight away.
		initNode();
	}

	WDWSEntiteXSD(WsDescription description, Declaration declaration)
	{
		this.description = description;
		this.declaration = declaration;
	}

	public WDWSEntiteXSD(WsDescription description, Declaration declaration, ObjectValue node)
	{
		this(description, declaration);
		this.node = node;
	}

	final void initNode()
	{
		node = declaration.getType().getTypeSpec();
	}

	public final ObjectValue getNodeValue()
	{
		return node;
	}

	public final Declaration getDeclaration()
	{
		return declaration;
	}

	final Typed getSchemaType()
	{
		return declaration.getType();
	}

	final String getTypeName()
	{
		return declaration.getLocalName();
	}

	/**
	 * Elément de ce nom : une collection s'il se répète, une entité s'il est complexe, sinon sa valeur.
	 */
	WDObjet getElement(String nom)
	{
		Typed type = getSchemaType();
		if (type instanceof ComplexType)
		{
			ComplexType complexe = (ComplexType)type;
			// Particles are matched in type order and the first one with this exact,
			// case-sensitive name is used.
			for (int i = 0; i < complexe.getCardinality(); i++)
			{
				ElementDeclaration particule = complexe.getParticle(i);
				if (particule.getLocalName().equals(nom))
				{
					// Any maxOccurs other than 1, including UNBOUNDED (-1), makes the element a
					// collection, even when the bound is 0 or 2.
					if (particule.getMaxOccurs() != 1)
					{
						return new WDWSElementCollection(this, description, particule, particule);
					}
					// This relies on the node of a complex type being a WDWSNodeList.
					WDWSNodeList noeuds = (WDWSNodeList)node;
					ObjectValue enfant = noeuds.find(nom, false);
					// On first access a missing element is created, named by its text and
					// appended, so reading an element also adds it to the node.
					if (enfant == null)
					{
						enfant = particule.getType().getTypeSpec();
						enfant.setText(nom);
						noeuds.add(enfant);
					}
					// A complex child is wrapped around the same child node, so writes through the
					// returned entity change this node.
					return particule.getType() instanceof ComplexType ? new WDWSEntiteXSD(description, particule, enfant) : enfant.getObjet();
				}
			}
		}
		// Reached for an unknown name and for any non-complex type; the message is Type.element.
		WDErreurManager.raiseError(getNomType() + "." + nom);
		return null;
	}

	@Override
	public WDObjet get(String sNom)
	{
		return getElement(sNom);
	}

	@Override
	public String getNomType()
	{
		return declaration.getLocalName();
	}
}
