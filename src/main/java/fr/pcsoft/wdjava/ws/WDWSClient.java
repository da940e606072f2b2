/*
 * Calls an operation of a declared webservice over SOAP. It finds the service's first port, looks
 * up the operation by name, fills the request body from the caller's values, sends the request
 * over HTTP and turns the response body into a WDObjet. The description comes from WDWSManager.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.model.schema.ComplexType;
import fr.pcsoft.wdjava.ws.model.schema.Declaration;
import fr.pcsoft.wdjava.ws.model.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.model.schema.Typed;
import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.ws.soap.SoapHttpTransport;
import fr.pcsoft.wdjava.ws.soap.SoapRequest;
import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.ws.wsdl.ParameterTable;
import fr.pcsoft.wdjava.ws.wsdl.Services;
import fr.pcsoft.wdjava.ws.wsdl.WsBindingOperation;
import fr.pcsoft.wdjava.ws.wsdl.WsDescription;
import fr.pcsoft.wdjava.ws.wsdl.WsEndpoint;

import java.util.Iterator;

import org.ksoap2.serialization.SoapObject;

/**
 * Client d'un service d'un webservice déclaré : appelle ses opérations.
 */
public class WDWSClient
{
	private final String webservice;
	private final String service;

	WDWSClient(String webservice, String service)
	{
		this.webservice = webservice;
		this.service = service;
	}

	/**
	 * Appelle l'opération : les paramètres prennent dans l'ordre la place des éléments de la requête.
	 * @return la réponse (une entité), ou la valeur de son unique élément simple.
	 */
	public WDObjet invoquerMethode(String methode, WDObjet[] parametres)
	{
		WsDescription description = WDWSManager.getDescription(webservice);
		Services services = description.findService(service);
		// Only the service's first port is used: its binding supplies the operations and its
		// address the target.
		WsEndpoint port = services != null ? services.getFirstPort() : null;
		WsBindingOperation operation = null;
		// A name that does not match exactly resets operation to null, so the loop goes on until
		// the first exact match.
		for (Iterator<WsBindingOperation> it = port != null ? port.getBinding().iterateOperations() : null; it != null && it.hasNext() && operation == null;)
		{
			operation = it.next();
			operation = operation.getName().equals(methode) ? operation : null;
		}
		if (operation == null)
		{
			WDErreurManager.raiseError(webservice + "." + methode);
		}
		SoapRequest requete = new SoapRequest(operation, null, null);
		ParameterTable table = operation.getOperation().getParameters();
		String espace = requete.getBody().getNamespace();
		// n walks through parametres across all table entries. A complex entry uses one value per
		// child element, so a two-element complex entry followed by a simple one takes
		// parametres[0], [1], then [2].
		int n = 0;
		for (int i = 0; i < table.size(); i++)
		{
			Typed type = table.getValue(i);
			if (type instanceof ComplexType)
			{
				SoapObject enveloppe = new SoapObject(espace, table.getName(i));
				// Once the values run out, the remaining elements are left out; surplus values are
				// ignored.
				for (int j = 0; j < ((Declaration)type).getCardinality() && n < parametres.length; j++)
				{
					ElementDeclaration particule = ((Declaration)type).getParticle(j);
					enveloppe.addProperty(particule.getQName().getNamespaceURI(), particule.getLocalName(), valeur(particule.getType(), parametres[n++]));
				}
				requete.getBody().addProperty(espace, table.getName(i), enveloppe);
			}
			else if (n < parametres.length)
			{
				// Simple parameters get an empty namespace, while wrapped ones use the body's
				// namespace.
				requete.getBody().addProperty("", table.getName(i), valeur(type, parametres[n++]));
			}
		}
		new SoapHttpTransport(port.getAddress()).send(requete);
		return lireReponse(description, operation.getOperation().getResult(), requete.getEnvelope().bodyIn);
	}

	private static ObjectValue valeur(Typed type, WDObjet parametre)
	{
		ObjectValue valeur = type.getTypeSpec();
		valeur.setObjet(parametre);
		return valeur;
	}

	private static WDObjet lireReponse(WsDescription description, Object resultat, Object reponse)
	{
		if (resultat instanceof Declaration)
		{
			Declaration declaration = (Declaration)resultat;
			WDWSEntiteXSD entite = new WDWSEntiteXSD(description, declaration);
			entite.initNode();
			((SoapValue)entite.getNodeValue()).parse(reponse);
			// A result with exactly one non-repeated simple element is unwrapped: a response
			// holding one string returns that string rather than the entity.
			ElementDeclaration unique = declaration.getCardinality() == 1 ? declaration.getParticle(0) : null;
			return unique != null && unique.getMaxOccurs() == 1 && !(unique.getType() instanceof ComplexType) ? entite.get(unique.getLocalName()) : entite;
		}
		ObjectValue valeur = ((Typed)resultat).getTypeSpec();
		if (valeur == null)
		{
			return null;
		}
		SoapObject corps = (SoapObject)reponse;
		((SoapValue)valeur).parse(corps.getPropertyCount() > 0 ? corps.getPropertyInfo(0).value : null);
		return valeur.getObjet();
	}
}
