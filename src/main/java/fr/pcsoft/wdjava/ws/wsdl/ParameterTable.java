package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.model.schema.Typed;

/**
 *
 * Classe utilitaire permettant de représenter une table de couple nom - Typed.
 *
 */
public class ParameterTable {

    String[] names;
    Typed[] values;

    /**
     * Constructeur de la classe {@link ParameterTable} de taille de la table souhaitée.
     * @param count nombre de couple Nom - Typed dans la table.
     */
    public ParameterTable( int count ) {
        super();
        if (count > 0) {
            names = new String[count];
            values = new Typed[count];
        }
    }

    /**
     * @return le nombre de couple dans la table.
     */
    public int size() {
        return names != null ? names.length : 0;
    }

    /**
     * @param i indice du couple.
     * @return le type du couple, <code>null</code> si la table est vide.
     */
    public final Typed getValue( int i ) {
        return values != null ? values[i] : null;
    }

    /**
     * @param i indice du couple.
     * @return le nom du couple, <code>null</code> si la table est vide.
     */
    public final String getName( int i ) {
        return names != null ? names[i] : null;
    }

}
