/*
 * Defines a UI element message whose own field is a map from string keys to string values,
 * serialized as an array of key/value objects. readData reads this class's map first. It then
 * reads the inherited UiElementMessage fields, either from a matching class section or directly
 * when flexible base classes are not supported. writeDataNonpolymorphic writes the map, closes
 * this class, then writes the parent's fields as a base-class section. Copying duplicates the map,
 * while the getter and setter share it by reference.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiPSOIIncrement;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * UiPSOIIncrement message
 */
public abstract class GBTUiPSOIIncrement extends com.ixbetor.serialize.category.BTUiElementMessage
{

    @Override
    public BTUiPSOIIncrement clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiPSOIIncrement copy = new com.ixbetor.serialize.ui.BTUiPSOIIncrement();
            copy.copyData(this);
            return copy;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Parent UiElementMessage fields are copied first, then the map.
        super.copyData(other);
        GBTUiPSOIIncrement o = (GBTUiPSOIIncrement)other;
        // A new HashMap keeps the copy's map separate from the source's, so later puts on one do
        // not show up in the other.
        detIdToPSOIIncrement_ = new HashMap<String, String>(o.detIdToPSOIIncrement_);
    }

    public Map<String, String> getDetIdToPSOIIncrement()
    {
        // Returns the live map, so changes made through it change this message.
        return detIdToPSOIIncrement_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiPSOIIncrement setDetIdToPSOIIncrement(Map<String, String> value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map without copying it, so later changes by the caller affect this
        // message.
        detIdToPSOIIncrement_ = value;
        return (BTUiPSOIIncrement)this;
    }
    
    private Map<String, String> detIdToPSOIIncrement_ = new HashMap<>();

    @Override
    public BTUiPSOIIncrement setElementId(String value)
    {
        // The override only narrows the return type so chaining keeps the concrete type.
        super.setElementId(value);
        return (BTUiPSOIIncrement)this;
    }

    @Override
    public BTUiPSOIIncrement setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiPSOIIncrement)this;
    }

    @Override
    public void readData(BTInputStream in) throws IOException 
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes the parent may appear as its own class section; id 12 reads
        // it, and any other nonzero id is skipped.
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasSuperclass1 = false;
            for (;;) {
                switch (in.enterClass()) {
                case 0:
                    if (!hasSuperclass1) {
                        // If no parent section turned up before id 0, the inherited fields are
                        // reset to defaults so stale values are not kept.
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
            // Without flexible base classes the parent's fields follow directly, in the order
            // writeDataNonpolymorphic wrote them.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiPSOIIncrement o) throws IOException 
    {
        if (in.enterField("detIdToPSOIIncrement", 0, (byte) 10)) {
            // The map is stored as an array of objects, each holding a key and a value string;
            // enterArray returns the entry count.
            int size = in.enterArray();
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < size; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                String value = in.readString();
                in.exitField();
                in.exitObject();
                // If a key appears twice, the later value replaces the earlier one, so the map can
                // end up with fewer entries than the array had.
                map.put(key, value);
            }
            o.detIdToPSOIIncrement_ = map;
            in.exitArray();
            in.exitField();
        } else {
            // An absent field gives a fresh empty map, the same state that initNonpolymorphic sets
            // up.
            o.detIdToPSOIIncrement_ = new HashMap<String,String>();
        }
        in.exitClass();
    }
    
    static protected void initNonpolymorphic(GBTUiPSOIIncrement o)
    {
        o.detIdToPSOIIncrement_ = new HashMap<String,String>();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException 
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiPSOIIncrement o, boolean baseClass) throws IOException 
    {
        if (baseClass) {
            out.enterClass(3371);
        }
        // An empty map is left out unless the stream is in export mode; the reader then rebuilds
        // it as an empty map.
        if ((o.detIdToPSOIIncrement_ != null && !o.detIdToPSOIIncrement_.isEmpty()) || out.isExportMode()) {
            out.enterField("detIdToPSOIIncrement", 0, (byte) 10);
            out.enterArray(o.detIdToPSOIIncrement_.size());
            // Entries are written in HashMap iteration order, so the array order is not fixed from
            // one run to the next.
            for (Map.Entry<String,String> entry : o.detIdToPSOIIncrement_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // This class's section is closed before the parent is written, and passing true makes the
        // parent open its own class section first.
        out.exitClass();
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
        GBTUiPSOIIncrement o = (GBTUiPSOIIncrement)other;
        // Map equality compares the entries, not the insertion order, so {a=1,b=2} equals
        // {b=2,a=1}.
        if (!detIdToPSOIIncrement_.equals(o.detIdToPSOIIncrement_)) return false;
        return true;
    }

    public static final String DETIDTOPSOIINCREMENT = "detIdToPSOIIncrement";
    /**
     * 3371 << 12 is 13,807,616, which puts the class number above the 12 bits reserved for field
     * number 0.
     */
    public static final int FIELD_INDEX_DETIDTOPSOIINCREMENT = 3371 << 12;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        
    static {
        // The export-name map extends the parent's, so names of inherited fields stay available.
        Map<String, String> map = new HashMap<>(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DETIDTOPSOIINCREMENT, "detIdToPSOIIncrement");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final class Unknown3371 extends com.ixbetor.serialize.ui.BTUiPSOIIncrement {
        @Override
        public Unknown3371 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown3371 copy = new Unknown3371();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) 
        {
            // An unknown-class instance compares equal only to itself.
            return this == other; 
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
