package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ws.model.schema.AnyType;
import fr.pcsoft.wdjava.ws.wsdl.schema.BuiltinTypes;
import fr.pcsoft.wdjava.ws.model.schema.Declaration;
import fr.pcsoft.wdjava.ws.model.schema.ElementDeclaration;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Class describing a WSDL operation of a web service.
 * <p>
 * It is associated with a port type, an input, an output and faults. For
 * {@link InvocationPattern#REQUEST_RESPONSE} and {@link InvocationPattern#SOLICIT_RESPONSE} operations,
 * a suffix is appended to the operation name to build the input and base names.
 * </p>
 */
public class WsOperation implements WsComponent {

    private String name = ""; //$NON-NLS-1$
    private WsInput inputMessage = null;
    private WsOutput outputMessage = null;
    private LinkedList<WsFault> faults = null;
    private InvocationPattern invocationPattern = InvocationPattern.NONE;
    private String parameterOrder = null;
    private WsPortType portType = null;
    private boolean oneWay = false;
    private ParameterTable parameters = null;
    private Object cachedResult = null;

    /** Encoded assertion message used when a type cannot be resolved. */
    private static final String errorMessage = decode(unpack("")); //$NON-NLS-1$
    /** Encoded suffix added to the base name of a {@link InvocationPattern#REQUEST_RESPONSE} or {@link InvocationPattern#SOLICIT_RESPONSE} operation. */
    private final static String wrapperSuffix = decode(unpack("")); //$NON-NLS-1$
    /** Encoded suffix added to the input name of a {@link InvocationPattern#SOLICIT_RESPONSE} operation. */
    private final static String solicitResponseSuffix = decode(unpack("")); //$NON-NLS-1$
    /** Encoded suffix added to the input name of a {@link InvocationPattern#REQUEST_RESPONSE} operation. */
    private final static String requestResponseSuffix = decode(unpack("")); //$NON-NLS-1$
    /** Shared empty parameter table used by the operations which do not receive any parameter. */
    private static final ParameterTable emptyParameters = new ParameterTable(0);

    /**
     * Constructor of the class.
     * @param name - The name of the operation, may be <code>null</code>.
     */
    public WsOperation( String name ) {
        super();
        this.name = name != null ? name : ""; //$NON-NLS-1$
    }

    /**
     * Decodes a string constant of this class.
     */
    private static String decode( char[] chars ) {
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 41;
                break;
            case 1:
                key = 126;
                break;
            case 2:
                key = 122;
                break;
            case 3:
                key = 61;
                break;
            default:
                key = 57;
                break;
            }
            chars[i] = (char)(key ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] unpack( String text ) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 57;
        }
        return chars;
    }

    @Override
    public WsDescription getDescription() {
        return portType != null ? portType.getDescription() : null;
    }

    final void setInputMessage( WsInput inputMessage ) {
        this.inputMessage = inputMessage;
    }

    final void setOutputMessage( WsOutput outputMessage ) {
        this.outputMessage = outputMessage;
    }

    final void setPortType( WsPortType portType ) {
        this.portType = portType;
    }

    final void setInvocationPattern( InvocationPattern invocationPattern ) {
        this.invocationPattern = invocationPattern;
    }

    final void setParameterOrder( String parameterOrder ) {
        this.parameterOrder = parameterOrder;
    }

    final void setFaults( Collection<WsFault> elements ) {
        faults = new LinkedList<>(elements);
    }

    final void setOneWay( boolean oneWay ) {
        this.oneWay = oneWay;
    }

    @Override
    public void release() {
        portType = null;
        name = null;
        if (inputMessage != null) {
            inputMessage.release();
            inputMessage = null;
        }
        if (outputMessage != null) {
            outputMessage.release();
            outputMessage = null;
        }
        if (faults != null) {
            for (Object ocurObject : faults) {
                WsFault curObject = (WsFault)ocurObject;
                curObject.release();
            }
            faults.clear();
            faults = null;
        }
    }

    /**
     * @return the name of the operation.
     */
    public final String getName() {
        return name;
    }

    /**
     * @return the port type of the operation.
     */
    public final WsPortType getPortType() {
        return portType;
    }

    /**
     * @return the type of the result of the operation, taken from the first part of
     * the output message, or {@link AnyType#INSTANCE} if there is none. The value is cached.
     */
    public final Object getResult() {
        Object result;
        if (this.cachedResult != null) {
            result = this.cachedResult;
        } else {
            WsOutput outMessage = getOutputMessage();
            if (outMessage != null) {
                WsMessage message = outMessage.getMessage();
                if (message != null) {
                    WsPart part = message.getPart(0);
                    if (part != null) {
                        QName type = part.getType();
                        if (BuiltinTypes.isBuiltin(type)) {
                            this.cachedResult = BuiltinTypes.lookupBuiltin(type.getLocalPart());
                        } else {
                            Declaration decl = getDescription().resolveElement(type);
                            Assertions.check(decl != null, errorMessage);
                            this.cachedResult = decl != null ? decl.getType() : null;
                        }
                        result = cachedResult;
                    } else {
                        cachedResult = AnyType.INSTANCE;
                        result = cachedResult;
                    }
                } else {
                    cachedResult = AnyType.INSTANCE;
                    result = cachedResult;
                }
            } else {
                cachedResult = AnyType.INSTANCE;
                result = cachedResult;
            }
        }

        return result;
    }

    /**
     * @return <code>true</code> if the operation is one way.
     */
    public final boolean isOneWay() {
        return oneWay;
    }

    /**
     * @return The output of the operation.
     * May return <code>null</code>.
     */
    public final WsOutput getOutputMessage() {
        return outputMessage;
    }

    final String getInputName() {
        String inputName = null;
        switch (invocationPattern) {
        case REQUEST_RESPONSE:
            inputName = name + requestResponseSuffix;
            break;
        case SOLICIT_RESPONSE:
            inputName = name + solicitResponseSuffix;
            break;
        default:
            inputName = name;
        }
        return inputName;

    }

    /**
     * @return The input of the operation.
     * May return <code>null</code>.
     */
    public final WsInput getInputMessage() {
        return inputMessage;
    }

    final String getBaseName() {
        String basicName;
        switch (invocationPattern) {
        case REQUEST_RESPONSE:
        case SOLICIT_RESPONSE:
            basicName = name + wrapperSuffix;
            break;
        default:
            basicName = name;
        }
        return basicName;
    }

    /**
     * Récupération de la liste des paramètres du service.
     * @return la table des paramètres. La taille du tableau sera égale à 0 en
     * cas de service sans paramètre.
     */
    public final ParameterTable getParameters() {
        ParameterTable result;
        if (this.parameters != null) {
            result = this.parameters;
        } else {
            int count = 0;
            WsInput inMessage = getInputMessage();
            if (inMessage != null) {
                WsMessage message = inMessage.getMessage();
                if (message != null) {
                    int partCount = message.getPartCount();
                    if (partCount > 0) {
                        this.parameters = new ParameterTable(partCount);

                        Iterator<WsPart> parts = message.iterateParts();
                        while (parts.hasNext()) {
                            WsPart part = parts.next();
                            QName type = part.getType();
                            if (BuiltinTypes.isBuiltin(type)) {
                                this.parameters.names[count] = part.getName();
                                this.parameters.values[count++] = BuiltinTypes.lookupBuiltin(type.getLocalPart());
                            } else {
                                Declaration decl = getDescription().resolveElement(type);
                                Assertions.check(decl != null, errorMessage);

                                if (decl != null) {
                                    this.parameters.names[count] = decl instanceof ElementDeclaration ? decl.getLocalName() : part.getName();
                                    this.parameters.values[count++] = decl.getType();
                                }
                            }
                        }
                        return this.parameters;
                    }
                }
            }
            this.parameters = emptyParameters;
            result = this.parameters;
        }
        return result;
    }

    /**
     * @return the invocation pattern of the operation.
     */
    public final InvocationPattern getInvocationPattern() {
        return invocationPattern;
    }

}
