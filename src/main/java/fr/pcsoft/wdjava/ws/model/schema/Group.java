/*
 * Models a complex schema type as an ordered list of elements. resolve merges the content model in
 * once. For an extension, the order becomes the base type's elements (resolved first), then this
 * type's own elements, then the extension's. A restriction's elements are simply appended.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.ws.soap.WDWSNodeList;
import fr.pcsoft.wdjava.ws.wsdl.Resolvable;

import java.util.ArrayList;

/**
 * Type complexe : la suite de ses éléments, complétée à la résolution par son contenu complexe
 * (les éléments du type de base puis ceux de l'extension, ou ceux de la restriction).
 */
public class Group extends ComplexType implements ParticleContainer, Resolvable
{
	private ArrayList<ElementDeclaration> particles = new ArrayList<ElementDeclaration>();
	private ContentModel contentModel = null;
	private boolean resolved = false;

	Group(String name, Scope table)
	{
		super(name, table);
	}

	@Override
	public void addElement(ElementDeclaration element)
	{
		particles.add(element);
	}

	public final ContentModel getContentModel()
	{
		if (contentModel == null)
		{
			contentModel = new ContentModel();
		}
		return contentModel;
	}

	@Override
	public void resolve()
	{
		if (resolved || contentModel == null)
		{
			return;
		}
		// The flag is set before merging, so a later call, even one reached again through a chain
		// of base types, returns at once instead of adding the elements twice.
		resolved = true;
		// An extension, when present, is used instead of a restriction, and a restriction's base
		// is never looked up.
		TypeContent content = contentModel.extension != null ? contentModel.extension : contentModel.restriction;
		if (content == null)
		{
			return;
		}
		if (content == contentModel.extension && content.base != null)
		{
			Typed base = scope.getOwner().getDescription().resolveType(content.base);
			if (base instanceof Group)
			{
				((Group)base).resolve();
				particles.addAll(0, ((Group)base).particles);
			}
		}
		particles.addAll(content.particles);
	}

	@Override
	public int getCardinality()
	{
		return particles.size();
	}

	@Override
	public ElementDeclaration getParticle(int index)
	{
		return particles.get(index);
	}

	@Override
	public ObjectValue getTypeSpec()
	{
		return new WDWSNodeList(this);
	}
}
