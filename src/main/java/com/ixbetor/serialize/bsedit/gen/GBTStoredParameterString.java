package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameterString;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTStoredParameterString extends
        com.ixbetor.serialize.bsedit.BTStoredParameter
{


    public static final String VALUE = "value";


    /**
     * The value of this String parameter.
     *
     * @return a String
     */
    public String getValue()
    {
        return value_;
    }


    /**
     * The value of this String parameter.
     *
     * @param value The new value of value
     * @return this object for chaining calls
     *
     * @throws NullPointerException if you try to set this to null
     */
    public BTStoredParameterString setValue(String value)
    {
        // value_ must never be null, because deepEquals and the writer call methods on it without
        // a check.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.value_ = value;
        return (BTStoredParameterString) this;
    }

    /**
     * The empty string is both the default and the value a read gives when the field is absent.
     */
    private String value_ = "";

    public static final int FIELD_INDEX_VALUE = 6123520;

    /**
     * @param parameterId The new parameter id
     *
     * @return this object for chaining calls
     */
    public BTStoredParameterString setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTStoredParameterString) this;
    }

    /**
     * @return a BTStoredParameterString which is a deep copy of this object
     */
    public BTStoredParameterString clone()
    {
        try ( // Set construction mode to serializing while copying
                BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTStoredParameterString; Unknown1495 overrides clone to keep
            // its own type.
            BTStoredParameterString result = new com.ixbetor.serialize.bsedit.BTStoredParameterString();
            result.copyData(this);
            return result;
        }
    }
    public GBTStoredParameterString()
    {
        super();
    }
    /**
     * Copy the data of another object to this object.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other0)
    {
        super.copyData(other0);
        final GBTStoredParameterString other = (GBTStoredParameterString)other0;
        // Strings are immutable, so sharing the reference is a full copy.
        this.value_ = other.value_;
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;


    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.bsedit.BTStoredParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(GBTStoredParameterString.VALUE, GBTStoredParameterString.VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    /**
     * Read this object from the input stream, including the superclass part.
     *
     * @param in stream to read from
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Without flexible base classes, this class's fields are followed directly by the
        // superclass fields in fixed order.
        if(!in.supportsFlexibleBaseClasses())
        {
            readDataNonpolymorphic(in, this);
            GBTStoredParameter.readDataNonpolymorphic(in, this);
        }
        else
        {
        readDataNonpolymorphic(in, this);
        boolean foundVersionOfSuperclass = false;
        // Reads class sections until id 0; section 2005 goes to the superclass reader, and any
        // other is skipped.
        while(true)
        {
            final int startClassId = in.enterClass();
            if(startClassId == 0)
                break;
            else if(startClassId == 2005)
            {
                foundVersionOfSuperclass = true;
                GBTStoredParameter.readDataNonpolymorphic(in, this);
            }
            else
            {
                in.exitClass();
            }
        }
        // With no superclass section in the stream, superclass fields are reset to their defaults.
        if(!foundVersionOfSuperclass)
        {
            GBTStoredParameter.initNonpolymorphic(this);
        }
        }
    }
    /**
     * Reads the fields declared by this class.  Called from readData() of
     * this class and its subclasses.
     *
     * @param in stream to read from
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTStoredParameterString object) throws java.io.IOException
    {
        // An absent field reads as the empty string, the value the writer omits.
        if (in.enterField(VALUE, 0, (byte) 7))
        {

            object.value_ = in.readString();
            in.exitField();
        } else
        {
            object.value_ = "";
        }
        in.exitClass();
    }
    /**
     * Initialize all fields prior to using this as an out parameter of a
     * nonpolymorphic read.
     */
    protected static void initNonpolymorphic(GBTStoredParameterString object)
    {
        object.value_ = "";
    }
    /**
     * @see GBTStoredParameterString#writeDataNonpolymorphic
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * Writes this object to the output stream.  Called from writeData() of
     * this class and its subclasses.
     *
     * @param out stream to write to
     * @param isUsedAsSuperclass whether this class is written as the superclass
     * part of another object, in its own class section
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStoredParameterString object, boolean isUsedAsSuperclass) throws IOException
    {
        // Nested as a superclass part, this class opens its own section with id 1495.
        if(isUsedAsSuperclass)
            out.enterClass(1495);
        // An empty value is omitted outside export mode; it reads back as "", so the round trip is
        // unchanged.
        if(!"".equals(object.value_) || out.isExportMode())
        {
            out.enterField(VALUE, 0, (byte) 7);
            out.writeString(object.value_);
            out.exitField();
        }
        out.exitClass();
        // The superclass part follows this class's fields, in the order readData expects.
        GBTStoredParameter.writeDataNonpolymorphic(out, object, true);
        if(!isUsedAsSuperclass)
            out.exitClass();
    }
    /**
     * Compare all fields (including superclass fields) and return false at
     * the first field found that is not equal between this object and the other.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other0)
    {
        if(this == other0)
        {
            return true;
        }
        if(!super.deepEquals(other0))
        {
            return false;
        }
        final GBTStoredParameterString other = (GBTStoredParameterString)other0;
        if(!value_.equals(other.value_))
        {
            return false;
        }
        return true;
    }
    /**
     * Object of class id 1495 flagged by isUnknownClass; clone keeps this type.
     */
    public static final class Unknown1495 extends BTStoredParameterString
    {
        @Override
        public final Unknown1495 clone()
        {
            try ( // Set construction mode to serializing while copying
                    BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1495 result = new Unknown1495();
                result.copyData(this);
                return result;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: two distinct instances, even a clone and its source, are never equal.
            return this == other;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
