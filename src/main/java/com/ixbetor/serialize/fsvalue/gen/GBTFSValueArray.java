/*
 * Holds an ordered list of nested BTFSValue objects, each stored polymorphically, so an element
 * can be any value subclass, including another array. On write, this class's section (id 1499 when
 * polymorphic) comes first, followed by the GBTFSValue section opened as 1888. On read,
 * readDataNonpolymorphic consumes this class's section, and readData then finds the base section
 * either by class id or, without flexible base classes, by position. copyData and deepEquals
 * handle the inherited typeTag through super before the list.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueArray;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueArray extends com.ixbetor.serialize.fsvalue.BTFSValue
{
    public static final int FIELD_INDEX_VALUE = 6139904;
    public static final String VALUE = "value";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.fsvalue.BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("value", "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @javax.annotation.Nonnull
    private java.util.List<BTFSValue> value_ = new java.util.ArrayList<>();

    public GBTFSValueArray() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream in) throws IOException
    {
        // Call the static nonpolymorphic version of this function to do the bulk of the reading.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Tracks whether the GBTFSValue section turned up; if the stream omitted it, typeTag
            // is reset to its default rather than keeping whatever the object held before.
            boolean hadFinalClass = false;
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass())
            {
                switch (classId)
                {
                    case 1888:
                        hadFinalClass = true;
                        GBTFSValue.readDataNonpolymorphic(in, this);
                        break;
                    // Sections with any other id are skipped without reading their contents.
                    default:
                        in.exitClass();
                }
            }

            if (!hadFinalClass)
            {
                GBTFSValue.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base section is taken to come directly after this
            // class's section, matching the write order.
            GBTFSValue.readDataNonpolymorphic(in, this);
        }
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Call the static nonpolymorphic version of this function to do the bulk of the writing.
        writeDataNonpolymorphic(out, this, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTFSValueArray src = (GBTFSValueArray)other;
        // After super.copyData has copied typeTag, the element list is passed through cloneList
        // instead of being assigned directly.
        value_ = cloneList(src.value_);
    }

    @SuppressWarnings({"CloneDoesntCallSuperClone", "MethodDoesntCallSuperMethod", "unchecked"})
    @Override
    public BTFSValueArray clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTFSValueArray c = new BTFSValueArray();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public BTFSValueArray setTypeTag(@javax.annotation.Nonnull java.lang.String v) {
        super.setTypeTag(v);
        return (BTFSValueArray)this;
    }

    /**
     * Returns the live list, so changes to it change this value.
     */
    @javax.annotation.Nonnull
    public java.util.List<BTFSValue> getValue() {
        return value_;
    }

    public BTFSValueArray setValue(@javax.annotation.Nonnull java.util.List<BTFSValue> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        value_ = v;
        return (BTFSValueArray)this;
    }

    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFSValueArray obj) throws IOException {
        if (in.enterField(VALUE, 0, (byte) 9)) {
            int size = in.enterArray();
            java.util.ArrayList<BTFSValue> l = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                in.enterObject();
                // Each element is read polymorphically against BTFSValue inside its own object
                // frame, so the concrete subclass is taken from the stream.
                l.add(in.readPolymorphic(BTFSValue.class, true));
                in.exitObject();
            }
            obj.value_ = l;
            in.exitArray();
            in.exitField();
        }
        else {
            obj.value_ = new java.util.ArrayList<>();
        }
        in.exitClass();
    }

    /**
     * Perform class specific initialization on the given nonpolymorphic instance
     */
    protected static void initNonpolymorphic(GBTFSValueArray obj)
    {
        obj.value_ = new java.util.ArrayList<>();
}

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFSValueArray obj, boolean writePolymorphicSuperInfo) throws IOException {
        if (writePolymorphicSuperInfo) {
            out.enterClass(1499);
        }
        // An empty list is omitted in normal output; for example, a two-element list writes an
        // array of size 2 with each element in its own object frame, in list order.
        if ((obj.value_ != null && !obj.value_.isEmpty()) || out.isExportMode()) {
            out.enterField(VALUE, 0, (byte) 9);
            out.enterArray((int)obj.value_.size());
            for (int i = 0; i < obj.value_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(obj.value_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The base section is written after this class's section with polymorphic super info,
        // which opens class 1888 for readData to find.
        com.ixbetor.serialize.fsvalue.BTFSValue.writeDataNonpolymorphic(out, obj, true);
        if (!writePolymorphicSuperInfo) {
            out.exitClass();
        }
    }

    /**
     * Check if two BTSerializableMessages are of the same type and have the same value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other))
            return false;
        GBTFSValueArray b = (GBTFSValueArray) other;
        int size = b.value_.size();
        if (value_.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            BTFSValue o1 = value_.get(i);
            BTFSValue o2 = b.value_.get(i);
            // A null element matches only a null element at the same position; otherwise elements
            // are compared with their own deepEquals.
            if (o1 == null) {
                if (o2 != null) {
                    return false;
                }
            } else if (!o1.deepEquals(o2)) {
                return false;
            }
        }
        return true;
    }
}
