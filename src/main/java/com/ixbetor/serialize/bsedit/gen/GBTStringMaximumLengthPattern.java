/*
 * Adds an integer maximum length to the shared condition fields and serializes it as a local class
 * block followed by a base class block that holds the inherited error message and flag. readData
 * consumes the local block and then finds the base block. With flexible base classes it scans for
 * the base block by id; otherwise it reads the next block as the base one. writeData produces the
 * same order, so changing one side means changing the other. Overridden setters and clone keep the
 * BTStringMaximumLengthPattern type for chained calls.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStringFormatCondition;
import com.ixbetor.serialize.bsedit.BTStringMaximumLengthPattern;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * This condition defines the maximum length a string might be
 */
public abstract class GBTStringMaximumLengthPattern extends BTStringFormatCondition 
{
    public static final String MAXIMUMLENGTH = "maximumLength";

    public static final int FIELD_INDEX_MAXIMUMLENGTH = 10620928;

    /**
     * The parent's export names plus maximumLength mapped to itself, fixed at class load and
     * unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTStringFormatCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("maximumLength", "maximumLength");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private int maximumLength_ = 0;

    public int getMaximumLength()
    {
        return maximumLength_;
    }

    @SuppressWarnings("unchecked")
    public BTStringMaximumLengthPattern setMaximumLength(int value)
    {
        // Any int is stored as given, including 0 and negative values; no range is enforced here.
        maximumLength_ = value;
        return (BTStringMaximumLengthPattern) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTStringMaximumLengthPattern setErrorMessage(String value)
    {
        // Overridden only to narrow the return type; the parent setter stores the value and
        // refuses null.
        super.setErrorMessage( value );
        return (BTStringMaximumLengthPattern) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTStringMaximumLengthPattern setShouldResetValueWhenConfirmed(boolean value)
    {
        super.setShouldResetValueWhenConfirmed( value );
        return (BTStringMaximumLengthPattern) this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public BTStringMaximumLengthPattern clone()
    {
        // Construction mode is held only while the copy is built, and try-with-resources closes it
        // even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTStringMaximumLengthPattern result = new BTStringMaximumLengthPattern();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage smo)
    {
        // Inherited fields are copied before the length; the cast throws ClassCastException for
        // other message types.
        super.copyData( smo );
        GBTStringMaximumLengthPattern source = (GBTStringMaximumLengthPattern) smo;
        maximumLength_ = source.maximumLength_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // The local length block is read before the loop looks for the base class block.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass = false;
            while(true) {
                int baseClass = in.enterClass();
                if(baseClass == 0) break;
                // Id 683 marks the block with the inherited fields; other ids are left at once,
                // and 0 stops the loop.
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
            // If no 683 block turned up, the inherited fields fall back to "" and false instead of
            // keeping earlier values.
            if( !foundBaseClass )
                GBTStringFormatCondition.initNonpolymorphic(this);

            return;
        }
        // Without flexible base classes, the next block is taken as the base block, with no id
        // check.
        GBTStringFormatCondition.readDataNonpolymorphic(in, this);
    }

    protected static void initNonpolymorphic(GBTStringMaximumLengthPattern object)
    {
        object.maximumLength_ = 0;
    }

    /**
     * Reads only the fields declared by this class, then leaves its class block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTStringMaximumLengthPattern object) throws java.io.IOException
    {
        // A missing field yields 0; because the writer skips 0 outside export mode, absence and 0
        // read back alike.
        if (in.enterField(MAXIMUMLENGTH, 0, (byte) 2))
        {
            object.maximumLength_ = in.readInt32();
            in.exitField();
        }
        else
        {
            object.maximumLength_ = 0;
        }
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStringMaximumLengthPattern object, boolean isSuperclass) throws java.io.IOException
    {
        // 2593 is the class id of this message type
        if (isSuperclass)
        {
            out.enterClass(2593);
        }

        // Example: a length of 40 writes field 0 as an int32 of 40, while a length of 0 writes
        // nothing unless exporting.
        if (object.maximumLength_ != 0 || out.isExportMode())
        {
            out.enterField(MAXIMUMLENGTH, 0, (byte) 2);
            out.writeInt32(object.maximumLength_);
            out.exitField();
        }
        // The local block is closed before the base class block is written, matching what readData
        // expects.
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
        final GBTStringMaximumLengthPattern other = (GBTStringMaximumLengthPattern)o;
        if (maximumLength_ != other.maximumLength_)
        {
            return false;
        }
        return true;
    }

    /**
     * Concrete subclass marked as an unknown class; its clone copies fields through copyData under
     * serialization construction mode, and its equality is by identity alone.
     */
    public static final class Unknown2593 extends BTStringMaximumLengthPattern
    {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown2593 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2593 result = new Unknown2593();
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
