/*
 * Contract for collections that POUR TOUT can walk. WDParcoursCollection relies only on getCount
 * and getAt; the other members add, find, remove and free elements.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Collection parcourue par POUR TOUT (positions en base 0 pour getAt).
 */
public interface IWDCollection
{
	int delete(int mode, WDObjet[] filter);

	int delete(WDCallback callbackFilter, int mode, int nbParam, WDObjet[] filter);

	int add(WDObjet... objets);

	WDObjet createElement();

	/**
	 * Positions run from 0 to getCount()-1, unlike WDTableauSimple, whose get starts at 1.
	 */
	WDObjet getAt(long position);

	WDObjet getByName(String nom);

	IWDParcours createParcours(WDObjet position, WDObjet registre, WDObjet dimension, WDObjet deb, boolean isVariable, boolean enLecture);

	void free(int offset, int count);

	void free(int offset, WDCallback releaseFilter);

	void append(WDObjet filter);

	void append(WDObjet defaultValue, WDObjet nomChamp);

	void appendAll(WDObjet def, WDObjet... fields);

	int find(WDObjet filter);

	void reset();

	void remove(int mode, int nb);

	int addElement(WDObjet element);

	boolean isFixed();

	void clear();

	long getCount();

	void flush();

	Class getElementClass();

	int getCollectionType();
}
