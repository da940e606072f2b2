/*
 * Node of a complex-type value, holding its child nodes in order. parse builds children from a
 * response element by matching each property name to a particle of the declaration, setFromWDObjet
 * and copy take deep copies of another list, and lookups (indexOf, find, count) compare each
 * child's text with a name, optionally ignoring case.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.model.schema.Declaration;
import fr.pcsoft.wdjava.ws.model.schema.ElementDeclaration;

import java.util.ArrayList;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Noeud d'une valeur de type complexe : la suite des noeuds de ses éléments, chacun nommé par son texte.
 * Les recherches par nom ignorent la casse si demandé.
 */
public class WDWSNodeList extends SoapValue
{
	private final Declaration type;
	/**
	 * Not final: setFromWDObjet and copy replace the whole list instead of editing it.
	 */
	private ArrayList<ObjectValue> nodes = new ArrayList<ObjectValue>();

	public WDWSNodeList(Declaration type)
	{
		this.type = type;
	}

	private static boolean isNamed(ObjectValue node, String name, boolean ignoreCase)
	{
		return ignoreCase ? name.equalsIgnoreCase(node.getText()) : name.equals(node.getText());
	}

	public final int indexOf(String name, int start, boolean ignoreCase)
	{
		// A negative start is clamped to 0; a start past the end returns -1.
		for (int i = Math.max(start, 0); i < nodes.size(); i++)
		{
			if (isNamed(nodes.get(i), name, ignoreCase))
			{
				return i;
			}
		}
		return -1;
	}

	public final ObjectValue find(String name, boolean ignoreCase)
	{
		int i = indexOf(name, 0, ignoreCase);
		return i >= 0 ? nodes.get(i) : null;
	}

	public final int count(String name, boolean ignoreCase)
	{
		int n = 0;
		for (ObjectValue node : nodes)
		{
			n += isNamed(node, name, ignoreCase) ? 1 : 0;
		}
		return n;
	}

	public final ObjectValue getNode(int index)
	{
		return nodes.get(index);
	}

	public final void add(ObjectValue node)
	{
		nodes.add(node);
	}

	public final void insert(ObjectValue node, int index)
	{
		nodes.add(index, node);
	}

	public final void removeAll(String name)
	{
		// Unlike the lookups, removal always compares the name case-sensitively.
		nodes.removeIf(node -> isNamed(node, name, false));
	}

	/**
	 * Lit un élément de la réponse : chaque élément enfant connu du type donne un noeud de son type.
	 */
	@Override
	public boolean parse(Object p_value)
	{
		super.parse(p_value);
		nodes.clear();
		if (p_value instanceof SoapObject)
		{
			SoapObject element = (SoapObject)p_value;
			for (int i = 0; i < element.getPropertyCount(); i++)
			{
				PropertyInfo propriete = element.getPropertyInfo(i);
				// Particles are tried in declaration order and the first whose local name equals
				// the property name (case-sensitive) wins; a property with no matching particle is
				// dropped.
				for (int j = 0; j < type.getCardinality(); j++)
				{
					ElementDeclaration particule = type.getParticle(j);
					// getTypeSpec gives a fresh empty node of the particle's type, which is then
					// named and filled from the property value.
					ObjectValue node = particule.getLocalName().equals(propriete.name) ? particule.getType().getTypeSpec() : null;
					if (node != null)
					{
						node.setText(propriete.name);
						((SoapValue)node).parse(propriete.value);
						nodes.add(node);
						break;
					}
				}
			}
		}
		return true;
	}

	@Override
	public void setFromWDObjet(WDObjet p_objet)
	{
		super.setFromWDObjet(p_objet);
		WDWSEntiteXSD entite = p_objet.checkType(WDWSEntiteXSD.class);
		if (entite != null && entite.getNodeValue() instanceof WDWSNodeList)
		{
			// The other entity's list is copied first, so later edits to either entity do not
			// reach the other.
			nodes = ((WDWSNodeList)entite.getNodeValue().copy()).nodes;
		}
	}

	@Override
	public ObjectValue copy()
	{
		// The list from super.copy is replaced by a new list of each child's copy(), so the copy
		// does not share the list or its child nodes with this one.
		WDWSNodeList copie = (WDWSNodeList)super.copy();
		copie.nodes = new ArrayList<ObjectValue>();
		for (ObjectValue node : nodes)
		{
			copie.nodes.add(node.copy());
		}
		return copie;
	}

	@Override
	public void reset()
	{
		nodes.clear();
	}

	@Override
	public Class getValueClass()
	{
		return getClass();
	}

	@Override
	public WDObjet toWDObjet()
	{
		// The WLangage entity wraps this same node list, not a copy.
		return new WDWSEntiteXSD(type.getScope().getOwner().getDescription(), type, this);
	}

	@Override
	public Object getValue()
	{
		return nodes;
	}

	@Override
	public String toString()
	{
		// Always "", so SoapValue.isEmpty is true for every node list whatever its children.
		return "";
	}
}
