package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.WDParcoursCollection;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class WDWSElementParcours extends WDParcoursCollection {

	private static final String ENCODED_STRING = decodeString( toCharArrayXor("") );

	final WDWSElementCollection owner;

	WDWSElementParcours(WDWSElementCollection owner, IWDCollection collection, WDObjet variable, WDObjet registre, WDObjet dimension, boolean isVariable, boolean enLecture) {
		super(collection, variable, registre, dimension, isVariable, enLecture);
		this.owner = owner;
	}

	// Redéfinitions
	/**
	 * Vérifie l'élément en cours et le rattache à la déclaration des éléments de la collection.
	 */
	@Override
	protected void updateCurrent() {
		super.updateCurrent();
		WDWSEntiteXSD wdWsEntiteWdl = this.currentElement.checkType(WDWSEntiteXSD.class);
		if(wdWsEntiteWdl == null) {
			WDErreurManager.raiseError(
					Messages.getMessage(ENCODED_STRING,
							this.currentElement.getNomType(),
							TextCodec.getTypeName(2005)
							 ));			

		} else if(wdWsEntiteWdl.getDeclaration() != this.owner.elementType) {
			// l'entité est rattachée à la déclaration des éléments de la collection
			wdWsEntiteWdl.description = this.owner.owner.description;
			wdWsEntiteWdl.declaration = this.owner.elementType;
			wdWsEntiteWdl.node.reset();
			wdWsEntiteWdl.node = null;
			wdWsEntiteWdl.initNode();
		}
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
				case 0: chaine[i] ^= 0x4f; break;
				case 1: chaine[i] ^= 0x33; break;
				case 2: chaine[i] ^= 0x2e; break;
				case 3: chaine[i] ^= 0x35; break;
				default: chaine[i] ^= 0x3b;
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
			chaineC[0]^=0x3b;
		}
		return chaineC;
	}
	
}
