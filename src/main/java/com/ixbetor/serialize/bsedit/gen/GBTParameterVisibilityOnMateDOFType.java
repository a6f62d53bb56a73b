/*
 * Adds a subtype of the on-equal visibility condition with no fields of its own, so its stream
 * section is empty and all data lives in the on-equal and base condition sections. The setters
 * forward to the inherited ones and only narrow the return type for chaining. readData consumes
 * the empty section, then looks for section 180 (on-equal fields) and section 177 (base condition
 * fields), resetting whichever is missing. Writing closes the empty section and lets the on-equal
 * writer emit section 180 and, through it, the base condition.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterVisibilityOnMateDOFType;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;

/**
 * Equality-based visibility condition for mate degree-of-freedom types; adds no fields of its own.
 */
@SuppressWarnings("javadoc")
public abstract class GBTParameterVisibilityOnMateDOFType extends com.ixbetor.serialize.bsedit.BTParameterVisibilityOnEqual
{
    /**
     * Maps field names to the names used for them in export files.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the on-equal export names unchanged, since nothing is added here.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<>();
        m.putAll(com.ixbetor.serialize.bsedit.BTParameterVisibilityOnEqual.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Overridden only so chained calls keep the BTParameterVisibilityOnMateDOFType type.
     */
    @Override
    public BTParameterVisibilityOnMateDOFType setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTParameterVisibilityOnMateDOFType)this;
    }

    @Override
    public BTParameterVisibilityOnMateDOFType setValue(String value)
    {
        super.setValue(value);
        return (BTParameterVisibilityOnMateDOFType)this;
    }

    @Override
    public BTParameterVisibilityOnMateDOFType setInArray(boolean inArray)
    {
        super.setInArray(inArray);
        return (BTParameterVisibilityOnMateDOFType)this;
    }


    /**
    * Make a deep copy of this object
    * @return The clone of this object
    */
    @Override
    public BTParameterVisibilityOnMateDOFType clone()
    {
        // Builds the public subclass and copies all inherited fields through copyData, inside a
        // construction mode the try block closes.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTParameterVisibilityOnMateDOFType result = new BTParameterVisibilityOnMateDOFType();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // The two base sections are tracked separately, so one may be present while the other is
        // reset to defaults, and they may arrive in any order.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundOnEqual = false;
            boolean foundCondition = false;
            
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
                        foundCondition = true;
                        break;
                    }
                    case (180):
                    {
                        GBTParameterVisibilityOnEqual.readDataNonpolymorphic(in, this);
                        foundOnEqual = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            if (!foundOnEqual)
                GBTParameterVisibilityOnEqual.initNonpolymorphic(this);
            if (!foundCondition)
                GBTParameterVisibilityCondition.initNonpolymorphic(this);
        }
        else
        {
            // Fixed layout: the on-equal fields follow this empty section, then the base condition
            // fields, the same order the writer uses.
            GBTParameterVisibilityOnEqual.readDataNonpolymorphic(in, this);
            GBTParameterVisibilityCondition.readDataNonpolymorphic(in, this);
        }


    }

    /**
     * Nothing to read; this only closes the empty section so readData can continue.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterVisibilityOnMateDOFType result) throws IOException
    {
        in.exitClass();
    }

    /**
     * Empty because the class has no fields to reset.
     */
    protected static void initNonpolymorphic(GBTParameterVisibilityOnMateDOFType result)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {

        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterVisibilityOnMateDOFType toSerialize, boolean isSuperClass) throws IOException
    {
        // Section 2114 is opened only when this is written as a superclass part; closing it at
        // once leaves an empty section.
        if (isSuperClass) out.enterClass(2114);

        out.exitClass();
        GBTParameterVisibilityOnEqual.writeDataNonpolymorphic(out, toSerialize, true);

        if (!isSuperClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) 
    {
        if (this == otherMessage) return true;
        // With no own fields, equality is decided entirely by the inherited deepEquals.
        if (!super.deepEquals(otherMessage)) return false;
        return true;
    }

    /**
     * Implementation of class for unknown classes
     */
    public static final class Unknown2114 extends BTParameterVisibilityOnMateDOFType
    {
        /**
        * Make a deep copy of this object - returned object will be Unknown2114 as well
        */
        @Override
        public Unknown2114 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2114 result = new Unknown2114();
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
            // Identity only; unknown instances holding equal data still differ.
            return this == otherMessage;
        }

    }
}
