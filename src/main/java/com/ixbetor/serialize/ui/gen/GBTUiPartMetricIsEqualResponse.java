/*
 * Defines a serializable response message with one boolean, isEqual, which defaults to false,
 * together with copying, stream reading and writing, and equality. Reading sets the flag from the
 * stream or to false when the field is absent. When the stream supports flexible base classes,
 * reading then skips any further class sections until enterClass returns 0. Writing omits a false
 * flag unless the stream is in export mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiPartMetricIsEqualResponse;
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
 * Response to a PartMetricIsEqual request, telling whether the part metrics are equal.
 */
public abstract class GBTUiPartMetricIsEqualResponse extends BTAbstractSerializableMessage
{

    @Override
    public BTUiPartMetricIsEqualResponse clone()
    {
        // The copy is constructed in serializing mode, and the mode is closed whether copyData
        // returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiPartMetricIsEqualResponse copy = new com.ixbetor.serialize.ui.BTUiPartMetricIsEqualResponse();
            copy.copyData(this);
            return copy;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // The cast throws ClassCastException if other is not this message type.
        GBTUiPartMetricIsEqualResponse o = (GBTUiPartMetricIsEqualResponse)other;
        isEqual_ = o.isEqual_;
    }

    public boolean getIsEqual()
    {
        return isEqual_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiPartMetricIsEqualResponse setIsEqual(boolean value)
    {
        isEqual_ = value;
        return (BTUiPartMetricIsEqualResponse)this;
    }
    
    private boolean isEqual_ = false;

    @Override
    public void readData(BTInputStream in) throws IOException 
    {
        readDataNonpolymorphic(in, this);
        // Every section with a nonzero id is exited unread; 0 ends the read.
        if (in.supportsFlexibleBaseClasses()) for (;;) {
            switch (in.enterClass()) {
            case 0:
                return;
            default:
                in.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiPartMetricIsEqualResponse o) throws IOException 
    {
        // The field name, number 0 and type tag must match the enterField call in
        // writeDataNonpolymorphic.
        if (in.enterField("isEqual", 0, (byte) 0)) {
            o.isEqual_ = in.readBoolean();
            in.exitField();
        } else {
            // A missing field means false, the same as the default and initNonpolymorphic.
            o.isEqual_ = false;
        }
        in.exitClass();
    }
    
    static protected void initNonpolymorphic(GBTUiPartMetricIsEqualResponse o)
    {
        o.isEqual_ = false;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException 
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiPartMetricIsEqualResponse o, boolean baseClass) throws IOException 
    {
        if (baseClass) {
            // The class section is opened only when this message is written as a base class.
            out.enterClass(498);
        }
        // false is the default, so outside export mode it is not written: a false response writes
        // only exitClass calls, and the reader restores false.
        if (o.isEqual_ || out.isExportMode()) {
            out.enterField("isEqual", 0, (byte) 0);
            out.writeBoolean(o.isEqual_);
            out.exitField();
        }
        out.exitClass();
        // A top-level write closes one more class scope than a base-class write does.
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
        GBTUiPartMetricIsEqualResponse o = (GBTUiPartMetricIsEqualResponse)other;
        if (isEqual_ != o.isEqual_) return false;
        return true;
    }

    public static final String ISEQUAL = "isEqual";
    /**
     * 498 << 12 is 2,039,808, with field number 0 in the low 12 bits.
     */
    public static final int FIELD_INDEX_ISEQUAL = 498 << 12;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        
    static {
        // Begins from the base message's export names so lookups of inherited names still succeed,
        // then adds isEqual and freezes the map.
        Map<String, String> map = new HashMap<>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISEQUAL, "isEqual");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
