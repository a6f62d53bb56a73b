/*
 * Root of the serializable value hierarchy, carrying one typeTag string that every subclass
 * inherits. Reading and writing go through static nonpolymorphic helpers, so subclasses can call
 * them for the base part of their own data. writeDataNonpolymorphic opens class section 1888 when
 * asked for polymorphic super info, and the subclass readData methods look for that same id. clone
 * is abstract, so each concrete subclass builds an instance of its own type.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTFSValue extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_TYPETAG = 7733248;
    public static final String TYPETAG = "typeTag";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("typeTag", "typeTag");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to the empty string, which is also the value left out of non-export output and
     * restored when the field is absent.
     */
    @javax.annotation.Nonnull
    private java.lang.String typeTag_ = "";

    public GBTFSValue() {
    }

    @SuppressWarnings("unchecked")
    public void readData(BTInputStream in) throws IOException
    {
        // Call the static nonpolymorphic version of this function to do the bulk of the reading.
        readDataNonpolymorphic(in, this);
        // Any class sections after this one are entered and exited unread until enterClass returns
        // 0.
        if (in.supportsFlexibleBaseClasses()) {
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                in.exitClass();
            }
        }
    }

    public void writeData(BTOutputStream out) throws IOException {
        // Call the static nonpolymorphic version of this function to do the bulk of the writing.
        writeDataNonpolymorphic(out, this, false);
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage other) {
        GBTFSValue src = (GBTFSValue)other;
        typeTag_ = src.typeTag_;
    }

    public abstract BTFSValue clone();

    @javax.annotation.Nonnull
    public java.lang.String getTypeTag() {
        return typeTag_;
    }

    /**
     * GBTFSValueArray and GBTFSValueBoolean override this only to narrow the return type; the cast
     * assumes the instance is a BTFSValue.
     */
    public BTFSValue setTypeTag(@javax.annotation.Nonnull java.lang.String v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        typeTag_ = v;
        return (BTFSValue)this;
    }

    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFSValue obj) throws IOException {
        if (in.enterField(TYPETAG, 0, (byte) 7)) {
            obj.typeTag_ = in.readString();
            in.exitField();
        }
        else {
            obj.typeTag_ = "";
        }
        in.exitClass();
    }

    /**
     * Perform class specific initialization on the given nonpolymorphic instance
     */
    protected static void initNonpolymorphic(GBTFSValue obj)
    {
        obj.typeTag_ = "";
}

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFSValue obj, boolean writePolymorphicSuperInfo) throws IOException {
        if (writePolymorphicSuperInfo) {
            out.enterClass(1888);
        }
        // An empty typeTag is skipped outside export mode; for example, typeTag "" in normal
        // output writes no field, only the closing exitClass calls.
        if (!"".equals(obj.typeTag_) || out.isExportMode()) {
            out.enterField(TYPETAG, 0, (byte) 7);
            out.writeString((java.lang.String)obj.typeTag_);
            out.exitField();
        }
        out.exitClass();
        if (!writePolymorphicSuperInfo) {
            out.exitClass();
        }
    }

    /**
     * Check if two BTSerializableMessages are of the same type and have the same value.
     */
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other))
            return false;
        GBTFSValue b = (GBTFSValue) other;
        // String equality here is exact and case-sensitive.
        if (!typeTag_.equals(b.typeTag_)) {
            return false;
        }
        return true;
    }
}
