/*
 * Builds a schema in which a complex type holds a repeated int element. Node lists of that element
 * are wrapped in element collections. The test checks that loading one collection into another
 * replaces the target's elements instead of appending to them.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.ws.model.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.model.schema.Group;
import fr.pcsoft.wdjava.ws.model.schema.Scope;
import fr.pcsoft.wdjava.ws.soap.IntegerValue;
import fr.pcsoft.wdjava.ws.soap.WDWSNodeList;
import fr.pcsoft.wdjava.ws.wsdl.schema.BuiltinTypes;

import org.junit.Test;

/**
 * Collection des éléments répétés d'une entité XSD.
 */
public class WDWSElementCollectionTest
{
	@Test
	public void chargementRemplaceLesElements()
	{
		Scope scope = new Scope("t");
		ElementDeclaration item = scope.newElement("item", true);
		item.setType(BuiltinTypes.lookupBuiltin("int"));
		Group liste = scope.newComplexType("liste", false);
		liste.addElement(item);
		WDWSElementCollection cible = collection(liste, item, 2);
		// Loading a one-element collection into a two-element one leaves a count of 1, not 3.
		cible.load(collection(liste, item, 1));
		assertEquals(1, cible.getCount());
	}

	/** Collection des éléments "item" d'une entité qui en porte le nombre donné. */
	private static WDWSElementCollection collection(Group liste, ElementDeclaration item, int nombre)
	{
		// The helper makes one IntegerValue node per requested count and adds each to a node list
		// for the liste type. It then wraps the list in an entity from which the collection reads
		// its item elements.
		WDWSNodeList noeuds = new WDWSNodeList(liste);
		for (int i = 0; i < nombre; i++)
		{
			IntegerValue noeud = new IntegerValue();
			noeud.setText("item");
			noeuds.add(noeud);
		}
		return new WDWSElementCollection(new WDWSEntiteXSD(null, liste, noeuds), null, item, item);
	}
}
