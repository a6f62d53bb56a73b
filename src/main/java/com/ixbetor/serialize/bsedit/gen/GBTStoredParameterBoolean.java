/*
 * Serializes a stored parameter that holds a boolean value on top of the BTStoredParameter base
 * and its parameterId. Reading takes this class's value section and then the base section; the
 * base is found by id 2005, the id the base writer uses when nested, or read in fixed position
 * when the stream has no flexible base classes. Writing emits the value section and then the base
 * section with isSuperclass true. The value defaults to false, is written only when true or in
 * export mode, and reads as false when absent.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterBoolean;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTStoredParameterBoolean
 */
public abstract class GBTStoredParameterBoolean extends BTStoredParameter
{
    public static final String VALUE = "value";
    public static final int FIELD_INDEX_VALUE = 4730880;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTStoredParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Extends the base map, which already holds parameterId, with this class's value field.
        map.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to false, matching both the absent-field case on read and initNonpolymorphic.
     */
    private boolean value_ = false;

    public boolean getValue()
    {
        return value_;
    }

    public BTStoredParameterBoolean setValue(boolean value)
    {
        value_ = value;
        // Returns this as the concrete class so that calls can be chained.
        return (BTStoredParameterBoolean) this;
    }

    @Override
    public BTStoredParameterBoolean clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTStoredParameterBoolean res = new BTStoredParameterBoolean();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Copies parameterId through the base first and then the value. src must be a
        // GBTStoredParameterBoolean.
        super.copyData(src);
        GBTStoredParameterBoolean source = (GBTStoredParameterBoolean) src;
        value_ = source.value_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads the own value section before looking for base sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTStoredParameter = false;
            while (true)
            {
                // Reading stops at id 0. Id 2005 reads parameterId, and any other id is exited
                // unread.
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 2005:
                        GBTStoredParameter.readDataNonpolymorphic(in, this);
                        seenBTStoredParameter = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If no 2005 section came, for example when the stream gave only 0, parameterId is
            // reset to the empty string.
            if (!seenBTStoredParameter)
            {
                GBTStoredParameter.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the parameterId section follows directly.
            GBTStoredParameter.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTStoredParameterBoolean obj) throws IOException
    {
        // Uses the same name, index and type arguments that the writer uses for value.
        if (in.enterField(VALUE, 0, (byte) 0))
        {
            obj.value_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            // A missing field means false. For example, a false value saved outside export mode
            // has no field and reads back as false.
            obj.value_ = false;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTStoredParameterBoolean obj)
    {
        obj.value_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStoredParameterBoolean obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // The own id 1155 is written only when this class is itself nested as a base.
            out.enterClass(1155);
        }
        // A false value is omitted outside export mode, while export mode writes it whether it is
        // true or false.
        if (obj.value_ || out.isExportMode())
        {
            out.enterField(VALUE, 0, (byte) 0);
            out.writeBoolean(obj.value_);
            out.exitField();
        }
        out.exitClass();
        // Writes the base with isSuperclass true, so it opens with id 2005, which is exactly what
        // readData's switch looks for.
        GBTStoredParameter.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTStoredParameterBoolean obj = (GBTStoredParameterBoolean) other;
        // This runs only after the base has matched parameterId, so the value is the last thing to
        // compare.
        return value_ == obj.value_;
    }

    /**
     * Clones as Unknown1155. deepEquals is true only for the same instance, so copies with equal
     * values still differ.
     */
    public static final class Unknown1155 extends BTStoredParameterBoolean
    {
        @Override
        public Unknown1155 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1155 res = new Unknown1155();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
