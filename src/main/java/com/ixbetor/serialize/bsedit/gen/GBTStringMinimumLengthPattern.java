/*
 * Adds an integer minimum length to the shared condition fields and serializes it in two class
 * blocks: its own first, then one with the inherited error message and flag. readData takes the
 * local block and then locates the base block. With flexible base classes it matches the base
 * block by id; otherwise it assumes the next block. writeData emits the same sequence, so both
 * sides must change together. Overridden setters and clone return BTStringMinimumLengthPattern so
 * chained calls keep that type.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStringFormatCondition;
import com.ixbetor.serialize.bsedit.BTStringMinimumLengthPattern;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * This condition defines the minimum length a string might be
 */
public abstract class GBTStringMinimumLengthPattern extends BTStringFormatCondition 
{
    public static final String MINIMUMLENGTH = "minimumLength";

    public static final int FIELD_INDEX_MINIMUMLENGTH = 3665920;

    /**
     * The parent's export names plus minimumLength mapped to itself, built once and unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTStringFormatCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("minimumLength", "minimumLength");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private int minimumLength_ = 0;

    public int getMinimumLength()
    {
        return minimumLength_;
    }

    @SuppressWarnings("unchecked")
    public BTStringMinimumLengthPattern setMinimumLength(int value)
    {
        // No range check: 0, negative values and values above any maximum length are stored
        // unchanged.
        minimumLength_ = value;
        return (BTStringMinimumLengthPattern) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTStringMinimumLengthPattern setErrorMessage(String value)
    {
        // Overridden only to narrow the return type; the parent setter keeps the null check.
        super.setErrorMessage( value );
        return (BTStringMinimumLengthPattern) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTStringMinimumLengthPattern setShouldResetValueWhenConfirmed(boolean value)
    {
        super.setShouldResetValueWhenConfirmed( value );
        return (BTStringMinimumLengthPattern) this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public BTStringMinimumLengthPattern clone()
    {
        // The mode is released by try-with-resources once the copy is filled, even if copyData
        // throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTStringMinimumLengthPattern result = new BTStringMinimumLengthPattern();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage smo)
    {
        // The parent copies its fields first; the cast then throws ClassCastException unless smo
        // has this type.
        super.copyData( smo );
        GBTStringMinimumLengthPattern source = (GBTStringMinimumLengthPattern) smo;
        minimumLength_ = source.minimumLength_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // The local minimum-length block is read first, before any search for the base class
        // block.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass = false;
            while(true) {
                int baseClass = in.enterClass();
                if(baseClass == 0) break;
                // Only a 683 block is read as inherited data; every other id is left unread, and 0
                // ends the loop.
                switch (baseClass) {
                // class id of GBTStringFormatCondition
                case 683:
                    foundBaseClass = true;
                    GBTStringFormatCondition.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                }
            }
            // With no 683 block in the stream, the error message and flag are reset to "" and
            // false.
            if( !foundBaseClass )
                GBTStringFormatCondition.initNonpolymorphic(this);

            return;
        }
        // Without flexible base classes, the next block is read as the base block, with no id
        // check.
        GBTStringFormatCondition.readDataNonpolymorphic(in, this);
    }

    protected static void initNonpolymorphic(GBTStringMinimumLengthPattern object)
    {
        object.minimumLength_ = 0;
    }

    /**
     * Reads only the fields declared by this class, then leaves its class block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTStringMinimumLengthPattern object) throws java.io.IOException
    {
        // When the field is absent, 0 is stored, matching the writer, which omits 0 outside export
        // mode.
        if (in.enterField(MINIMUMLENGTH, 0, (byte) 2))
        {
            object.minimumLength_ = in.readInt32();
            in.exitField();
        }
        else
        {
            object.minimumLength_ = 0;
        }
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStringMinimumLengthPattern object, boolean isSuperclass) throws java.io.IOException
    {
        // 895 is the class id of this message type
        if (isSuperclass)
        {
            out.enterClass(895);
        }

        // Example: a minimum of 3 writes field 0 as an int32 of 3, while a minimum of 0 is skipped
        // unless export mode is on.
        if (object.minimumLength_ != 0 || out.isExportMode())
        {
            out.enterField(MINIMUMLENGTH, 0, (byte) 2);
            out.writeInt32(object.minimumLength_);
            out.exitField();
        }
        // The local block must be closed before the base class block follows, matching the read
        // order.
        out.exitClass();
     
        //call the parent writeData in a flattened manner
        GBTStringFormatCondition.writeDataNonpolymorphic(out, object, true);
        
        // For a direct write, this closes the enclosing block after the base class block.
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!super.deepEquals(o))
        {
            return false;
        }
        final GBTStringMinimumLengthPattern other = (GBTStringMinimumLengthPattern)o;
        if (minimumLength_ != other.minimumLength_)
        {
            return false;
        }
        return true;
    }

    /**
     * Concrete subclass reporting itself as an unknown class; clone copies through copyData under
     * serialization construction mode, and deepEquals matches only the same instance.
     */
    public static final class Unknown895 extends BTStringMinimumLengthPattern
    {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown895 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown895 result = new Unknown895();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Compares by identity only.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
