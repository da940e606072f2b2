/*
 * Reads a web service description from a location into a WsDescription model. parseWsdl parses the
 * root document, then hands control to parseDefinitions, which walks the top-level children in
 * document order and passes each one to the matching parse method. Those methods fill a
 * WsNamespace with messages, port types, bindings, services and schema scopes. A reference to an
 * item not yet read creates an entry flagged unresolved or incomplete, and the later declaration
 * reuses that entry and clears the flag. Imports and schema links are followed recursively, and
 * the static documentsByUrl map records the locations already visited. Complex types are queued in
 * pendingSchemaTasks and resolved only after the whole description, imports included, has been
 * read.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FilePathUtils;
import fr.pcsoft.wdjava.ws.WDWSException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.model.schema.Group;
import fr.pcsoft.wdjava.ws.model.schema.ContentModel;
import fr.pcsoft.wdjava.ws.model.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.model.schema.ParticleContainer;
import fr.pcsoft.wdjava.ws.model.schema.Scope;
import fr.pcsoft.wdjava.ws.model.schema.SimpleType;
import fr.pcsoft.wdjava.ws.model.schema.TypeContent;
import fr.pcsoft.wdjava.ws.model.schema.Typed;
import fr.pcsoft.wdjava.xml.QName;
import fr.pcsoft.wdjava.xml.XmlParseException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WsdlParser
{
	/**
	 * Each name and namespace constant below is built at class load by passing a literal through
	 * encodeChars and then decodeChars. Its text therefore exists only after both calls have run.
	 * The parse methods compare element and attribute names against these constants.
	 */
	private static final String							SPARE_KEYWORD							=decodeChars(encodeChars(""));

	public static final String							ATTR_MIN_OCCURS							=decodeChars(encodeChars(""));

	private static final String							ELEM_PARTICLE_LIST_ALT					=decodeChars(encodeChars(""));

	private static final String							ELEM_PORT_TYPE							=decodeChars(encodeChars(""));

	private static final String							NS_SOAP11								=decodeChars(encodeChars(""));

	private static final String							ELEM_SCHEMA_LINK_ALT					=decodeChars(encodeChars(""));

	private static final String							ELEM_DEFINITIONS						=decodeChars(encodeChars(""));

	private static final String							ELEM_OPERATION							=decodeChars(encodeChars(""));

	/** Value standing for an unbounded occurrence count */
	public static final String							VALUE_UNBOUNDED							=decodeChars(encodeChars(""));

	private static final String							ELEM_SIMPLE_TYPE						=decodeChars(encodeChars(""));

	public static final String							ATTR_STYLE								=decodeChars(encodeChars(""));

	private static final String							ATTR_BASE								=decodeChars(encodeChars(""));

	private static final String							ELEM_EXTERNAL							=decodeChars(encodeChars(""));

	private static final String							ELEM_SERVICE							=decodeChars(encodeChars(""));

	private static final String							ELEM_BINDING							=decodeChars(encodeChars(""));

	public static final String							ATTR_TYPE								=decodeChars(encodeChars(""));

	private static final String							ELEM_PORT								=decodeChars(encodeChars(""));

	private static final String							ATTR_NAME								=decodeChars(encodeChars(""));

	public static final String							ATTR_ELEMENT_FORM						=decodeChars(encodeChars(""));

	private static final String							ATTR_OPTIONAL							=decodeChars(encodeChars(""));

	private static final String							ELEM_INPUT								=decodeChars(encodeChars(""));

	public static final String							ATTR_SOAP_ACTION						=decodeChars(encodeChars(""));

	private static final String							ELEM_CONTENT_MODEL						=decodeChars(encodeChars(""));

	private static final String							ELEM_MESSAGE							=decodeChars(encodeChars(""));

	private static final String							SPARE_ATTRIBUTE							=decodeChars(encodeChars(""));

	private static final String							ELEM_ELEMENT							=decodeChars(encodeChars(""));

	private static final String							ELEM_EXTENSION							=decodeChars(encodeChars(""));

	private static final String							ELEM_ATTRIBUTES							=decodeChars(encodeChars(""));

	private static final String							ELEM_SCHEMA								=decodeChars(encodeChars(""));

	private static final String							SPARE_ELEMENT							=decodeChars(encodeChars(""));

	private static final String							ATTR_TARGET_NAMESPACE					=decodeChars(encodeChars(""));

	private static final String							ELEM_PART								=decodeChars(encodeChars(""));

	private static final String							ELEM_TYPES								=decodeChars(encodeChars(""));

	private static final String							ELEM_IMPORT								=decodeChars(encodeChars(""));

	private static final String							ELEM_SHARED								=decodeChars(encodeChars(""));

	public static final String							KEYWORD_SHARED							=decodeChars(encodeChars(""));

	private static final String							NS_SOAP12								=decodeChars(encodeChars(""));

	private static final String							ELEM_OUTPUT								=decodeChars(encodeChars(""));

	private static final String							ELEM_PARTICLE_LIST						=decodeChars(encodeChars(""));

	private static final String							ATTR_SCHEMA_LOCATION					=decodeChars(encodeChars(""));

	private static final String							SPARE_VALUE								=decodeChars(encodeChars(""));

	public static final String							ATTR_MAX_OCCURS							=decodeChars(encodeChars(""));

	private static final String							NS_WSDL									=decodeChars(encodeChars(""));

	private static final String							ELEM_RESTRICTION						=decodeChars(encodeChars(""));

	private static final String							ATTR_LOCATION							=decodeChars(encodeChars(""));

	private static final String							ELEM_SCHEMA_LINK						=decodeChars(encodeChars(""));

	private static final String							ELEM_HEADER								=decodeChars(encodeChars(""));

	private static final String							SPARE_TOKEN								=decodeChars(encodeChars(""));

	private static final String							ELEM_ADDRESS							=decodeChars(encodeChars(""));

	private static final String							ELEM_COMPLEX_TYPE						=decodeChars(encodeChars(""));

	private static final String							ELEM_SOAP_EXTRA							=decodeChars(encodeChars(""));

	private static final String							ATTR_PARAMETER_ORDER					=decodeChars(encodeChars(""));

	private static final String							NS_EXTERNAL								=decodeChars(encodeChars(""));

	private static final String							ELEM_FAULT								=decodeChars(encodeChars(""));

	/**
	 * An indexed table of strings. Index 0 is used when reflective instantiation fails, 1 to 3 by
	 * assertions, and 4, 5 and 8 as message keys. Index 6 is the value compared against the
	 * optional attribute in parseElement, and index 7 is placed between the message and the parser
	 * text in parseXmlDocument.
	 */
	private static final String[]						ERROR_MESSAGES							=new String[]
																						{
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")),
																							decodeChars(encodeChars("")) };

	/**
	 * The dispatch loops test these qualified names with equals, so an element matches only when
	 * both its namespace and its local name agree.
	 */
	private static final QName							QNAME_DEFINITIONS						=new QName(NS_WSDL,ELEM_DEFINITIONS);

	private static final QName							QNAME_TYPES								=new QName(NS_WSDL,ELEM_TYPES);

	private static final QName							QNAME_MESSAGE							=new QName(NS_WSDL,ELEM_MESSAGE);

	private static final QName							QNAME_PORT_TYPE							=new QName(NS_WSDL,ELEM_PORT_TYPE);

	private static final QName							QNAME_BINDING							=new QName(NS_WSDL,ELEM_BINDING);

	private static final QName							QNAME_SERVICE							=new QName(NS_WSDL,ELEM_SERVICE);

	private static final QName							QNAME_IMPORT							=new QName(NS_WSDL,ELEM_IMPORT);

	private static final QName							QNAME_PART								=new QName(NS_WSDL,ELEM_PART);

	private static final QName							QNAME_OPERATION							=new QName(NS_WSDL,ELEM_OPERATION);

	private static final QName							QNAME_INPUT								=new QName(NS_WSDL,ELEM_INPUT);

	private static final QName							QNAME_OUTPUT							=new QName(NS_WSDL,ELEM_OUTPUT);

	private static final QName							QNAME_FAULT								=new QName(NS_WSDL,ELEM_FAULT);

	private static final QName							QNAME_PORT								=new QName(NS_WSDL,ELEM_PORT);

	/**
	 * These three schema names share one local name but carry different namespaces, and
	 * isSchemaElement accepts any of them.
	 */
	public static final QName							QNAME_XSD_SCHEMA						=new QName(decodeChars(encodeChars("")),ELEM_SCHEMA);

	private static final QName							QNAME_XSD_SCHEMA_ALT					=new QName(decodeChars(encodeChars("")),ELEM_SCHEMA);

	private static final QName							QNAME_XSD_SCHEMA_LEGACY					=new QName(decodeChars(encodeChars("")),ELEM_SCHEMA);

	public static final QName							QNAME_WSDL_SHARED						=new QName(NS_WSDL,ELEM_SHARED);

	/**
	 * The SOAP 1.1 and SOAP 1.2 forms of binding, operation, header and extra elements are kept in
	 * pairs so that the parsers can accept either form.
	 */
	private static final QName							QNAME_SOAP11_BINDING					=new QName(NS_SOAP11,ELEM_BINDING);

	private static final QName							QNAME_SOAP12_BINDING					=new QName(NS_SOAP12,ELEM_BINDING);

	private static final QName							QNAME_SOAP11_OPERATION					=new QName(NS_SOAP11,ELEM_OPERATION);

	private static final QName							QNAME_SOAP12_OPERATION					=new QName(NS_SOAP12,ELEM_OPERATION);

	private static final QName							QNAME_SOAP11_HEADER						=new QName(NS_SOAP11,ELEM_HEADER);

	private static final QName							QNAME_SOAP12_HEADER						=new QName(NS_SOAP12,ELEM_HEADER);

	private static final QName							QNAME_SOAP11_EXTRA						=new QName(NS_SOAP11,ELEM_SOAP_EXTRA);

	private static final QName							QNAME_SOAP12_EXTRA						=new QName(NS_SOAP12,ELEM_SOAP_EXTRA);

	public static final QName							QNAME_EXTERNAL							=new QName(NS_EXTERNAL,ELEM_EXTERNAL);

	public static final QName							QNAME_EXTERNAL_SHARED					=new QName(NS_EXTERNAL,ELEM_SHARED);

	/** Schema scopes registered while parsing the current description (null for a description document, read once) */
	private static Map<String,Scope>		documentsByUrl							=new HashMap<String, Scope>();

	/** Complex types to resolve once the whole description has been read */
	private LinkedList<Resolvable>			pendingSchemaTasks						=null;

	/**
	 * Entry point. It reads the document at p_wsdl and builds a fresh WsDescription named after
	 * that location. Queued complex types are resolved only after every import has been read, so a
	 * type may refer to another type that is declared later or in another document.
	 */
	public final WsDescription parseWsdl(String p_wsdl) throws WDWSException
	{
		// When the project is not compatible with the FROYO version level, an error is raised with
		// message index 4.
		if(!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
		{
			WDErreurManager.raiseError(Messages.getMessage(ERROR_MESSAGES[4]));
		}
		
		WsDescription description=new WsDescription();
		
		// Clearing the shared map gives each call an empty set of visited locations. Storing
		// p_wsdl with a null scope then marks the root as visited, so an import that points back
		// at it is skipped by parseImport.
		documentsByUrl.clear();
		documentsByUrl.put(p_wsdl,null);
		
		description.setName(p_wsdl);
		Document doc=parseXmlDocument(p_wsdl);
		parseDefinitions(description,doc.getDocumentElement());
		
		
		// Resolution waits until this point because a schema read early can name types that only
		// arrive with a later import. The list is cleared afterwards so that a second call on the
		// same parser does not resolve these types again.
		if(pendingSchemaTasks!=null)
		{
			for(Resolvable schemaBinding:pendingSchemaTasks)
			{
				schemaBinding.resolve();
			}
			pendingSchemaTasks.clear();
		}
		
		return description;
	}

	private final void parseDefinitions(WsDescription description,Element documentElement) throws WDWSException
	{
		// The root must carry the definitions qualified name. Any other root is rejected with
		// message index 5 before a namespace is created.
		if(!QNAME_DEFINITIONS.equals(XmlUtils.getQName(documentElement)))
		{
			throw new WDWSException(Messages.getMessage(ERROR_MESSAGES[5]));
		}
		
		// Each definitions element gets its own WsNamespace, including one reached through an
		// import. Its namespace comes from the targetNamespace attribute of this root.
		WsNamespace module=description.createNamespace();
		module.setNamespace(XmlUtils.getAttributeValue(ATTR_TARGET_NAMESPACE,null,documentElement));
		
		// Element children are handled strictly in document order, and unrecognised ones are
		// skipped. When a binding comes before the port type it names, the binding still works
		// because the parsers below create unresolved entries that the later declaration
		// completes.
		Element child=XmlUtils.getFirstChild(documentElement,Element.class);
		QName elementName=null;
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			if(QNAME_TYPES.equals(elementName))
			{
				parseTypes(module,child);
			}
			else if(QNAME_MESSAGE.equals(elementName))
			{
				parseMessage(module,child);
			}
			else if(QNAME_PORT_TYPE.equals(elementName))
			{
				parsePortType(module,child);
			}
			else if(QNAME_BINDING.equals(elementName))
			{
				parseBinding(module,child);
			}
			else if(QNAME_SERVICE.equals(elementName))
			{
				parseService(module,child);
			}
			else if(QNAME_IMPORT.equals(elementName))
			{
				parseImport(module,child);
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}

	private final void parseImport(WsNamespace module,Element importElement) throws WDWSException
	{
		// An import with no location or an empty location is ignored. The same happens when the
		// location is already a key in documentsByUrl, whatever scope is stored for it.
		String location=XmlUtils.getAttributeValue(ATTR_LOCATION,null,importElement);	
		
		if(location!=null&&!location.equals("")&&!documentsByUrl.containsKey(location))
		{
			// The location is recorded before its document is read. This breaks cycles: if A
			// imports B and B imports A, the second import of A finds the key and stops.
			documentsByUrl.put(location,null);
			WsDescription m_documentModel=module.getDescription();
			// The assertion reports a missing description with message index 1. The following if
			// still guards the actual parsing.
			Assertions.check(m_documentModel!=null,ERROR_MESSAGES[1]);
			if(m_documentModel!=null)
			{
				Document document=parseXmlDocument(location);
				Element documentElement=document.getDocumentElement();
				// An imported root is parsed as another definitions element when it has that name.
				// It is added to this module's schema when it is a schema element, and any other
				// kind of root is ignored.
				if(QNAME_DEFINITIONS.equals(XmlUtils.getQName(documentElement)))
				{
					parseDefinitions(m_documentModel,documentElement);
				}
				else if(isSchemaElement(documentElement))
				{
					parseSchemaDocument(module.getSchema(),documentElement,location);
				}
			}
		}
	}
	
	private static final Document parseXmlDocument(String p_open) throws WDWSException
	{
		try
		{
			// Any XmlParseException is turned into a WDWSException. Its text is message 8 followed
			// by string 7 and then the parser's own message, and the parser's detail is kept.
			return XmlUtils.parse(XmlUtils.newDocumentBuilder(),p_open);
		}
		catch(XmlParseException e)
		{
			throw new WDWSException(Messages.getMessage(ERROR_MESSAGES[8])+ERROR_MESSAGES[7]+e.getMessage(),e.getDetail());
		}
	}
	
	/**
	 * Parse an operation of a wsdl binding.
	 * 
	 * @param binding
	 * @param operationElement
	 * @throws WDWSException
	 */
	private final void parseBindingOperation(Binding binding,Element operationElement) throws WDWSException
	{		
		String operationName=XmlUtils.getAttributeValue(ATTR_NAME,null,operationElement);
		// The binding operation is created before the children are read, so that
		// parseBindingComponent can reach the binding and its namespace through it.
		WsBindingOperation bindingOperation=binding.newOperation(operationName);
		
		QName elementName=null;
		LinkedList<BindingFault> faultBindings=null;
		BindingInput inputBinding=null;
		BindingOutput outputBinding=null;
		
		// Input and output may each appear once, and the assertions flag a second one. Faults
		// accumulate in a list. A SOAP 1.1 or 1.2 operation child supplies the soapAction and
		// style.
		Element child=XmlUtils.getFirstChild(operationElement,Element.class);
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			if(QNAME_INPUT.equals(elementName))
			{
				Assertions.check(inputBinding==null,ERROR_MESSAGES[2]);
				
				inputBinding=parseBindingComponent(bindingOperation,child,BindingInput.class);
			}
			else if(QNAME_OUTPUT.equals(elementName))
			{
				Assertions.check(outputBinding==null,ERROR_MESSAGES[3]);
				
				outputBinding=parseBindingComponent(bindingOperation,child,BindingOutput.class);
			}
			else if(QNAME_FAULT.equals(elementName))
			{
				if(faultBindings==null)
				{
					faultBindings=new LinkedList<BindingFault>();
				}
				
				faultBindings.add(parseBindingComponent(bindingOperation,child,BindingFault.class));
			}
			else if(QNAME_SOAP11_OPERATION.equals(elementName)||QNAME_SOAP12_OPERATION.equals(elementName))
			{
				bindingOperation.setSoapAction(XmlUtils.getAttributeValue(ATTR_SOAP_ACTION,null,child));
				bindingOperation.setStyle(XmlUtils.getAttributeValue(ATTR_STYLE,null,child));
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
		
		// Input and output are stored even when null, which overwrites whatever the new operation
		// held.
		bindingOperation.setInput(inputBinding);
		bindingOperation.setOutput(outputBinding);
		
		// The fault list is handed over only when it exists and holds at least one entry.
		if(faultBindings!=null&&faultBindings.size()>0)
		{
			bindingOperation.setFaults(faultBindings);
		}
		
		// The binding operation is linked to an operation of its port type. The lookup first uses
		// the name together with both binding components. If that fails, it retries with any side
		// whose name is empty dropped. For example, input named "" and output named r gives
		// findOperation(name, null, output), and both names empty gives findOperation(name, null,
		// null).
		WsPortType portType=binding.getPortType();
		if(portType!=null)
		{
			WsOperation operation=portType.findOperation(operationName,inputBinding,outputBinding);

			if(operation==null)
			{
				if(inputBinding!=null&&inputBinding.getName().equals("")&&outputBinding!=null&&outputBinding.getName().equals(""))
				{
					operation=portType.findOperation(operationName,null,null);
				}
				else 
				{
					if(inputBinding!=null&&inputBinding.getName().equals(""))
					{
						operation=portType.findOperation(operationName,null,outputBinding);
					}
					else if(outputBinding!=null&&outputBinding.getName().equals(""))
					{
						operation=portType.findOperation(operationName,inputBinding,null);
					}
				}
			}
			
			// No matching operation in the port type: create it from the binding
			if(operation==null)
			{
				// Nothing matched, so an operation is built from the binding alone.
				// setComplete(false) marks that the port type now holds an operation that no port
				// type declaration has supplied.
				operation=portType.newOperation(operationName);
				
				WsInput input=null;
				WsOutput output=null;
				
				// The input and output created here carry only the binding component names and no
				// message.
				if(inputBinding!=null)
				{
					input=new WsInput(inputBinding.getName());
				}
				if(outputBinding!=null)
				{
					output=new WsOutput(outputBinding.getName());
				}

				operation.setInputMessage(input);
				operation.setOutputMessage(output);
				portType.setComplete(false);
			}
			bindingOperation.setOperation(operation);
		}
	}

	/**
	 * Parse the binding transport information
	 * 
	 * @param bindingOperation
	 * @param p_bindingElement
	 * @param p_componentType
	 * @throws WDWSException
	 */
	private final <T extends NamedNode> T parseBindingComponent(WsBindingOperation bindingOperation,Element p_bindingElement,Class<T> p_componentType) throws WDWSException
	{
		// The component name may be null when the attribute is absent, and it is stored as read.
		String componentName=XmlUtils.getAttributeValue(ATTR_NAME,null,p_bindingElement);

		T component=null;
		
		try
		{
			// Reflective creation needs an accessible no-argument constructor. When it fails,
			// Assertions.fail reports message 0 and the method returns null, so the caller stores
			// null as the input, output or fault.
			component=p_componentType.newInstance();
		}
		catch(Exception e)
		{
			Assertions.fail(ERROR_MESSAGES[0],e);
			return null;
		}
		component.setName(componentName);

		Element child=XmlUtils.getFirstChild(p_bindingElement,Element.class);
		while(child!=null)
		{
			QName elementName=XmlUtils.getQName(child);
			// Only SOAP 1.1 or 1.2 header children are inspected, and other children are skipped.
			// A header's message reference is looked up across the whole description. An unknown
			// message is created in the binding's namespace and flagged unresolved until
			// parseMessage reaches its declaration.
			if(QNAME_SOAP11_HEADER.equals(elementName)||QNAME_SOAP12_HEADER.equals(elementName))
			{
				QName messageName=XmlUtils.getAttributeQName(child,ELEM_MESSAGE,null,null);

				if(messageName!=null)
				{
					WsNamespace module=bindingOperation.getBinding().getNamespace();
					WsMessage message=module.getDescription().findMessage(messageName);
					if(message==null)
					{
						message=module.createMessage(messageName);
						message.setUnresolved(true);
					}
					
					component.setMessage(message);
				}
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
		return component;
	}
	
	private final void parseMessagePart(WsMessage message,Element partElement) throws WDWSException
	{
		String partName=XmlUtils.getAttributeValue(ATTR_NAME,null,partElement);
	
		WsPart part=message.newPart(partName);
		
		// The part's type comes from the type attribute, with the element attribute as the
		// fallback. When both are missing, parsing stops with message index 5.
		QName typeName=XmlUtils.getAttributeQName(partElement,ATTR_TYPE,null,null);
		if(typeName==null)
		{
			typeName=XmlUtils.getAttributeQName(partElement,ELEM_ELEMENT,null,null);
			if(typeName==null)
			{
				throw new WDWSException(Messages.getMessage(ERROR_MESSAGES[5]));
			}
		}
		part.setType(typeName);
	}

	private final void parseOperation(WsPortType portType,Element operationElement) throws WDWSException
	{
		QName  elementName		=null;
		// The invocation pattern depends on the order of input and output. Input then output gives
		// ONE_WAY and then REQUEST_RESPONSE. Output then input gives NOTIFICATION and then
		// SOLICIT_RESPONSE. Input alone stays ONE_WAY, output alone stays NOTIFICATION, and
		// neither leaves NONE.
		InvocationPattern invocationPattern	=InvocationPattern.NONE;
		
		Element 				child					=XmlUtils.getFirstChild(operationElement,Element.class);
		WsInput			input					=null;
		WsOutput			output					=null;
		LinkedList<WsFault>		faultsQueue					=null;
		
		
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);

			if(QNAME_INPUT.equals(elementName))
			{
				Assertions.check(input==null,ERROR_MESSAGES[2]);
				input=parseComponent(portType.getNamespace(),child,WsInput.class);	
				if(invocationPattern==InvocationPattern.NOTIFICATION)
				{
					invocationPattern=InvocationPattern.SOLICIT_RESPONSE;
				}
				else
				{
					invocationPattern=InvocationPattern.ONE_WAY;
				}
				
			}
			else if(QNAME_OUTPUT.equals(elementName))
			{
				Assertions.check(output==null,ERROR_MESSAGES[3]);

				output=parseComponent(portType.getNamespace(),child,WsOutput.class);
				if(invocationPattern==InvocationPattern.ONE_WAY)
				{
					invocationPattern=InvocationPattern.REQUEST_RESPONSE;
				}
				else
				{
					invocationPattern=InvocationPattern.NOTIFICATION;
				}
			}
			else if(QNAME_FAULT.equals(elementName))
			{
				if(faultsQueue==null)
				{
					faultsQueue=new LinkedList<WsFault>();
				}
				
				faultsQueue.add(parseComponent(portType.getNamespace(),child,WsFault.class));
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
		// The name is read after the children because the lookup also matches on the parsed input
		// and output. An operation already made from a binding with the same name and messages is
		// reused rather than duplicated. A nameless operation always gets a new entry named "".
		String operationName=XmlUtils.getAttributeValue(ATTR_NAME,null,operationElement);

		WsOperation operation=null;
		if(operationName!=null)
		{
			operation=portType.findOperation(operationName,input,output);
			if(operation==null)
			{
				operation=portType.newOperation(operationName);
			}
		}
		else
		{
			operation=portType.newOperation("");
		}
		
		// These setters run on both reused and new operations. A reused operation therefore takes
		// the pattern, parameter order and messages of this declaration.
		operation.setInvocationPattern(invocationPattern);
		operation.setParameterOrder(XmlUtils.getAttributeValue(ATTR_PARAMETER_ORDER,null,operationElement));
		operation.setInputMessage(input);
		operation.setOutputMessage(output);

		if(faultsQueue!=null&&faultsQueue.size()>0)
		{
			operation.setFaults(faultsQueue);
		}
	}

	private final <T extends WsNode> T parseComponent(WsNamespace module,Element componentElement,Class<T> p_componentType) throws WDWSException
	{

		// Works like parseBindingComponent, except that the message reference sits on the
		// component element itself rather than on header children.
		String componentName=XmlUtils.getAttributeValue(ATTR_NAME,null,componentElement);
		
		T component=null;
		
		try
		{
			component=p_componentType.newInstance();
		}
		catch(Exception e)
		{
			Assertions.fail(ERROR_MESSAGES[0],e);
			return null;
		}
		
		component.setName(componentName);

		QName messageName=XmlUtils.getAttributeQName(componentElement,ELEM_MESSAGE,null,null);

		if(messageName!=null)
		{
			// The message name is looked up across the description. A message not yet declared is
			// created in this module and flagged unresolved, and parseMessage clears the flag when
			// its declaration is read.
			WsMessage message=module.getDescription().findMessage(messageName);
			if(message==null)
			{
				message=module.createMessage(messageName);
				message.setUnresolved(true);
			}
			component.setMessage(message);
		}
		
		return component;
	}

	private final void parsePort(Services services,Element portElement) throws WDWSException
	{
		String portName=XmlUtils.getAttributeValue(ATTR_NAME,null,portElement);

		WsEndpoint wsPort=services.newPort(portName);
		Binding binding=null;
		
		// The binding reference is looked up in the whole description. When no binding exists yet,
		// one is created in the service's namespace and flagged unresolved, and parseBinding later
		// clears that flag.
		QName bindingElementRef=XmlUtils.getAttributeQName(portElement,ELEM_BINDING,null,null);
		if(bindingElementRef!=null)
		{
			binding=services.getDescription().findBinding(bindingElementRef);
			if(binding==null)
			{
				binding=services.getNamespace().createBinding(bindingElementRef);
				binding.setUnresolved(true);
			}
			wsPort.setBinding(binding);
		}

		Element child=XmlUtils.getFirstChild(portElement,Element.class);
		while(child!=null)
		{
			// The address child is matched on its local name only, in any namespace. Each match
			// overwrites the previous address, so the last one wins.
			if(child.getLocalName().equals(ELEM_ADDRESS))
			{
				wsPort.setAddress(XmlUtils.getAttributeValue(ATTR_LOCATION,null,child));
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}
	
	private final void parseMessage(WsNamespace module,Element messageElement) throws WDWSException
	{
		String messageName=XmlUtils.getAttributeValue(ATTR_NAME,null,messageElement);
		
		WsMessage message=null;
		
		// Reading a message declaration for a name already created by a reference reuses that
		// entry and marks it resolved. A nameless message always gets a new entry named "".
		if(messageName!=null)
		{
			message=module.getDescription().findMessage(messageName);
			if(message==null)
			{
				message=module.createMessage(messageName);
			}
			else
			{
				message.setUnresolved(false);
			}
		}
		else
		{
			message=module.createMessage("");
		}
		// Only part children are read, and each one appends a new part to the message.
		Element child=XmlUtils.getFirstChild(messageElement,Element.class);
		while(child!=null)
		{
			if(QNAME_PART.equals(XmlUtils.getQName(child)))
			{
				parseMessagePart(message,child);
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}

	/**
	 * @param module
	 * @param bindingElement
	 * @throws WDWSException 
	 */
	private final void parseBinding(WsNamespace module,Element bindingElement) throws WDWSException
	{
		String bindingName=XmlUtils.getAttributeValue(ATTR_NAME,null,bindingElement);
		
		// A declaration reuses a binding already created by a port reference and marks it
		// resolved, or else creates a new one. A nameless binding gets a new entry named "".
		Binding binding=null;
		if(bindingName!=null)
		{
			binding=module.getDescription().findBinding(bindingName);
			if(binding==null)
			{
				binding=module.createBinding(bindingName);
			}
			else
			{
				binding.setUnresolved(false);
			}
		}
		else
		{
			binding=module.createBinding("");
		}
		// A port type that is named but not yet declared is created and marked incomplete.
		// parsePortType marks it complete when the declaration arrives.
		QName portTypeName=XmlUtils.getAttributeQName(bindingElement,ATTR_TYPE,null,null);
		if(portTypeName!=null)
		{
			WsPortType portType=module.getDescription().findPortType(portTypeName);
			if(portType==null)
			{
				portType=module.createPortType(portTypeName);
				portType.setComplete(false);
			}
			binding.setPortType(portType);
		}
		
		QName elementName=null;
		Element child=XmlUtils.getFirstChild(bindingElement,Element.class);
		
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			if(QNAME_OPERATION.equals(elementName))
			{
				parseBindingOperation(binding,child);
			}
			else if(QNAME_SOAP12_BINDING.equals(elementName)
				 || QNAME_SOAP11_BINDING.equals(elementName))
			{
				
				SoapVersion soapVersion=null;
				
				// Only the two SOAP binding names reach this branch. A SOAP 1.2 namespace,
				// compared without regard to case, selects VERSION_12, and anything else selects
				// VERSION_11.
				if(elementName.getNamespaceURI().equalsIgnoreCase(NS_SOAP12))
				{
					soapVersion=SoapVersion.VERSION_12;
				}
				else
				{
					soapVersion=SoapVersion.VERSION_11;
				}
				binding.setSoapVersion(soapVersion);

				// The binding-level style is read from the same SOAP element. An operation-level
				// style set in parseBindingOperation is stored separately on the operation.
				binding.setStyle(XmlUtils.getAttributeValue(ATTR_STYLE,null,child));
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}
	
	private final void parseService(WsNamespace module, Element serviceElement) throws WDWSException
	{
		String serviceName=XmlUtils.getAttributeValue(ATTR_NAME,null,serviceElement);
		
		QName elementName=null;
		Element child=XmlUtils.getFirstChild(serviceElement,Element.class);
		
		// The service is created before its children are read, so every port child can be attached
		// to it by parsePort.
		Services service=module.createService(serviceName);
		
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			if(QNAME_PORT.equals(elementName))
			{
				parsePort(service,child);
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}
	
	private final void parsePortType(WsNamespace module,Element portTypeElement) throws WDWSException
	{
		String portTypeName=XmlUtils.getAttributeValue(ATTR_NAME,null,portTypeElement);

		WsPortType portType=null;
		// A port type that a binding created earlier is reused and marked complete here. A
		// nameless port type always gets a new entry named "".
		if(portTypeName!=null)
		{
			portType=module.getDescription().findPortType(portTypeName);
			if(portType==null)
			{
				portType=module.createPortType(portTypeName);
			}
			else
			{
				portType.setComplete(true);
			}
		}
		else
		{
			portType=module.createPortType("");
		}

		
		QName elementName=null;
		Element child=XmlUtils.getFirstChild(portTypeElement,Element.class);
		
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			if(QNAME_OPERATION.equals(elementName))
			{
				parseOperation(portType,child);
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}
	
	private final void parseSchemaDocument(SchemaResolver module,Element documentElement, String urlSpec) throws WDWSException
	{
		// Each schema gets its own scope, registered under urlSpec, with the target namespace and
		// element form default read from the schema root.
		Scope scope=module.addSchema(urlSpec);
		scope.setTargetNamespace(XmlUtils.getAttributeValue(ATTR_TARGET_NAMESPACE,null,documentElement));
		scope.setElementForm(XmlUtils.getAttributeValue(ATTR_ELEMENT_FORM,null,documentElement));
		
		// The scope is stored under its location so that a later link to the same location finds a
		// non-null value and is not read again. Schemas inline in a types section are stored under
		// the description's own name, which replaces the null entry put there by parseWsdl.
		documentsByUrl.put(urlSpec,scope);

		QName elementName=null;
		// The tag names are built from the schema root's own namespace, so a schema in any of the
		// accepted namespaces is matched by its own element names.
		QName importTag=new QName(documentElement.getNamespaceURI(),ELEM_IMPORT);
		QName includeTag=new QName(documentElement.getNamespaceURI(),ELEM_SCHEMA_LINK);
		QName schemaLinkAltTag=new QName(documentElement.getNamespaceURI(),ELEM_SCHEMA_LINK_ALT);
		QName complexTypeTag=new QName(documentElement.getNamespaceURI(),ELEM_COMPLEX_TYPE);
		QName simpleTypeTag=new QName(documentElement.getNamespaceURI(),ELEM_SIMPLE_TYPE);
		QName elementTag=new QName(documentElement.getNamespaceURI(),ELEM_ELEMENT);
		
		
		Element child=XmlUtils.getFirstChild(documentElement,Element.class);
		
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			
			if(elementName.equals(importTag)
			|| elementName.equals(includeTag)
			|| elementName.equals(schemaLinkAltTag))
			{
				String schemaLocation=XmlUtils.getAttributeValue(ATTR_SCHEMA_LOCATION,null,child);
				
				if(schemaLocation!=null)
				{
					// A null value covers both a location never seen and a location registered
					// with a null scope by parseWsdl or parseImport. Both cases are read here, and
					// only locations that already have a scope are skipped.
					Object documentScope=documentsByUrl.get(schemaLocation);
					if(documentScope==null)
					{
						// A bare file name is resolved against the description's location
						if(schemaLocation.indexOf('/')==-1&&schemaLocation.indexOf('\\')==-1)
						{
							schemaLocation=FilePathUtils.extractPath(module.getDescription().getName(),3)+schemaLocation;
						}
						
						// The referenced document is parsed and followed only when its root is a
						// schema element, and any other root is ignored.
						Document referencedDocument=parseXmlDocument(schemaLocation);

						if(isSchemaElement(referencedDocument.getDocumentElement()))
						{
							parseSchemaDocument(module,referencedDocument.getDocumentElement(),schemaLocation);
						}
					}
				}
			}
			else if(elementName.equals(complexTypeTag))
			{
				parseComplexType(scope,child,false);
			}
			else if(elementName.equals(simpleTypeTag))
			{
				parseSimpleType(scope,child,false);
			}
			else if(elementName.equals(elementTag))
			{
				// Elements directly under the schema root are created as top-level declarations.
				// Elements reached through particle lists are created as local ones.
				parseElement(scope,child,true);
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}
	
	private final Group parseComplexType(Scope scope,Element elementNode,boolean inline) throws WDWSException
	{
		String name=XmlUtils.getAttributeValue(ATTR_NAME,null,elementNode);
		
		// The group is created before its children are read, so the content model and particles
		// can be attached to it.
		Group complexType=scope.newComplexType(name,inline);
		
		Element child=null;
		QName elementName=null;		
		
		QName contentModelTag=new QName(elementNode.getNamespaceURI(),ELEM_CONTENT_MODEL);
		QName particleListTag=new QName(elementNode.getNamespaceURI(),ELEM_PARTICLE_LIST);
		QName  particleListAltTag=new QName(elementNode.getNamespaceURI(),ELEM_PARTICLE_LIST_ALT);
		
		
		child=XmlUtils.getFirstChild(elementNode,Element.class);
		
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			
			if(elementName.equals(contentModelTag))
			{
				parseContentModel(complexType,child);
			}
			else if(elementName.equals(particleListTag)||elementName.equals(particleListAltTag))
			{
				parseParticles(scope,complexType,child);
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
		
		// Every complex type is queued, whether top-level or inline, and the list is created on
		// first use. Resolution is left until parseWsdl has read everything, because the base or
		// element types may not exist yet.
		if(pendingSchemaTasks==null)
		{
			pendingSchemaTasks=new LinkedList<Resolvable>();
		}
		pendingSchemaTasks.add(complexType);
		
		return complexType;
	}
	
	private final SimpleType parseSimpleType(Scope scope,Element elementNode, boolean inline) throws WDWSException
	{
		// Only the name and the type attribute are read. The node's own namespace is passed when
		// the type attribute is converted to a qualified name.
		String name=XmlUtils.getAttributeValue(ATTR_NAME,null,elementNode);
		
		SimpleType simpleType=scope.newSimpleType(name,inline);

		QName typeName=XmlUtils.getAttributeQName(elementNode,ATTR_TYPE,elementNode.getNamespaceURI(),null);
		
		simpleType.setTypeName(typeName);
		
		return simpleType;
	}
	
	private final ContentModel parseContentModel(Group complexType,Element contentModelNode) throws WDWSException
	{
		// The group already owns its content model. Extension and restriction children fill its
		// two TypeContent slots, using the group's scope.
		ContentModel contentModel=complexType.getContentModel();
		
		
		QName elementName=null;		
		QName extensionTag=new QName(contentModelNode.getNamespaceURI(),ELEM_EXTENSION);
		QName restrictionTag=new QName(contentModelNode.getNamespaceURI(),ELEM_RESTRICTION);
		
		Element child=XmlUtils.getFirstChild(contentModelNode,Element.class);
		
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			
			if(elementName.equals(extensionTag))
			{
				parseTypeContent(complexType.getScope(),contentModel.getExtension(),child);
			}
			else if(elementName.equals(restrictionTag))
			{
				parseTypeContent(complexType.getScope(),contentModel.getRestriction(),child);
			}
			child=XmlUtils.getNextSibling(child,Element.class);
		}
		
		return contentModel;
	}

	private final void parseTypes(WsNamespace module,Element typesElement) throws WDWSException
	{
		// Every schema element inside the types section is parsed into the module's schema
		// resolver, under the description's name as its location.
		SchemaResolver schema=module.getSchema();
		Element child=XmlUtils.getFirstChild(typesElement,Element.class);
		
		while(child!=null)
		{
			 if(isSchemaElement(child))
			 {
				 parseSchemaDocument(schema,child,module.getDescription().getName());
			 }
			 child=XmlUtils.getNextSibling(child,Element.class);
		}
	}
	
	private final boolean isSchemaElement(Node child)
	{
		// Accepts an element whose qualified name matches any one of the three schema names.
		QName elementName=XmlUtils.getQName(child);
		
		return(elementName.equals(QNAME_XSD_SCHEMA) || elementName.equals(QNAME_XSD_SCHEMA_ALT) || elementName.equals(QNAME_XSD_SCHEMA_LEGACY));
	}
	
	private final ElementDeclaration parseElement(Scope scope,Element elementNode,boolean topLevel) throws WDWSException
	{
		String name=XmlUtils.getAttributeValue(ATTR_NAME,null,elementNode);
		
		// The topLevel flag is passed through to the scope so that global and local declarations
		// can be kept apart.
		ElementDeclaration element=scope.newElement(name,topLevel);
		
		QName typeName=XmlUtils.getAttributeQName(elementNode,ATTR_TYPE,elementNode.getNamespaceURI(),null);
		
		element.setTypeName(typeName);
		
		// The element is nillable only when the optional attribute exists and equals string 6,
		// ignoring case. A missing attribute leaves it false.
		String optional=XmlUtils.getAttributeValue(ATTR_OPTIONAL,null,elementNode);
		boolean isOptional=false;
		
		if(optional!=null)
		{
			isOptional=optional.equalsIgnoreCase(ERROR_MESSAGES[6]);
		}
		
		element.setNillable(isOptional);
		
		
		// The occurrence bounds default to 1 when the attribute is absent. The unbounded value
		// maps to -1, and any other value goes through TextCodec.toInt. For example, no minOccurs
		// gives 1, the unbounded value for maxOccurs gives -1, and "3" gives 3.
		int minOccurence=-1;
		
		String minOccursValue=XmlUtils.getAttributeValue(ATTR_MIN_OCCURS,null,elementNode);
		if(minOccursValue!=null)
		{
			if(minOccursValue.equals(VALUE_UNBOUNDED))
			{
				minOccurence=-1;
			}
			else
			{
				minOccurence=TextCodec.toInt(minOccursValue);
			}
		}
		else
		{
			minOccurence = 1;
		}
		
		element.setMinOccurs(minOccurence);
		
		int maxOccurence=-1;
		
		String maxOccursValue=XmlUtils.getAttributeValue(ATTR_MAX_OCCURS,null,elementNode);
		if(maxOccursValue!=null)
		{
			if(maxOccursValue.equals(VALUE_UNBOUNDED))
			{
				maxOccurence=-1;
			}
			else
			{
				maxOccurence=TextCodec.toInt(maxOccursValue);
			}
		}
		else
		{
			maxOccurence = 1;
		}
		
		element.setMaxOccurs(maxOccurence);
		
		// Without a type reference, the first inline type definition is used
		if(element.getTypeName()==null)
		{
			// The inline type tags use the element's own namespace. An inline complex type is also
			// queued in pendingSchemaTasks through parseComplexType.
			QName complexTypeTag=new QName(elementNode.getNamespaceURI(),ELEM_COMPLEX_TYPE);	
			QName simpleTypeTag=new QName(elementNode.getNamespaceURI(),ELEM_SIMPLE_TYPE);
			
			QName elementName=null;		
			Element child=XmlUtils.getFirstChild(elementNode,Element.class);
			while(child!=null)
			{
				elementName=XmlUtils.getQName(child);
				
				Typed type = null;
				if(elementName.equals(complexTypeTag))
				{
					type=parseComplexType(scope,child,true);
				}
				else if(elementName.equals(simpleTypeTag))
				{
					type=parseSimpleType(scope,child,true);
				}
				
				if(type!=null)
				{
					element.setType(type);
					break;
				}
				
				child=XmlUtils.getNextSibling(child,Element.class);
			}
		}
		
		// Every attribute of the declaration is recorded, including name, type and the occurrence
		// attributes already read above.
		element.setAttributes(getAttributeMap(elementNode,scope));
		
		return element;
	}
	
	protected final static Map<QName,QName> getAttributeMap(Element rootElement,Scope scope)
	{
		// The map keys are attribute qualified names. Each value is the attribute's text converted
		// to a qualified name, with the scope's target namespace and the attribute's namespace
		// passed to the conversion. When getAttributes returns null, the method returns null
		// instead of an empty map.
		NamedNodeMap attributes = rootElement.getAttributes();
		Map<QName,QName> attributeMap = null;
		if(attributes!=null)
		{
			int length=attributes.getLength();
			// The map is created with the attribute count as its initial capacity.
			attributeMap = new HashMap<QName, QName>(length);
			for(int i=0;i<length;i++)
			{
				Node attribute = attributes.item(i);
				
				attributeMap.put(XmlUtils.getQName(attribute),XmlUtils.getAttributeQName(rootElement,attribute.getLocalName(),scope.getTargetNamespace(),attribute.getNamespaceURI()));
			}
		}
		return attributeMap;
	}
	
	private final void parseAttributes(Scope scope,TypeContent typeContent,Element elementNode) throws WDWSException
	{
		// The attributes child's own attributes become the mappings and replace any set before.
		// Child elements of that node are not visited.
		typeContent.getAttributeList().setMappings(getAttributeMap(elementNode,scope));
	}
	
	private final void parseParticles(Scope scope,ParticleContainer container,Element elementNode) throws WDWSException
	{
		// Only direct element children are collected, each as a local declaration added in
		// document order. Other particle kinds nested inside are skipped.
		QName elementTag=new QName(elementNode.getNamespaceURI(),ELEM_ELEMENT);	
		
		QName elementName=null;		
		Element child=XmlUtils.getFirstChild(elementNode,Element.class);
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			if(elementName.equals(elementTag))
			{
				ElementDeclaration element = parseElement(scope,child,false);
				container.addElement(element);
			}
			
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}

	private final void parseTypeContent(Scope scope, TypeContent typeContent,Element elementNode) throws WDWSException
	{
		// The base attribute is stored as a qualified name with no default namespace passed.
		// Attributes and particle lists found under the extension or restriction are then parsed
		// into the same TypeContent.
		typeContent.setBase(XmlUtils.getAttributeQName(elementNode,ATTR_BASE,null,null));
		
		QName attributesTag=new QName(elementNode.getNamespaceURI(),ELEM_ATTRIBUTES);	
		// Only the main particle-list tag is checked here, unlike parseComplexType, which also
		// accepts the alternative tag.
		QName particleListTag=new QName(elementNode.getNamespaceURI(),ELEM_PARTICLE_LIST);
		
		QName elementName=null;		
		Element child=XmlUtils.getFirstChild(elementNode,Element.class);
		while(child!=null)
		{
			elementName=XmlUtils.getQName(child);
			if(elementName.equals(attributesTag))
			{
				parseAttributes(scope,typeContent,child);
			}
			else if(elementName.equals(particleListTag))
			{
				parseParticles(scope,typeContent,child);
			}
			
			child=XmlUtils.getNextSibling(child,Element.class);
		}
	}
	
	/** Removes the XOR mask applied to string constants. */
	private static String decodeChars(char[] value)
	{
		// The array is changed in place with a key that repeats every five positions. Positions 0,
		// 5 and 10 use 80, positions 1 and 6 use 63, position 2 uses 100, position 3 uses 90, and
		// position 4 uses 8. For example, index 7 gives 7 % 5 = 2, so it is XORed with 100.
		for(int i=0,len=value.length;len>i;i++)
		{
			switch(i%5)
			{
				case 0:
					value[i]^=80;
					break;
				case 1:
					value[i]^=63;
					break;
				case 2:
					value[i]^=100;
					break;
				case 3:
					value[i]^=90;
					break;
				default:
					value[i]^=8;
					break;
			}
		}
		
		// intern returns the pooled instance, so equal constants share one String object.
		return new String(value).intern();
	}

	/** Turns a masked constant into chars; a one-char value gets its char flipped. */
	private static char[] encodeChars(String value)
	{
		// toCharArray returns a fresh array, so the later in-place changes in decodeChars never
		// touch the literal. A one-char value is XORed with 8 before decodeChars applies its
		// position-0 key.
		char[] result=value.toCharArray();
		if((result.length==1))
		{
			result[0]^=8;
		}
		return result;
	}	
}
