package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.wsdl.WsDescription;
import fr.pcsoft.wdjava.ws.model.schema.Declaration;

/**
 * Entité XSD se comportant comme une collection.
 */
abstract class WDWSAbstractCollection extends WDWSEntiteXSD implements IWDCollection {
	// Constructeur WDWSAbstractCollection
	WDWSAbstractCollection(WsDescription wsdl, Declaration declaration) {
		super(wsdl, declaration);
	}

	/**
	 * Charge le contenu depuis une collection existante.
	 * @param cSource Collection source.
	 */
	public abstract void load(IWDCollection cSource);
}
