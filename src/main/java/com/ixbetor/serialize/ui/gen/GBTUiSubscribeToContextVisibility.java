/*
 * Holds a UI element message that carries a context id string and a subscribe flag, and copies,
 * compares and serializes those two fields. Writing emits this class's fields and closes its
 * section, then hands off to the element-message base writer, which writes its data as a nested
 * class section. Reading follows the same order: first its own fields, then either a scan of class
 * sections for the base data or a direct read of it. Outside export mode, fields equal to their
 * defaults are skipped on write, and the reader fills any absent field with the same default, so
 * both sides must share these defaults.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiSubscribeToContextVisibility;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSubscribeToContextVisibility extends com.ixbetor.serialize.category.BTUiElementMessage {

    // Property names.
    public static final String CONTEXTID = "contextId";
    public static final String SUBSCRIBE = "subscribe";
    

    // List of properties indexed in incrementing order.
    public static final int FIELD_INDEX_CONTEXTID = 16801792;
    public static final int FIELD_INDEX_SUBSCRIBE = 16801793;
    


    /**
     * Starts from the base message's map and adds this class's two names, each mapped to itself.
     * Because they are put after putAll, they would replace a base entry with the same key. The
     * result is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(SUBSCRIBE, SUBSCRIBE);
        temp.put(CONTEXTID, CONTEXTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }


    
    
    /** Getters and setters for the fields.
     */
    
    private String contextId_ = DEFAULT_CONTEXTID;
    
    private static final String DEFAULT_CONTEXTID = "";
    public String getContextId() {
        return contextId_;
    }
    

    
    /**
     * Null is rejected so contextId_ stays non-null, which deepEquals relies on when it calls
     * contextId_.equals. The returned cast succeeds only when this object is a
     * BTUiSubscribeToContextVisibility.
     */
    public BTUiSubscribeToContextVisibility setContextId(final String contextId) {
        if (contextId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contextId_ = contextId;
        return (BTUiSubscribeToContextVisibility) this;
    }
    
    private boolean subscribe_ = DEFAULT_SUBSCRIBE;
    
    private static final boolean DEFAULT_SUBSCRIBE = false;
    public boolean getSubscribe() {
        return subscribe_;
    }
    

    
    public BTUiSubscribeToContextVisibility setSubscribe(final boolean subscribe) {
        
        subscribe_ = subscribe;
        return (BTUiSubscribeToContextVisibility) this;
    }
    

    
    


    @Override
    public BTUiSubscribeToContextVisibility setElementId(final String elementId) {
        super.setElementId(elementId);
        return (BTUiSubscribeToContextVisibility) this;
    }

    @Override
    public BTUiSubscribeToContextVisibility setMessageId(final String messageId) {
        super.setMessageId(messageId);
        return (BTUiSubscribeToContextVisibility) this;
    }

    @Override
    public BTUiSubscribeToContextVisibility clone() {
        
        // The copy is built inside the serializing construction mode, and try-with-resources
        // closes that mode even if copyData throws. The new object is always a
        // BTUiSubscribeToContextVisibility, so a subclass must override clone to keep its own
        // type, as Unknown4102 does.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTUiSubscribeToContextVisibility newObj = new BTUiSubscribeToContextVisibility();
            newObj.copyData(this);
            return newObj;
        } 
        
    }
    

    @Override
    public void copyData(final BTSerializableMessage other) {
        
        // Base fields are copied first. The cast then throws ClassCastException if other is a
        // different message type. A String and a boolean cannot be changed in place, so plain
        // assignment is enough.
        super.copyData(other);
        
        final GBTUiSubscribeToContextVisibility current = (GBTUiSubscribeToContextVisibility) other;
        
        contextId_ = current.contextId_;
        
        
        subscribe_ = current.subscribe_;
        
        
    }
    

    @Override
    public void readData(final BTInputStream in) throws IOException {
        
        readDataNonpolymorphic(in, this);
        
        // In this mode, zero or more class sections follow this class's fields, and enterClass
        // returns 0 once none remain. A section with any other id is closed without being read, so
        // data from unknown classes is skipped rather than failing the read.
        if (in.supportsFlexibleBaseClasses()) {
            boolean baseClassFound = false;
            for (int type = in.enterClass(); type != 0; type = in.enterClass()) {
                switch (type) {
                // Class id of the GBTUiElementMessage base data.
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    baseClassFound = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // If we didn't find the base class information, then we need to default initialize it.  Only do this 
            // if we've started supporting the flexible base classes.
            if (!baseClassFound) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Unconditionally read the base class data.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
            
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiSubscribeToContextVisibility o) throws IOException {
        // Start deserializing this class.
        
        if (in.enterField(CONTEXTID, 0, (byte) 7)) {
            o.contextId_ = in.readString();
            in.exitField();
        } else {
            o.contextId_ = DEFAULT_CONTEXTID;
        }
        
        if (in.enterField(SUBSCRIBE, 1, (byte) 0)) {
            o.subscribe_ = in.readBoolean();
            in.exitField();
        } else {
            o.subscribe_ = DEFAULT_SUBSCRIBE;
        }

        // Closes this class's section before readData moves on to the base class data.
        in.exitClass();
    }
        
    protected static void initNonpolymorphic(final GBTUiSubscribeToContextVisibility o) {
        o.contextId_ = DEFAULT_CONTEXTID;
        o.subscribe_ = DEFAULT_SUBSCRIBE;
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiSubscribeToContextVisibility o, final boolean baseClass) throws IOException {
        
        // Only a nested write opens a section with this class's id. writeData passes false, so a
        // direct write begins straight with the fields.
        if (baseClass) {
            out.enterClass(4102);
        }

        // Example: with contextId_ "" and subscribe_ false, a non-export write emits neither
        // field, and readDataNonpolymorphic assigns "" and false back. Export mode writes both
        // fields whatever their values.
        if (!DEFAULT_CONTEXTID.equals(o.contextId_) || out.isExportMode()) {
            out.enterField(CONTEXTID, 0, (byte) 7);
            out.writeString(o.contextId_);
            out.exitField();
        }
        
        if (o.subscribe_ != DEFAULT_SUBSCRIBE || out.isExportMode()) {
            out.enterField(SUBSCRIBE, 1, (byte) 0);
            out.writeBoolean(o.subscribe_);
            out.exitField();
        }
        
        out.exitClass();
    
        // The base data follows as its own section, written with baseClass true. The trailing
        // exitClass runs only for the outermost call.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);
        if (!baseClass) out.exitClass();
    }


    
    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
        
        if (this == other) {
            return true;
        }
        
        // Base fields are compared first, and the cast then assumes other is this message type.
        // The string is compared by content and the flag by value.
        if (!super.deepEquals(other)) {
            return false;
        }
        
        final GBTUiSubscribeToContextVisibility compare = (GBTUiSubscribeToContextVisibility) other;
        
        if (!contextId_.equals(compare.contextId_)) {
            return false;
        }
        
        if (!(subscribe_ == compare.subscribe_)) {
            return false;
        }
        
        return true;

    }

    
    
    
    
    /**
     * Reports itself as an unknown class. Its deepEquals uses identity only, so two distinct
     * instances are unequal even when their data matches. Its clone builds an Unknown4102, so the
     * unknown marker survives copying.
     */
    public static final class Unknown4102 extends BTUiSubscribeToContextVisibility
    {
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public Unknown4102 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                final Unknown4102 newObj = new Unknown4102();
                newObj.copyData(this);
                return newObj;
            } 
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            return this == other;
        }
    }

}
