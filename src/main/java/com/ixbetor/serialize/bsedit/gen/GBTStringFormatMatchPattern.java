/*
 * Adds a regular expression string to the shared condition fields and serializes it as its own
 * class block followed by a base class block for the inherited fields. readData reads the local
 * block first. It then either scans for the base block by its id, or, without flexible base
 * classes, reads the next block as the base one. writeData mirrors that order, so reader and
 * writer must keep the local-then-base layout in step. Setters and clone return the public
 * BTStringFormatMatchPattern type so chained calls keep it.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStringFormatCondition;
import com.ixbetor.serialize.bsedit.BTStringFormatMatchPattern;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * This condition requires string entered matches a particular regular
 * expression
 */
public abstract class GBTStringFormatMatchPattern extends BTStringFormatCondition 
{
    public static final String REGEXPTOMATCH = "regExpToMatch";

    public static final int FIELD_INDEX_REGEXPTOMATCH = 10018816;

    /**
     * Inherits every entry of the parent's export map and adds regExpToMatch mapped to itself; the
     * result cannot be modified.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTStringFormatCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("regExpToMatch", "regExpToMatch");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private String regExpToMatch_ = "";

    public String getRegExpToMatch()
    {
        return regExpToMatch_;
    }

    @SuppressWarnings("unchecked")
    public BTStringFormatMatchPattern setRegExpToMatch(String value)
    {
        // Kept non-null so the equals call in deepEquals cannot fail on this field.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        regExpToMatch_ = value;
        return (BTStringFormatMatchPattern) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTStringFormatMatchPattern setErrorMessage(String value)
    {
        // Overridden only to narrow the return type; the parent setter stores the value and also
        // refuses null.
        super.setErrorMessage( value );
        return (BTStringFormatMatchPattern) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTStringFormatMatchPattern setShouldResetValueWhenConfirmed(boolean value)
    {
        super.setShouldResetValueWhenConfirmed( value );
        return (BTStringFormatMatchPattern) this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public BTStringFormatMatchPattern clone()
    {
        // Construction mode stays set while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTStringFormatMatchPattern result = new BTStringFormatMatchPattern();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage smo)
    {
        // Inherited fields are copied first, then this one; the cast throws ClassCastException for
        // any other message type.
        super.copyData( smo );
        GBTStringFormatMatchPattern source = (GBTStringFormatMatchPattern) smo;
        regExpToMatch_ = source.regExpToMatch_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // This class's own block comes first in the stream and is consumed before any base class
        // block is looked for.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass = false;
            while(true) {
                int baseClass = in.enterClass();
                if(baseClass == 0) break;
                // A block with id 683 carries the inherited fields; any other id is skipped by
                // leaving it at once, and 0 ends the scan.
                switch (baseClass) {
                // class id of GBTStringFormatCondition
                case 683:
                    foundBaseClass = true;
                    com.ixbetor.serialize.bsedit.gen.GBTStringFormatCondition.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                }
            }
            // Example: a stream carrying only the 2446 block leaves foundBaseClass false, so the
            // inherited fields are reset to "" and false rather than keeping earlier values.
            if( !foundBaseClass )
                GBTStringFormatCondition.initNonpolymorphic(this);

            return;
        }
        // Without flexible base classes, the next block is read as the base class one, with no id
        // check.
        com.ixbetor.serialize.bsedit.gen.GBTStringFormatCondition.readDataNonpolymorphic(in, this);
    }

    protected static void initNonpolymorphic(GBTStringFormatMatchPattern object)
    {
        object.regExpToMatch_ = "";
    }

    /**
     * Reads only the fields declared by this class, then leaves its class block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTStringFormatMatchPattern object) throws java.io.IOException
    {
        // An absent field means the empty default, since the writer omits an empty pattern outside
        // export mode.
        if (in.enterField(REGEXPTOMATCH, 0, (byte) 7))
        {
            object.regExpToMatch_ = in.readString();
            in.exitField();
        }
        else
        {
            object.regExpToMatch_ = "";
        }
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStringFormatMatchPattern object, boolean isSuperclass) throws java.io.IOException
    {
        // 2446 is the class id of this message type
        if (isSuperclass)
        {
            // Opened only when another class writes this one as its base; a direct write does not
            // open its outer block here.
            out.enterClass(2446);
        }

        if (!"".equals(object.regExpToMatch_) || out.isExportMode())
        {
            out.enterField(REGEXPTOMATCH, 0, (byte) 7);
            out.writeString(object.regExpToMatch_);
            out.exitField();
        }
        // This class's fields are closed before the base class block is opened, matching the read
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
        final GBTStringFormatMatchPattern other = (GBTStringFormatMatchPattern)o;
        if (!regExpToMatch_.equals(other.regExpToMatch_))
        {
            return false;
        }
        return true;
    }

    /**
     * Concrete subclass flagged as an unknown class; clone copies through copyData under
     * serialization construction mode, and equality is by identity only.
     */
    public static final class Unknown2446 extends BTStringFormatMatchPattern
    {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown2446 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2446 result = new Unknown2446();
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
