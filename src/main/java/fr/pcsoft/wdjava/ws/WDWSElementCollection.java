package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.ws.soap.WDWSNodeList;
import fr.pcsoft.wdjava.ws.wsdl.WsDescription;
import fr.pcsoft.wdjava.ws.model.schema.Declaration;

import java.lang.ref.SoftReference;

/**
 * Collection des éléments d'une entité XSD.
 * <p>Les éléments sont lus et écrits directement dans les noeuds de l'entité propriétaire.
 */
class WDWSElementCollection extends WDWSAbstractCollection {
	private static final String[] ENCODED_STRINGS;

	static
	{
		ENCODED_STRINGS = new String[5];

		ENCODED_STRINGS[0] = decodeString( toCharArrayXor("") );
		ENCODED_STRINGS[1] = decodeString( toCharArrayXor("") );
		ENCODED_STRINGS[2] = decodeString( toCharArrayXor("") );
		ENCODED_STRINGS[3] = decodeString( toCharArrayXor("") );
		ENCODED_STRINGS[4] = decodeString( toCharArrayXor("") );
	}

	final WDWSEntiteXSD owner;
	final Declaration elementType;
	private WDWSNodeList storage;
	private SoftReference<WDWSEntiteXSD>[] elementCache = null;

	// Constructeur WDWSElementCollection
	WDWSElementCollection(WDWSEntiteXSD owner, WsDescription wsdl, Declaration declaration, Declaration elementType) {
		super(wsdl, declaration);
		this.owner = owner;
		this.elementType = elementType;
		this.storage = (WDWSNodeList) owner.node;
	}

	private WDObjet getElementAt(long position, boolean virtualAdd) {
		WDWSEntiteXSD wdwsentitexsd = null;
		// Cache des éléments avec des références "soft"
		if(this.elementCache != null && position >= 0 && position < this.elementCache.length) {
			SoftReference<WDWSEntiteXSD> locSoftRef = this.elementCache[(int)position];
			if(locSoftRef != null) {
				wdwsentitexsd = locSoftRef.get();
				if(wdwsentitexsd != null) {
					return wdwsentitexsd;
				}
				this.elementCache[(int)position] = null;
			}
		}
		final String elementName = this.elementType.getLocalName();
		final int collSize = (int) this.getCount();
		if(position >= 0 && position < collSize) {
			// Récupère la X ème entité "élément".
			int positionNodeList = this.storage.indexOf(elementName, 0, false);
			int index = 0;
			while(positionNodeList >= 0) {
				if(index == position) {
					wdwsentitexsd = new WDWSEntiteXSD(this.owner.description, this.elementType);
					wdwsentitexsd.node = this.storage.getNode(positionNodeList);
					break;
				}
				positionNodeList = this.storage.indexOf(elementName, positionNodeList + 1, false);
				index++;
			}
		} else if(virtualAdd && position == collSize) {
			wdwsentitexsd = new WDWSEntiteXSD(this.owner.description, this.elementType);
			wdwsentitexsd.initNode();
			ObjectValue newNodeValue = wdwsentitexsd.getNodeValue();
			newNodeValue.setText(this.elementType.getLocalName());
			this.storage.add(newNodeValue);
		}
		if(wdwsentitexsd != null) {
			if(this.elementCache == null) {
				this.elementCache = new SoftReference[(int)this.getCount()];
			}
			if(this.elementCache.length - 1 < position) {
				SoftReference<WDWSEntiteXSD>[] newArray = new SoftReference[(int)position + 1];
				System.arraycopy(this.elementCache, 0, newArray, 0, this.elementCache.length);
				this.elementCache = newArray;
			}
			this.elementCache[(int)position] = new SoftReference<WDWSEntiteXSD>(wdwsentitexsd);
		}
		return wdwsentitexsd;
	}

