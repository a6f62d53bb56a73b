/*
 * Defines a serializable message holding a context reference id string and an out-of-date context
 * type, with copying, stream reading and writing, and field-by-field equality. Reading fills both
 * fields from a BTInputStream and uses defaults for absent fields. When the stream supports
 * flexible base classes, reading then skips extra class sections until enterClass returns 0.
 * Writing omits the empty id unless the stream is in export mode, then closes the class scope with
 * exitClass. The nested Unknown1461 subclass reports itself as an unknown class and is equal only
 * to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiOutOfDateContext;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Message for a UiOutOfDateContext.
 */
public abstract class GBTUiOutOfDateContext extends BTAbstractSerializableMessage
{

    @Override
    public BTUiOutOfDateContext clone()
    {
        // The copy is built while BTConstructionMode is set to serializing, and try-with-resources
        // closes that mode whether copyData returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiOutOfDateContext copy = new com.ixbetor.serialize.ui.BTUiOutOfDateContext();
            copy.copyData(this);
            return copy;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // The cast throws ClassCastException for any other message type; both fields hold
        // immutable String and enum values, so plain assignment leaves nothing shared that can
        // change.
        GBTUiOutOfDateContext o = (GBTUiOutOfDateContext)other;
        contextReferenceId_ = o.contextReferenceId_;
        type_ = o.type_;
    }

    public String getContextReferenceId()
    {
        return contextReferenceId_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiOutOfDateContext setContextReferenceId(String value)
    {
        // Rejecting null keeps contextReferenceId_ non-null, which deepEquals relies on when it
        // calls equals on it.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contextReferenceId_ = value;
        // Returns this cast to the concrete subclass so setters can be chained; this only works on
        // BTUiOutOfDateContext instances.
        return (BTUiOutOfDateContext)this;
    }
    
    /**
     * The empty-string default must match what readDataNonpolymorphic assigns when the field is
     * absent and what writeDataNonpolymorphic skips.
     */
    private String contextReferenceId_ = "";

    public GBTOutOfDateContextType getType()
    {
        return type_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiOutOfDateContext setType(GBTOutOfDateContextType value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = value;
        return (BTUiOutOfDateContext)this;
    }
    
    /**
     * TRANSFORMATION is also the fallback in readDataNonpolymorphic and initNonpolymorphic, and
     * all three must agree.
     */
    private GBTOutOfDateContextType type_ = GBTOutOfDateContextType.TRANSFORMATION;

    @Override
    public void readData(BTInputStream in) throws IOException 
    {
        readDataNonpolymorphic(in, this);
        // Each section with a nonzero id is exited without being read; id 0 ends the loop and the
        // read.
        if (in.supportsFlexibleBaseClasses()) for (;;) {
            switch (in.enterClass()) {
            case 0:
                return;
            default:
                in.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiOutOfDateContext o) throws IOException 
    {
        // The name, field number 0 and type tag passed here must match the ones
        // writeDataNonpolymorphic passes to enterField.
        if (in.enterField("contextReferenceId", 0, (byte) 7)) {
            o.contextReferenceId_ = in.readString();
            in.exitField();
        } else {
            o.contextReferenceId_ = "";
        }
        if (in.enterField("type", 1, (byte) 3)) {
            // Stored values that match no known constant are read as UNKNOWN instead of failing.
            o.type_ = in.readEnum(GBTOutOfDateContextType.values(), GBTOutOfDateContextType.UNKNOWN, false);
            in.exitField();
        } else {
            o.type_ = GBTOutOfDateContextType.TRANSFORMATION;
        }
        // Closes this class's section, matching the out.exitClass that follows the fields on the
        // write side.
        in.exitClass();
    }
    
    static protected void initNonpolymorphic(GBTUiOutOfDateContext o)
    {
        o.contextReferenceId_ = "";
        o.type_ = GBTOutOfDateContextType.TRANSFORMATION;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException 
    {
        // Passing false means no enterClass(1461) is written first, but the extra closing
        // exitClass at the end is written.
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiOutOfDateContext o, boolean baseClass) throws IOException 
    {
        if (baseClass) {
            out.enterClass(1461);
        }
        // A value of "" is skipped outside export mode, and the reader then restores "" through
        // its else branch, so the round trip keeps the value.
        if (!"".equals(o.contextReferenceId_) || out.isExportMode()) {
            out.enterField("contextReferenceId", 0, (byte) 7);
            out.writeString(o.contextReferenceId_);
            out.exitField();
        }
        // Unlike the id, the default TRANSFORMATION is still written, because only null is skipped
        // here.
        if (o.type_ != null || out.isExportMode()) {
            out.enterField("type", 1, (byte) 3);
            if (!out.isExportMode()) {
                // Binary output stores the ordinal, and UNKNOWN is written as -1; export output
                // stores the constant's name instead.
                out.writeInt32((o.type_ == GBTOutOfDateContextType.UNKNOWN) ? -1 : o.type_.ordinal());
            } else {
                out.writeString((o.type_ == GBTOutOfDateContextType.UNKNOWN) ? "UNKNOWN" : o.type_.name());
            }
            out.exitField();
        }
        out.exitClass();
        if (!baseClass) 
        {
            out.exitClass();
        }
    }
    
    /**
     * Check the other object to see if the other object has the same field values as this object
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTUiOutOfDateContext o = (GBTUiOutOfDateContext)other;
        if (!contextReferenceId_.equals(o.contextReferenceId_)) return false;
        // Enum constants are singletons, so an identity comparison is enough.
        if (type_ != o.type_) return false;
        return true;
    }

    public static final String CONTEXTREFERENCEID = "contextReferenceId";
    public static final String TYPE = "type";
    /**
     * Each field index puts the class number above 12 low bits that hold the field number: 1461 <<
     * 12 is 5,984,256, and TYPE adds 1 to give 5,984,257.
     */
    public static final int FIELD_INDEX_CONTEXTREFERENCEID = 1461 << 12;
    public static final int FIELD_INDEX_TYPE = 1461 << 12 | 1;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        
    static {
        // Starts from the parent's map so inherited names still resolve, then wraps the result so
        // callers cannot change it.
        Map<String, String> map = new HashMap<>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(TYPE, "type");
        map.put(CONTEXTREFERENCEID, "contextReferenceId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final class Unknown1461 extends com.ixbetor.serialize.ui.BTUiOutOfDateContext {
        @Override
        public Unknown1461 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1461 copy = new Unknown1461();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) 
        {
            // An unknown-class instance is equal only to itself, because its fields were never
            // decoded.
            return this == other; 
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
