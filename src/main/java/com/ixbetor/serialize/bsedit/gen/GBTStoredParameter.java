/*
 * Serializes a message rooted on BTAbstractSerializableMessage that holds a single string,
 * parameterId, and serves as a base for typed parameter classes. readData reads the string section
 * and, when flexible base classes are supported, skips any later sections up to id 0. When nested
 * as a base, writeDataNonpolymorphic opens with id 2005. The string defaults to the empty string,
 * is written only when non-empty or in export mode, and reads back as empty when absent. The
 * setter refuses null.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameter;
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
 * Generated class BTStoredParameter
 */
public abstract class GBTStoredParameter extends BTAbstractSerializableMessage
{
    public static final String PARAMETERID = "parameterId";
    public static final int FIELD_INDEX_PARAMETERID = 8212480;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Adds parameterId to the root map, exported under the same name.
        map.put(PARAMETERID, PARAMETERID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts as the empty string, the same value used when the field is missing from a stream.
     */
    private String parameterId_ = "";

    public String getParameterId()
    {
        return parameterId_;
    }

    public BTStoredParameter setParameterId(String value)
    {
        // Rejects null so that the later equals call in deepEquals and the writer always receive a
        // real string.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterId_ = value;
        return (BTStoredParameter) this;
    }

    @Override
    public BTStoredParameter clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTStoredParameter res = new BTStoredParameter();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Copies only the string; src must be a GBTStoredParameter for the cast to succeed.
        GBTStoredParameter source = (GBTStoredParameter) src;
        parameterId_ = source.parameterId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // There is no base section to read, so any section before the terminating 0 is exited
            // unread.
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTStoredParameter obj) throws IOException
    {
        // The name, index and type arguments here match those the writer passes for this field.
        if (in.enterField(PARAMETERID, 0, (byte) 7))
        {
            obj.parameterId_ = in.readString();
            in.exitField();
        }
        else
        {
            // An absent field becomes the empty string. For example, an id of "" saved outside
            // export mode is omitted and reads back as "".
            obj.parameterId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTStoredParameter obj)
    {
        obj.parameterId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStoredParameter obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Subclasses pass isSuperclass true, so their streams carry this section under id
            // 2005.
            out.enterClass(2005);
        }
        // The empty string is skipped outside export mode; in export mode the field is written
        // even when it is empty.
        if (!"".equals(obj.parameterId_) || out.isExportMode())
        {
            out.enterField(PARAMETERID, 0, (byte) 7);
            out.writeString(obj.parameterId_);
            out.exitField();
        }
        out.exitClass();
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
        GBTStoredParameter obj = (GBTStoredParameter) other;
        // Compares by string content, not by reference.
        return parameterId_.equals(obj.parameterId_);
    }

    // Subclass for unknown classes
    public static abstract class Unknown extends BTStoredParameter
    {
        /**
         * Because the constructor is protected and the class abstract, only subclasses create
         * instances. clone returns a new BTStoredParameter.Unknown filled by copyData, and
         * deepEquals accepts only the same instance.
         */
        protected Unknown() {}

        @Override
        public BTStoredParameter.Unknown clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                BTStoredParameter.Unknown res = new BTStoredParameter.Unknown();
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