	@Override
	public int delete(final int mode, final WDObjet[] filter) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType()} );
		return 0;
	}

	@Override
	public int delete(WDCallback callbackFilter, final int mode, final int nbParam, final WDObjet[] filter) {
		WDErreurManager.raiseError( Messages.getMessage(ENCODED_STRINGS[0], getNomType() ) );
		return 0;
	}

	/**
	 * Ajoute le premier des objets passés en fin de collection.
	 * @param objets Objets à ajouter.
	 * @return Le nombre d'éléments de la collection, ou -1 si aucun objet n'est passé.
	 */
	@Override
	public int add(final WDObjet ... objets) {
		return objets.length > 0 ? this.addElement(objets[0]) : -1;
	}

	/**
	 * Crée un nouvel élément.
	 * @return Le nouvel élément.
	 */
	@Override
	public WDObjet createElement() {
		final WDWSEntiteXSD newElement = new WDWSEntiteXSD(this.owner.description, this.elementType);
		newElement.initNode();
		return newElement;
	}

	/**
	 * Retourne l'élément à la position donnée (base 0).
	 * @param position Position de l'élément.
	 * @return L'élément, ou null.
	 */
	@Override
	public WDObjet getAt(final long position) {
		return this.getElementAt(position, false);
	}

	@Override
	public WDObjet getByName(final String name) {
		return this.getElement(name);
	}

	/**
	 * Retourne un parcours de la collection.
	 * @return Le parcours de la collection.
	 */
	@Override
	public IWDParcours createParcours(WDObjet position, WDObjet registre, WDObjet dimension, final WDObjet deb, boolean isVariable, final boolean enLecture) {
		return new WDWSElementParcours(this, this, position, registre, dimension, isVariable, enLecture);
	}

	@Override
	public void free(int offset, int count) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	@Override
	public void free(int offset, final WDCallback releaseFilter) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	@Override
	public void append(final WDObjet filter) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	@Override
	public void append(final WDObjet defaultValue, final WDObjet nomChamp) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	@Override
	public void appendAll(final WDObjet def, final WDObjet ... fields) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	/**
	 * Charge le contenu depuis une collection existante.
	 * @param cSource Collection source.
	 */
	@Override
	public void load(IWDCollection cSource) {
		int sourceSize = (int) cSource.getCount();
		this.elementCache = null;
		if(sourceSize > 0) {
			String elementName = this.elementType.getLocalName();
			int elementPosition = this.storage.indexOf(elementName, 0, false);
			if(elementPosition >= 0) {
				// le premier noeud garde sa place, les autres éléments sont remplacés par ceux de la source
				ObjectValue firstNode = this.storage.getNode(elementPosition);
				this.storage.removeAll(elementName);
				this.storage.insert(firstNode, elementPosition);
				firstNode.setObjet(cSource.getAt(0L));
				for(int i = 1; i < sourceSize; ++i) {
					ObjectValue newNode = this.elementType.getType().getTypeSpec();
					newNode.setObjet(cSource.getAt(i));
					newNode.setText(elementName);
					this.storage.insert(newNode, elementPosition + i);
				}
			}
		}
	}

	@Override
	public int find(final WDObjet filter) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
		return 0;
	}

	@Override
	public void reset() {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	@Override
	public void remove(final int mode, final int nb) {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	/**
	 * Ajout en fin de collection.
	 * @param element L'élément à ajouter (null : un nouvel élément est créé).
	 * @return Le nombre d'éléments de la collection.
	 */
	@Override
	public int addElement(final WDObjet element) {
		WDWSEntiteXSD newChild;
		if(element == null) {
			newChild = new WDWSEntiteXSD(this.owner.description, this.elementType);
		} else if((newChild = element.checkType(WDWSEntiteXSD.class)) != null && newChild.getSchemaType().isSameAs(this.elementType.getType())) {
			// type compatible
		} else {
			// programmeur WLangage a tenté d'ajouter un type non compatible dans la collection XSD : lancement d'une exception utilisateur.
			String elementTypeName = newChild != null ? newChild.getTypeName() : element.getNomType();
			WDErreurManager.raiseError(Messages.getMessage(ENCODED_STRINGS[2], elementTypeName, this.elementType.getLocalName() ));
		}
		ObjectValue newNodeValue = newChild.getNodeValue();
		if(newNodeValue == null) {
			newChild.initNode();
			newNodeValue = newChild.getNodeValue();
		} else {
			newNodeValue = newNodeValue.copy();
		}
		newNodeValue.setText(this.elementType.getLocalName());
		if(this.getCount() == 0) {
			// Il n'y a pas encore d'élément dans le noeud pour cet attribut donc on l'ajoute.
			ObjectValue childNodeFound = this.storage.find(this.elementType.getLocalName(), false);
			if(childNodeFound != null) {
				// remplace le noeud d'origine
				Assertions.check(childNodeFound.isValid(), ENCODED_STRINGS[1]);
				int childPosition = this.storage.indexOf(this.elementType.getLocalName(), 0, false);
				this.storage.removeAll(this.elementType.getLocalName());
				this.storage.insert(newNodeValue, childPosition);
			} else { 
				this.storage.add(newNodeValue);
			}			
		} else {
			this.storage.add(newNodeValue);
		}
		return (int)this.getCount();
	}

	@Override
	public boolean isFixed() {
		return true;
	}

	/**
	 * Vide la collection (un noeud vide est recréé).
	 */
	@Override
	public void clear() {
		this.elementCache = null;
		this.storage.removeAll(this.elementType.getLocalName());
		// Create a new empty node
		ObjectValue locNewNodeValue = this.elementType.getType().getTypeSpec();
		locNewNodeValue.setText(this.elementType.getLocalName());
		this.storage.add(locNewNodeValue);
	}

	/**
	 * Retourne le nombre d'éléments dans la collection.
	 * @return Le nombre d'éléments dans la collection.
	 */
	@Override
	public long getCount() {
		return this.storage != null ? this.storage.count(this.elementType.getLocalName(), true) : 0;
	}

	@Override
	public void flush() {
		WDErreurManager.raiseError(new String[] { Messages.getMessage(ENCODED_STRINGS[0]),  getNomType() } );
	}

	/**
	 * Identifie le type contenu directement par la collection.
	 * @return Le type contenu par la collection.
	 */
	@Override
	public Class getElementClass() {
		return Declaration.class;
	}

	/**
	 * Retourne un élément de la collection à partir de sa position (base 1).
	 * <p>La position suivant le dernier élément ajoute un nouvel élément.
	 * @param offset Position de l'élément.
	 * @return L'élément qui se trouve à la position spécifiée.
	 */
	@Override
	public WDObjet get(int offset) {
		if(offset < 0) {
			WDErreurManager.raiseError( Messages.getMessage(ENCODED_STRINGS[3]) );
		}
		WDObjet locWDObjet = getElementAt( offset-1, true );
		if(locWDObjet == null) {
			WDErreurManager.raiseError(  Messages.getMessage(ENCODED_STRINGS[4], String.valueOf(offset), String.valueOf(this.getCount())) );
		}
		return locWDObjet;
	}

	/**
	 * Retourne le nombre d'éléments dans la collection.
	 * @return Le nombre d'éléments dans la collection.
	 */
	@Override
	public WDEntier getOccurrence() {
		return new WDEntier(this.getCount());
	}

	@Override
	public int getCollectionType() {
		return 2009;
	}

	@Override
	public void release() {
		super.release();
		this.storage = null;
		this.elementCache = null;
	}

	// ****************************************************************************************************************************
	// **B** Fonctions de déchiffrage des chaines
	// ****************************************************************************************************************************
	private static String decodeString( char[] chaine )
	{
		final int nbChar = chaine.length;
		for( int i=0; i<nbChar; i++ )
		{
			switch( i%5)
			{
				case 0: chaine[i] ^= 0x22; break;
				case 1: chaine[i] ^= 0x43; break;
				case 2: chaine[i] ^= 0x25; break;
				case 3: chaine[i] ^= 0x18; break;
				default: chaine[i] ^= 0x53;
			}
		}
		return new String(chaine).intern();
	}

	// Convertit la chaine en tableau de caractères (une chaine d'un seul caractère est modifiée)
	private static char[] toCharArrayXor( String chaine )
	{
		char[] chaineC = chaine.toCharArray();
		if( chaineC.length==1 )
		{
			chaineC[0]^=0x53;
		}
		return chaineC;
	}
}
