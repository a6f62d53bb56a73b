package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiContentVisibilityChange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTUiContentVisibilityChange. It adds one boolean field, "hidden", on top of
 * the fields of BTUiEditElementMessageWithClientStateUsage. The setters cast this to
 * BTUiContentVisibilityChange so calls can be chained, which assumes every instance is that
 * subclass.
 */
@SuppressWarnings("serial")
public abstract class GBTUiContentVisibilityChange extends BTUiEditElementMessageWithClientStateUsage
{
    /**
     * The default value for the main class that this class serializes/deserializes
     */
    private static final int DEFAULT_MAIN_CLASS = 1681;

    /**
     * Map of field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Start from the parent's map so inherited fields keep their export names. The result is
        // frozen, so later puts would throw.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiEditElementMessageWithClientStateUsage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("hidden", "hidden");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Tag for field 'hidden'
     */
    public static final String HIDDEN = "hidden";

    public static final int FIELD_INDEX_HIDDEN = 6885376;

    /**
     * Is the element hidden?
     */
    private boolean hidden_ = false;

    /**
     * Is the element hidden?
     * @return hidden
     */
    public boolean getHidden()
    {
        return hidden_;
    }

    /**
     * Is the element hidden?
     * @param hidden
     */
    public BTUiContentVisibilityChange setHidden(boolean hidden)
    {
        this.hidden_ = hidden;
        // This cast only succeeds because every concrete instance is a
        // BTUiContentVisibilityChange. Any other subclass would get a ClassCastException here.
        return (BTUiContentVisibilityChange)this;
    }

    @Override
    public BTUiContentVisibilityChange setUsage(GBTUiClientElementStateUsage usage)
    {
        super.setUsage(usage);
        return (BTUiContentVisibilityChange)this;
    }

    @Override
    public BTUiContentVisibilityChange setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiContentVisibilityChange)this;
    }

    @Override
    public BTUiContentVisibilityChange setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiContentVisibilityChange)this;
    }

    @Override
    public BTUiContentVisibilityChange setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiContentVisibilityChange)this;
    }

    /**
     * Clones the message.
     */
    @Override
    public BTUiContentVisibilityChange clone()
    {
        // The copy is built in serializing construction mode. The try block closes that mode even
        // when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiContentVisibilityChange c = new BTUiContentVisibilityChange();
            c.copyData(this);
            return c;
        }
    }

    /**
     * Copies the data from another message.
     * @param otherMessage other message to copy data from
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException if the other message is not this type, after super.copyData
        // has already run.
        GBTUiContentVisibilityChange o = (GBTUiContentVisibilityChange)otherMessage;
        hidden_ = o.hidden_;
    }

    /**
     * Reads data from an input stream and sets the values for this message.  If the categories instances are
     * present on this message, no new instances will be created.  Storing a BTEditElementMessage with a
     * reference to a BTElementEditReference and then reading from an input stream will result in the same
     * reference being set multiple times as only one instance of BTElementEditReference will be created.
     * @param in input stream to read from
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's fields come first because writeDataNonpolymorphic emits them before the
        // nested base classes.
        readDataNonpolymorphic(in, this);

        // check if the object supports transitive base classes
        if (in.supportsFlexibleBaseClasses())
        {
            // Inspect the classes in the stream and initialize any classes that were not present
            boolean foundBTUiEditElementMessageWithClientStateUsage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            // Walk the class blocks until id 0. Base classes may arrive in any order, and unknown
            // ids are skipped with exitClass.
            int cid = in.enterClass();
            while (cid != 0)
            {
                switch (cid)
                {
                case 1233: // BTUiEditElementMessageWithClientStateUsage
                    foundBTUiEditElementMessageWithClientStateUsage = true;
                    GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(in, this);
                    break;
                case 297: // BTUiClientEditElementMessage
                    foundBTUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                case 12: // BTUiElementMessage
                    foundBTUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    break;
                }
                cid = in.enterClass();
            }

            // A base class absent from the stream is reset to defaults, so no values from an
            // earlier read on this object survive.
            if (!foundBTUiEditElementMessageWithClientStateUsage)
                GBTUiEditElementMessageWithClientStateUsage.initNonpolymorphic(this);

            if (!foundBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);

            if (!foundBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // read this as a nested base class
            GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(in, this);

            // read this as a nested base class
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);

            // read this as a nested base class
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiContentVisibilityChange o) throws IOException
    {
        // A missing field means false, because the writer omits hidden when it is false outside
        // export mode.
        if (in.enterField(HIDDEN, 0, (byte)0))
        {
            o.hidden_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            o.hidden_ = false;
        }

        // Consumes this class's terminator written by writeDataNonpolymorphic.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiContentVisibilityChange o)
    {
        o.hidden_ = false;
    }

    /**
     * Writes serialized data to an output stream.
     * @param out output stream to write to
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperclass is true, this class opens its own block under DEFAULT_MAIN_CLASS. When it
     * is false, the caller's block is used and the final exitClass closes it after the base
     * classes.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiContentVisibilityChange o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
            out.enterClass(DEFAULT_MAIN_CLASS);

        // write each field that differs from its default value, or all fields in export mode
        if (o.hidden_ || out.isExportMode())
        {
            out.enterField(HIDDEN, 0, (byte)0);
            out.writeBoolean(o.hidden_);
            out.exitField();
        }

        // class terminator
        out.exitClass();

        // write this as a nested base class
        GBTUiEditElementMessageWithClientStateUsage.writeDataNonpolymorphic(out, o, true);

        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        GBTUiContentVisibilityChange o = (GBTUiContentVisibilityChange)other;

        // Only hidden is compared here; all inherited fields were already checked by
        // super.deepEquals.
        if (hidden_ != o.hidden_)
            return false;

        return true;
    }

    /**
     * Unrecognized type for GBTUiContentVisibilityChange
     */
    public static final class Unknown1681 extends BTUiContentVisibilityChange
    {
        /**
         * Stands in for an unrecognized type id. Its clone still keeps the data read from the
         * stream.
         */
        @Override
        public Unknown1681 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1681 uc = new Unknown1681();
                uc.copyData(this);
                return uc;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to itself, so two unknown messages with identical data never compare
            // equal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
