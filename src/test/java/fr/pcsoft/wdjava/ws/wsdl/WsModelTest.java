/*
 * Checks the service description model in three cases. Overloaded operations are told apart by
 * their input message. A resolver with no schema returns null. An operation's result is resolved
 * through its output message to the type of the element that the message part names.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.ws.model.schema.Group;
import fr.pcsoft.wdjava.ws.model.schema.Scope;
import fr.pcsoft.wdjava.xml.QName;

import org.junit.Test;

/**
 * Modèle d'une description : opérations, schémas et résultat d'une opération.
 */
public class WsModelTest
{
	@Test
	public void operationsSurchargees()
	{
		WsPortType port = new WsPortType(new QName("urn:t", "port"));
		WsOperation a = port.newOperation("op");
		a.setInputMessage(new WsInput("opA"));
		// Two operations share the name "op"; findOperation tells them apart by the name of the
		// input message.
		WsOperation b = port.newOperation("op");
		b.setInputMessage(new WsInput("opB"));
		assertSame(a, port.findOperation("op", new WsInput("opA"), null));
		assertSame(b, port.findOperation("op", new WsInput("opB"), null));
	}

	@Test
	public void sansSchema()
	{
		// A resolver with no schema added returns null for any element or type name.
		SchemaResolver schema = new SchemaResolver();
		assertNull(schema.resolveElement("x"));
		assertNull(schema.resolveType("x"));
	}

	@Test
	public void resultatTypeDeLElement()
	{
		WsDescription description = new WsDescription();
		WsNamespace espace = description.createNamespace();
		espace.setNamespace("urn:t");
		Scope scope = espace.getSchema().addSchema("t.xsd");
		scope.setTargetNamespace("urn:t");
		Group type = scope.newComplexType("Reponse", false);
		scope.newElement("reponse", true).setType(type);
		WsMessage message = espace.createMessage("sortie");
		// The part names the element reponse in urn:t, and that element's type is the complex type
		// Reponse; getResult must return that type, going from the part to the element to the
		// element's type.
		message.newPart("p").setType(new QName("urn:t", "reponse"));
		WsOutput sortie = new WsOutput("sortie");
		sortie.setMessage(message);
		WsOperation operation = espace.createPortType("port").newOperation("op");
		operation.setOutputMessage(sortie);
		assertSame(type, operation.getResult());
	}
}
