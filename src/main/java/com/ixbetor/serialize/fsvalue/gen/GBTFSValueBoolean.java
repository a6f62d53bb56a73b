/*
 * Wraps a single boolean flag on top of the inherited typeTag. This class's section (id 1195 when
 * polymorphic) holds only the flag, and the GBTFSValue section follows as class 1888. When the
 * stream supports flexible base classes, readData finds that section by id; otherwise it reads it
 * in place.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValueBoolean;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueBoolean extends com.ixbetor.serialize.fsvalue.BTFSValue
{
    public static final int FIELD_INDEX_VALUE = 4894720;
    public static final String VALUE = "value";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.fsvalue.BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("value", "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * false is the default and also the value omitted from non-export output, so a missing field
     * reads back as false.
     */
    private boolean value_ = false;

    public GBTFSValueBoolean() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream in) throws IOException
    {
        // Call the static nonpolymorphic version of this function to do the bulk of the reading.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // If no 1888 section appears, the inherited typeTag is reset to "" instead of keeping
            // a previous value.
            boolean hadFinalClass = false;
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass())
            {
                switch (classId)
                {
                    case 1888:
                        hadFinalClass = true;
                        GBTFSValue.readDataNonpolymorphic(in, this);
                        break;
                    // Any other class section is exited without reading.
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
        GBTFSValueBoolean src = (GBTFSValueBoolean)other;
        // typeTag is copied by super.copyData first; the flag is a primitive, so plain assignment
        // gives an independent copy.
        value_ = src.value_;
    }

    @SuppressWarnings({"CloneDoesntCallSuperClone", "MethodDoesntCallSuperMethod", "unchecked"})
    @Override
    public BTFSValueBoolean clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTFSValueBoolean c = new BTFSValueBoolean();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public BTFSValueBoolean setTypeTag(@javax.annotation.Nonnull java.lang.String v) {
        super.setTypeTag(v);
        return (BTFSValueBoolean)this;
    }

    public boolean getValue() {
        return value_;
    }

    /**
     * Unlike the object-typed setters there is no null check, since a primitive cannot be null.
     */
    public BTFSValueBoolean setValue(boolean v) {
        value_ = v;
        return (BTFSValueBoolean)this;
    }

    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFSValueBoolean obj) throws IOException {
        // When the field is absent, the flag falls back to false; the type code has to match the
        // one used in writeDataNonpolymorphic.
        if (in.enterField(VALUE, 0, (byte) 0)) {
            obj.value_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.value_ = false;
        }
        in.exitClass();
    }

    /**
     * Perform class specific initialization on the given nonpolymorphic instance
     */
    protected static void initNonpolymorphic(GBTFSValueBoolean obj)
    {
        obj.value_ = false;
}

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFSValueBoolean obj, boolean writePolymorphicSuperInfo) throws IOException {
        if (writePolymorphicSuperInfo) {
            out.enterClass(1195);
        }
        // Only true is written outside export mode; for example, value false with typeTag ""
        // produces no fields at all, only the class section markers.
        if ((obj.value_) || out.isExportMode()) {
            out.enterField(VALUE, 0, (byte) 0);
            out.writeBoolean((boolean)obj.value_);
            out.exitField();
        }
        out.exitClass();
        // Writes the base section after this one with polymorphic super info, so it is opened as
        // class 1888.
        GBTFSValue.writeDataNonpolymorphic(out, obj, true);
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
        GBTFSValueBoolean b = (GBTFSValueBoolean) other;
        // Compares the primitive flags; typeTag equality was already checked through
        // super.deepEquals.
        if (value_ != b.value_) {
            return false;
        }
        return true;
    }
}
