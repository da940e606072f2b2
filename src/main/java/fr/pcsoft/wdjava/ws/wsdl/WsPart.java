package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.xml.QName;

/**
 * Describes one part of a WSDL message.
 * <p>
 * It is associated with its parent message and holds the qualified name of the
 * type of the part.
 */
public class WsPart implements WsComponent {

    private WsMessage message = null;
    private String name = ""; //$NON-NLS-1$
    private QName type = null;

    /** Encoded assertion message used when the type is set twice. */
    private static final String partKey = decode(unpack("")); //$NON-NLS-1$

    /**
     * Constructs an individual part of a WSDL message ({@link WsMessage}).
     * @param name
     *            the name of the part, may be <code>null</code>.
     */
    public WsPart( String name ) {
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
                key = 71;
                break;
            case 1:
                key = 44;
                break;
            case 2:
                key = 35;
                break;
            case 3:
                key = 114;
                break;
            default:
                key = 12;
                break;
            }
            chars[i] = (char)(key ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] unpack( String text ) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 12;
        }
        return chars;
    }

    @Override
    public WsDescription getDescription() {
        return message.getDescription();
    }

    final void setMessage( WsMessage theMessage ) {
        message = theMessage;
    }

    final void setType( QName type ) {
        Assertions.check(this.type == null, partKey);
        if (this.type == null) {
            this.type = type;
        }
    }

    @Override
    public void release() {
        message = null;
        name = null;
    }

    public final String getName() {
        return name;
    }

    public final WsMessage getMessage() {
        return message;
    }

    /**
     * Retrieves the qualified name of the part's type.
     * @return the identifier of the part type, <code>null</code> if not set.
     */
    public final QName getType() {
        return type;
    }

}
