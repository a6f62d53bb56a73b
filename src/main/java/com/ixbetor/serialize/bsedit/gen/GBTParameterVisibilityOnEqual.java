/*
 * Holds a visibility condition that compares another parameter, named by parameterId, with a
 * string value, plus an inArray flag, and moves it to and from the bsedit streams. readData reads
 * these three fields, then the base condition's fields, found either as a section tagged 177 among
 * any sections or in a fixed place after them. writeDataNonpolymorphic writes only fields that
 * differ from their defaults (empty strings, false) unless in export mode, then hands over to the
 * base condition. The reader restores those defaults for missing fields, so a round trip keeps the
 * values.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterVisibilityOnEqual;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;

/**
 * Visibility condition that holds when another parameter is equal to a particular value.
 */
@SuppressWarnings("javadoc")
public abstract class GBTParameterVisibilityOnEqual extends com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition
{
    public static final String PARAMETERID = "parameterId";
    public static final String INARRAY = "inArray";
    public static final String VALUE = "value";
    public static final int FIELD_INDEX_PARAMETERID = 737280;
    public static final int FIELD_INDEX_VALUE = 737281;
    public static final int FIELD_INDEX_INARRAY = 737282;
    /**
     * The empty-string and false defaults must match the read fallbacks and initNonpolymorphic,
     * since the writer omits fields holding these values.
     */
    private String parameterId_ = "";

    private String value_ = "";

    private boolean inArray_ = false;

    /**
     * Maps field names to the names used for them in export files.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Takes the base condition's export names and adds the three own names, each mapped to itself,
     * in a read-only map.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<>();
        m.putAll(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(PARAMETERID, PARAMETERID);
        m.put(INARRAY, INARRAY);
        m.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public String getParameterId()
    {
        return parameterId_;
    }

    /**
     * Refusing null keeps the string fields non-null, so deepEquals can call equals on them
     * directly.
     */
    public BTParameterVisibilityOnEqual setParameterId(String parameterId)
    {
        if (parameterId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterId_ = parameterId;
        return (BTParameterVisibilityOnEqual)this;
    }

    public String getValue()
    {
        return value_;
    }

    public BTParameterVisibilityOnEqual setValue(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        value_ = value;
        return (BTParameterVisibilityOnEqual)this;
    }

    public boolean getInArray()
    {
        return inArray_;
    }

    public BTParameterVisibilityOnEqual setInArray(boolean inArray)
    {
        inArray_ = inArray;
        return (BTParameterVisibilityOnEqual)this;
    }


    /**
    * Make a deep copy of this object
    * @return The clone of this object
    */
    @Override
    public BTParameterVisibilityOnEqual clone()
    {
        // The copy is built inside a construction mode that the try block closes on every exit.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTParameterVisibilityOnEqual result = new BTParameterVisibilityOnEqual();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage incoming)
    {
        super.copyData(incoming);
        // incoming must be this class or a subclass; strings are immutable and the flag is
        // primitive, so plain assignment leaves nothing shared that can change.
        final GBTParameterVisibilityOnEqual in = (GBTParameterVisibilityOnEqual) incoming;
        parameterId_ = in.parameterId_; 
        value_ = in.value_; 
        inArray_ = in.inArray_; 
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundBase = false;
            
            // Walks class sections until id 0: 177 carries the base condition fields, and any
            // other id is exited unread so it cannot stop the read.
            for ( ; ; )
            {
                final int bin = in.enterClass();
                if (bin == 0)
                    break;
                switch (bin)
                {
                    case (177):
                    {
                        GBTParameterVisibilityCondition.readDataNonpolymorphic(in, this);
                        foundBase = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // Base fields fall back to their defaults when no 177 section was seen.
            if (!foundBase)
                GBTParameterVisibilityCondition.initNonpolymorphic(this);
        }
        else
        {
            GBTParameterVisibilityCondition.readDataNonpolymorphic(in, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterVisibilityOnEqual result) throws IOException
    {
        if (in.enterField(PARAMETERID, 0, (byte) 7))
        {
            result.parameterId_ = in.readString();
            in.exitField();
        } else {
            result.parameterId_ = "";
        }
        if (in.enterField(VALUE, 1, (byte) 7))
        {
            result.value_ = in.readString();
            in.exitField();
        } else {
            result.value_ = "";
        }
        // inArray is at position 2, after value, even though its name constant is declared before
        // VALUE.
        if (in.enterField(INARRAY, 2, (byte) 0))
        {
            result.inArray_ = (in.readBoolean());
            in.exitField();
        } else {
            result.inArray_ = false;
        }
        // Ends this class's section before readData turns to the base sections.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTParameterVisibilityOnEqual result)
    {
        result.parameterId_ = "";
        result.value_ = "";
        result.inArray_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {

        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterVisibilityOnEqual toSerialize, boolean isSuperClass) throws IOException
    {
        // Section 180 is opened only when a subclass writes this as its superclass part.
        if (isSuperClass) out.enterClass(180);

        // Example: parameterId "" is skipped in binary mode and read back as ""; in export mode it
        // is written as an empty string.
        if (!"".equals(toSerialize.parameterId_) || out.isExportMode())
        {
            out.enterField(PARAMETERID, 0, (byte) 7);
            out.writeString(toSerialize.parameterId_);
            out.exitField();
        }
        if (!"".equals(toSerialize.value_) || out.isExportMode())
        {
            out.enterField(VALUE, 1, (byte) 7);
            out.writeString(toSerialize.value_);
            out.exitField();
        }
        if (toSerialize.inArray_ || out.isExportMode())
        {
            out.enterField(INARRAY, 2, (byte) 0);
            out.writeBoolean(toSerialize.inArray_);
            out.exitField();
        }
        // Own fields are closed before the base condition adds its part, matching the order
        // readData reads them.
        out.exitClass();
        GBTParameterVisibilityCondition.writeDataNonpolymorphic(out, toSerialize, true);

        if (!isSuperClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) 
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTParameterVisibilityOnEqual other = (GBTParameterVisibilityOnEqual) otherMessage;
        // Strings are compared by content and the flag by value, once the base fields have
        // matched.
        if (!this.parameterId_.equals(other.parameterId_)) return false;
        if (!this.value_.equals(other.value_)) return false;
        if (this.inArray_ != other.inArray_) return false;
        return true;
    }

    /**
     * Implementation of class for unknown classes
     */
    public static final class Unknown180 extends BTParameterVisibilityOnEqual
    {
        /**
        * Make a deep copy of this object - returned object will be Unknown180 as well
        */
        @Override
        public Unknown180 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown180 result = new Unknown180();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) 
        {
            // Identity only, so an unknown instance equals nothing but itself.
            return this == otherMessage;
        }

    }
}
