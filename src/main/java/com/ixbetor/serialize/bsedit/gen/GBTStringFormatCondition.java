/*
 * Holds the two settings shared by the string format conditions, an error message and a
 * reset-on-confirm flag, and moves them between objects and the BT streams. Setters and copyData
 * change the fields. readData and writeData go through static nonpolymorphic helpers, so
 * subclasses can read and write these fields as a separate base class block inside their own data.
 * A field equal to its default is left out of normal output and restored to that default on input,
 * so an absent field and a default field read back the same way.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStringFormatCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * All the types of conditions that we can possess
 */
public abstract class GBTStringFormatCondition extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{
    public static final String ERRORMESSAGE = "errorMessage";
    public static final String SHOULDRESETVALUEWHENCONFIRMED = "shouldResetValueWhenConfirmed";

    public static final int FIELD_INDEX_ERRORMESSAGE = 2797568;
    public static final int FIELD_INDEX_SHOULDRESETVALUEWHENCONFIRMED = 2797569;

    /**
     * Built once at class load: it starts from the parent's map, adds this class's two names
     * mapped to themselves, and is then wrapped so callers cannot change it.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("errorMessage", "errorMessage");
        fieldNamesToExportFieldNames.put("shouldResetValueWhenConfirmed", "shouldResetValueWhenConfirmed");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private String errorMessage_ = "";

    private boolean shouldResetValueWhenConfirmed_ = false;

    public String getErrorMessage()
    {
        return errorMessage_;
    }

    @SuppressWarnings("unchecked")
    public BTStringFormatCondition setErrorMessage(String value)
    {
        // Null is refused so that errorMessage_ stays non-null, which deepEquals relies on when it
        // calls equals on this field.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorMessage_ = value;
        // The cast succeeds only when the runtime object is a BTStringFormatCondition; it lets
        // chained setter calls keep the public type.
        return (BTStringFormatCondition) this;
    }

    public boolean getShouldResetValueWhenConfirmed()
    {
        return shouldResetValueWhenConfirmed_;
    }

    @SuppressWarnings("unchecked")
    public BTStringFormatCondition setShouldResetValueWhenConfirmed(boolean value)
    {
        shouldResetValueWhenConfirmed_ = value;
        return (BTStringFormatCondition) this;
    }

    @Override
    public void copyData(BTSerializableMessage smo)
    {
        // Throws ClassCastException if smo is not a GBTStringFormatCondition; the string is shared
        // by reference, which is harmless because Java strings are immutable.
        GBTStringFormatCondition source = (GBTStringFormatCondition) smo;
        errorMessage_ = source.errorMessage_;
        shouldResetValueWhenConfirmed_ = source.shouldResetValueWhenConfirmed_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // Reads this class's own block first. With flexible base classes, the loop then enters and
        // at once leaves each further class block until enterClass returns 0, because no base
        // class fields are read here.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses())
        while(true) {
            int baseClass = in.enterClass();
            if(baseClass == 0) break;
            in.exitClass();
        }
    }

    /**
     * Resets only the fields declared here; subclasses call it when the stream carries no block
     * for this class.
     */
    protected static void initNonpolymorphic(GBTStringFormatCondition object)
    {
        object.errorMessage_ = "";
        object.shouldResetValueWhenConfirmed_ = false;
    }

    /**
     * Reads only the fields declared by this class, then leaves its class block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTStringFormatCondition object) throws java.io.IOException
    {
        // Each field is optional on input: if enterField finds no errorMessage entry, the default
        // "" is stored instead, matching the writer, which omits an empty message outside export
        // mode.
        if (in.enterField(ERRORMESSAGE, 0, (byte) 7))
        {
            object.errorMessage_ = in.readString();
            in.exitField();
        }
        else
        {
            object.errorMessage_ = "";
        }
        if (in.enterField(SHOULDRESETVALUEWHENCONFIRMED, 1, (byte) 0))
        {
            object.shouldResetValueWhenConfirmed_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            object.shouldResetValueWhenConfirmed_ = false;
        }
        // Closes this class's block, leaving the stream positioned for whatever the caller reads
        // next.
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStringFormatCondition object, boolean isSuperclass) throws java.io.IOException
    {
        // 683 is the class id of this message type
        if (isSuperclass)
        {
            // The block is opened here only when this class is written as the base of another
            // message; a direct write does not open it here.
            out.enterClass(683);
        }

        // Example: an empty message with a false flag writes no fields at all unless export mode
        // is on, which forces every field out.
        if (!"".equals(object.errorMessage_) || out.isExportMode())
        {
            out.enterField(ERRORMESSAGE, 0, (byte) 7);
            out.writeString(object.errorMessage_);
            out.exitField();
        }
        if (object.shouldResetValueWhenConfirmed_ || out.isExportMode())
        {
            out.enterField(SHOULDRESETVALUEWHENCONFIRMED, 1, (byte) 0);
            out.writeBoolean(object.shouldResetValueWhenConfirmed_);
            out.exitField();
        }
        // Closes this class's block; for a direct write, the second exitClass below also closes
        // the enclosing block.
        out.exitClass();
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // Identity short-circuits; otherwise the inherited checks run before the two fields
        // declared here are compared.
        if (this == o)
        {
            return true;
        }
        else if (!super.deepEquals(o))
        {
            return false;
        }
        final GBTStringFormatCondition other = (GBTStringFormatCondition)o;
        if (!errorMessage_.equals(other.errorMessage_))
        {
            return false;
        }
        if (shouldResetValueWhenConfirmed_ != other.shouldResetValueWhenConfirmed_)
        {
            return false;
        }
        return true;
    }

    /**
     * Concrete subclass that reports itself as an unknown class. Its clone copies all fields
     * through copyData while serialization construction mode is set, and try-with-resources closes
     * that mode when the block ends.
     */
    public static final class Unknown683 extends BTStringFormatCondition
    {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown683 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown683 result = new Unknown683();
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

    @SuppressWarnings("unchecked")
    @Override
    public abstract BTStringFormatCondition clone();
}
