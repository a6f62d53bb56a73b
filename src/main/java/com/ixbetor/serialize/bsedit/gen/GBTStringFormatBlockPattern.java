package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStringFormatBlockPattern;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * String format condition holding a regular expression of text to block.
 */
@SuppressWarnings("all")
public abstract class GBTStringFormatBlockPattern extends
        com.ixbetor.serialize.bsedit.BTStringFormatCondition
{


    public static final String REGEXPTOBLOCK = "regExpToBlock";


    /**
     * Regular expression of text to block.
     *
     * @return a String
     */
    public String getRegExpToBlock()
    {
        return regExpToBlock_;
    }


    /**
     * Regular expression of text to block.
     *
     * @param regExpToBlock The new value of regExpToBlock
     * @return this object for chaining calls
     *
     * @throws NullPointerException if you try to set this to null
     */
    public BTStringFormatBlockPattern setRegExpToBlock(String regExpToBlock)
    {
        // Null is rejected so deepEquals and the writer can call methods on the value; the pattern
        // is stored as given and not compiled here.
        if (regExpToBlock == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.regExpToBlock_ = regExpToBlock;
        return (BTStringFormatBlockPattern) this;
    }

    /**
     * The empty string is the default, is omitted on write, and is what an absent field reads back
     * as.
     */
    private String regExpToBlock_ = "";

    public static final int FIELD_INDEX_REGEXPTOBLOCK = 7188480;

    /**
     * @param errorMessage The error message shown when the condition is not met
     *
     * @return this object for chaining calls
     */
    public BTStringFormatBlockPattern setErrorMessage(String errorMessage)
    {
        // Overridden only to narrow the return type so chained calls keep this type.
        super.setErrorMessage(errorMessage);
        return (BTStringFormatBlockPattern) this;
    }

    /**
     * @param shouldResetValueWhenConfirmed Whether the value is reset when the condition fails on confirm
     *
     * @return this object for chaining calls
     */
    public BTStringFormatBlockPattern setShouldResetValueWhenConfirmed(boolean shouldResetValueWhenConfirmed)
    {
        super.setShouldResetValueWhenConfirmed(shouldResetValueWhenConfirmed);
        return (BTStringFormatBlockPattern) this;
    }

    /**
     * @return a BTStringFormatBlockPattern which is a deep copy of this object
     */
    public BTStringFormatBlockPattern clone()
    {
        try ( // Set construction mode to serializing while copying
                BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTStringFormatBlockPattern; Unknown1755 overrides clone to
            // keep its own type.
            BTStringFormatBlockPattern result = new com.ixbetor.serialize.bsedit.BTStringFormatBlockPattern();
            result.copyData(this);
            return result;
        }
    }
    public GBTStringFormatBlockPattern()
    {
        super();
    }
    /**
     * Copy the data of another object to this object.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other0)
    {
        super.copyData(other0);
        final GBTStringFormatBlockPattern other = (GBTStringFormatBlockPattern)other0;
        // Strings are immutable, so sharing the reference is a full copy.
        this.regExpToBlock_ = other.regExpToBlock_;
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;


    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Inherits the condition's export names first, so the entry added next wins on a clash.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.bsedit.BTStringFormatCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(GBTStringFormatBlockPattern.REGEXPTOBLOCK, GBTStringFormatBlockPattern.REGEXPTOBLOCK);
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
        // condition's fields in fixed order.
        if(!in.supportsFlexibleBaseClasses())
        {
            readDataNonpolymorphic(in, this);
            GBTStringFormatCondition.readDataNonpolymorphic(in, this);
        }
        else
        {
        readDataNonpolymorphic(in, this);
        boolean foundVersionOfSuperclass = false;
        // Reads class sections until id 0; section 683 goes to the condition reader, and any other
        // is skipped so unknown classes do not break the read.
        while(true)
        {
            final int startClassId = in.enterClass();
            if(startClassId == 0)
                break;
            else if(startClassId == 683)
            {
                foundVersionOfSuperclass = true;
                GBTStringFormatCondition.readDataNonpolymorphic(in, this);
            }
            else
            {
                in.exitClass();
            }
        }
        // With no condition section found, its fields fall back to defaults instead of keeping
        // stale values.
        if(!foundVersionOfSuperclass)
        {
            GBTStringFormatCondition.initNonpolymorphic(this);
        }
        }
    }
    /**
     * Reads the fields declared by this class.  Called from readData() of
     * this class and its subclasses.
     *
     * @param in stream to read from
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTStringFormatBlockPattern object) throws java.io.IOException
    {
        // An absent field reads as the empty string, matching a writer that omits it.
        if (in.enterField(REGEXPTOBLOCK, 0, (byte) 7))
        {

            object.regExpToBlock_ = in.readString();
            in.exitField();
        } else
        {
            object.regExpToBlock_ = "";
        }
        in.exitClass();
    }
    /**
     * Initialize all fields prior to using this as an out parameter of a
     * nonpolymorphic read.
     */
    protected static void initNonpolymorphic(GBTStringFormatBlockPattern object)
    {
        object.regExpToBlock_ = "";
    }
    /**
     * @see GBTStringFormatBlockPattern#writeDataNonpolymorphic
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
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStringFormatBlockPattern object, boolean isUsedAsSuperclass) throws IOException
    {
        // Nested as a superclass part, this class opens its own section with id 1755.
        if(isUsedAsSuperclass)
            out.enterClass(1755);
        // An empty pattern is omitted outside export mode; export mode always writes the field.
        if(!"".equals(object.regExpToBlock_) || out.isExportMode())
        {
            out.enterField(REGEXPTOBLOCK, 0, (byte) 7);
            out.writeString(object.regExpToBlock_);
            out.exitField();
        }
        out.exitClass();
        // The condition part is written after this class's fields, matching the read order.
        GBTStringFormatCondition.writeDataNonpolymorphic(out, object, true);
        // Only a top-level write ends the chain of class sections; a nesting subclass ends it
        // itself.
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
        final GBTStringFormatBlockPattern other = (GBTStringFormatBlockPattern)other0;
        // Plain string equality, so two patterns that match the same text but are spelled
        // differently are not equal.
        if(!regExpToBlock_.equals(other.regExpToBlock_))
        {
            return false;
        }
        return true;
    }
    /**
     * Object of class id 1755 flagged by isUnknownClass; clone keeps this type.
     */
    public static final class Unknown1755 extends BTStringFormatBlockPattern
    {
        @Override
        public final Unknown1755 clone()
        {
            try ( // Set construction mode to serializing while copying
                    BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1755 result = new Unknown1755();
                result.copyData(this);
                return result;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: a clone never equals its source.
            return this == other;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
