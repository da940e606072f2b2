package fr.pcsoft.wdjava.ws.model.schema;

/**
 * Contenu complexe d'un type : extension ou restriction d'un type de base.
 */
public class ContentModel
{
	TypeContent extension = null;
	TypeContent restriction = null;

	/**
	 * Created on first access, so calling a getter is enough to make the part exist. Group.resolve
	 * uses the extension over the restriction when both exist.
	 */
	public final TypeContent getExtension()
	{
		if (extension == null)
		{
			extension = new TypeContent();
		}
		return extension;
	}

	public final TypeContent getRestriction()
	{
		if (restriction == null)
		{
			restriction = new TypeContent();
		}
		return restriction;
	}
}
