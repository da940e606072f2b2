package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Describes one operation of a binding of a WSDL description.
 * <p>
 * It holds the associated operation and binding, the input, output and faults, the
 * binding style (document or rpc) that overrides the one of the binding and the
 * SOAP action.
 */
public class WsBindingOperation implements WsComponent {

    private String soapAction = null;
    private BindingOutput output = null;
    private WsOperation operation = null;
    private BindingInput input = null;
    private BindingStyle style = null;
    private String name = "";
    private Binding binding = null;
    private LinkedList<BindingFault> faults = null;

    /** Encoded string constants used by {@link #setStyle(String)}. */
    private final static String[] labels = {decode(unpack("")), decode(unpack("")), decode(unpack(""))}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public WsBindingOperation( String name ) {
        super();
        // A null name is stored as "".
        this.name = name != null ? name : ""; //$NON-NLS-1$
    }

    /**
     * Decodes a string constant of this class.
     */
    private static String decode( char[] chars ) {
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            int key;
            // The key cycles through five values by character position. Because XOR is used,
            // decoding twice restores the input.
            switch (i % 5) {
            case 0:
                key = 82;
                break;
            case 1:
                key = 119;
                break;
            case 2:
                key = 56;
                break;
            case 3:
                key = 67;
                break;
            default:
                key = 26;
                break;
            }
            chars[i] = (char)(key ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] unpack( String text ) {
        char[] chars = text.toCharArray();
        // Only single-character text is XORed first; longer text is returned unchanged.
        if (chars.length == 1) {
            chars[0] ^= 26;
        }
        return chars;
    }

    @Override
    public WsDescription getDescription() {
        // Null until setOperation has been called.
        return operation != null ? operation.getDescription() : null;
    }

    final void setOperation( WsOperation operation ) {
        this.operation = operation;
    }

    final void setBinding( Binding binding ) {
        this.binding = binding;
    }

    final void setInput( BindingInput input ) {
        this.input = input;
    }

    final void setOutput( BindingOutput output ) {
        this.output = output;
    }

    final void setStyle( String style ) {
        // A null style keeps the current one, so getStyle can still fall back to the binding.
        if (style != null) {
            if (style != null && style.equalsIgnoreCase(labels[1])) {
                this.style = BindingStyle.DOCUMENT;
            } else {
                // The comparison ignores case. Any value other than labels[1] is stored as RPC
                // once the assertion has been checked.
                Assertions.check(style.equalsIgnoreCase(labels[0]), labels[2]);
                this.style = BindingStyle.RPC;
            }
        }
    }

    final void setFaults( Collection<BindingFault> faults ) {
        // The faults are copied into a new list, so later changes to the argument do not affect
        // it. A null argument throws NullPointerException.
        this.faults = new LinkedList<>(faults);
    }

    @Override
    public void release() {
        operation = null;
        // After release the name is null, even though the constructor never stores null.
        name = null;
        if (input != null) {
            input.release();
            input = null;
        }
        if (output != null) {
            output.release();
            output = null;
        }
        if (faults != null) {
            for (Object ocurObject : faults) {
                BindingFault curObject = (BindingFault)ocurObject;
                curObject.release();
            }
            faults.clear();
            faults = null;
        }
    }

    final void setSoapAction( String soapAction ) {
        this.soapAction = soapAction;
    }

    public final String getName() {
        return name;
    }

    /**
     * @return <code>null</code> if not set.
     */
    public final BindingOutput getOutput() {
        return output;
    }

    /**
     * @return <code>null</code> if not set.
     */
    public final BindingInput getInput() {
        return input;
    }

    public final Binding getBinding() {
        return binding;
    }

    /**
     * @return The style of the operation, or the style of the binding if none is set on the operation.
     */
    public BindingStyle getStyle() {
        // When the operation has no style of its own, the binding must be set.
        return style != null ? style : binding.getStyle();
    }

    public final WsOperation getOperation() {
        return operation;
    }

    public final String getSoapAction() {
        return soapAction;
    }

}
