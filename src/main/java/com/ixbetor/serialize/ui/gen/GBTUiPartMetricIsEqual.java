/*
 * Defines a UI element message whose own field is an array of BTPartMetric objects, each read and
 * written polymorphically so subclasses keep their types. readData reads the array first. It then
 * reads the inherited UiElementMessage fields, or resets them when a flexible-base-class stream
 * has no parent section. Writing emits the array, closes this class, then writes the parent as a
 * base-class section. Equality walks both arrays in order and compares elements with deepEquals.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.metrics.BTPartMetric;
import com.ixbetor.serialize.ui.BTUiPartMetricIsEqual;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * UiElementMessage whose body is a list of part metrics to compare.
 */
public abstract class GBTUiPartMetricIsEqual extends com.ixbetor.serialize.category.BTUiElementMessage
{

    @Override
    public BTUiPartMetricIsEqual clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiPartMetricIsEqual copy = new com.ixbetor.serialize.ui.BTUiPartMetricIsEqual();
            copy.copyData(this);
            return copy;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiPartMetricIsEqual o = (GBTUiPartMetricIsEqual)other;
        // body_ is set to the result of cloneArray, not to o.body_ itself.
        body_ = cloneArray(o.body_);
    }

    public BTPartMetric[] getBody()
    {
        return body_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiPartMetricIsEqual setBody(BTPartMetric[] value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's array is stored as it is, so later element changes by the caller affect
        // this message.
        body_ = value;
        return (BTUiPartMetricIsEqual)this;
    }
    
    /**
     * The empty-array default matches the absent-field case in readDataNonpolymorphic and
     * initNonpolymorphic.
     */
    private BTPartMetric[] body_ = new BTPartMetric[0];

    @Override
    public BTUiPartMetricIsEqual setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiPartMetricIsEqual)this;
    }

    @Override
    public BTUiPartMetricIsEqual setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiPartMetricIsEqual)this;
    }

    @Override
    public void readData(BTInputStream in) throws IOException 
    {
        readDataNonpolymorphic(in, this);
        // Section id 12 carries the parent UiElementMessage fields; other nonzero ids are exited
        // unread, and 0 ends the loop.
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasSuperclass1 = false;
            for (;;) {
                switch (in.enterClass()) {
                case 0:
                    if (!hasSuperclass1) {
                        // If no parent section was seen, the inherited fields return to defaults
                        // instead of keeping old values.
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    }
                    return;
                case 12: // UiElementMessage
                    {
                        hasSuperclass1 = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    }
                    break;
                default:
                    in.exitClass();
                }
            }
        } else {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiPartMetricIsEqual o) throws IOException 
    {
        if (in.enterField("body", 0, (byte) 8)) {
            // The array is sized from the count that enterArray returns, and each slot is then
            // filled in order.
            BTPartMetric[] array = new BTPartMetric[in.enterArray()];
            for (int i = 0; i < array.length; ++i) {
                in.enterObject();
                // Each element is decoded as a BTPartMetric or one of its subclasses, according to
                // what the stream holds for it.
                array[i] = in.readPolymorphic(BTPartMetric.class, true);
                in.exitObject();
            }
            o.body_ = array;
            in.exitArray();
            in.exitField();
        } else {
            o.body_ = new BTPartMetric[0];
        }
        in.exitClass();
    }
    
    static protected void initNonpolymorphic(GBTUiPartMetricIsEqual o)
    {
        o.body_ = new BTPartMetric[0];
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException 
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiPartMetricIsEqual o, boolean baseClass) throws IOException 
    {
        if (baseClass) {
            out.enterClass(497);
        }
        // An empty array is not written unless the stream is in export mode, and the reader
        // rebuilds it as length 0.
        if ((o.body_ != null && o.body_.length > 0) || out.isExportMode()) {
            out.enterField("body", 0, (byte) 8);
            out.enterArray(o.body_.length);
            for (int i = 0; i < o.body_.length; ++i) {
                out.enterObject(true);
                // Writing each element polymorphically lets readPolymorphic rebuild its concrete
                // class on the read side.
                out.writePolymorphic(o.body_[i]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The parent's fields come after this class's closed section, as a base-class section that
        // the reader's id-12 branch handles.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);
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
        GBTUiPartMetricIsEqual o = (GBTUiPartMetricIsEqual)other;
        // Arrays must have equal length, and elements are compared pairwise: null matches only
        // null, so [m, null] equals [m2, null] when m.deepEquals(m2).
        if (body_ != null) {
            if (o.body_ == null || body_.length != o.body_.length) return false;
            for (int i = 0; i < body_.length; i++) {
                if (body_[i] == null) {
                    if (o.body_[i] != null) return false;
                } else {
                    if (!body_[i].deepEquals(o.body_[i])) return false;
                }
            }
        } else if (o.body_ != null) {
            return false;
        }
        return true;
    }

    public static final String BODY = "body";
    /**
     * 497 << 12 is 2,035,712, which leaves the low 12 bits for the field number 0.
     */
    public static final int FIELD_INDEX_BODY = 497 << 12;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        
    static {
        // Inherited export names are copied in first, then this class's single field is added.
        Map<String, String> map = new HashMap<>(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(BODY, "body");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final class Unknown497 extends com.ixbetor.serialize.ui.BTUiPartMetricIsEqual {
        @Override
        public Unknown497 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown497 copy = new Unknown497();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) 
        {
            // An unknown-class instance is equal only to itself, because its contents are not
            // interpreted.
            return this == other; 
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
