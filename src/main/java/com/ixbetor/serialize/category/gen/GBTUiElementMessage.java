/*
 * Holds two string fields, an element id and a message id, both defaulting to the empty string,
 * and serializes them as one class block with id 12. Setters reject null. The reader restores the
 * empty default for any field missing from the stream, so the writer leaves empty fields out
 * except in export mode. Besides a full copyData, selectiveCopyData copies only the fields whose
 * key names are not in a skip set. The nested Unknown12 is a concrete subclass flagged as an
 * unknown class, and its equality is identity only.
 */
package com.ixbetor.serialize.category.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generated type BTUiElementMessage
 */
public abstract class GBTUiElementMessage extends BTAbstractSerializableMessage
{
    public static final String ELEMENTID = "elementId";
    /**
     * 12 << 12 is 49152, and field index 0 sits in the low 12 bits.
     */
    public static final int FIELD_INDEX_ELEMENTID = 0 | 12 << 12;
    private String elementId_ = "";
    /**
     *
     * @return An unmodifiable reference to the value
     */
    public String getElementId() {return elementId_;}
    /**
     * @param v The value must not be null
     */
    public BTUiElementMessage setElementId(String v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = v;
        return (BTUiElementMessage)this;
    }
    public static final String MESSAGEID = "messageId";
    /**
     * 49152 | 1 gives 49153.
     */
    public static final int FIELD_INDEX_MESSAGEID = 1 | 12 << 12;
    private String messageId_ = "";
    /**
     *
     * @return An unmodifiable reference to the value
     */
    public String getMessageId() {return messageId_;}
    /**
     * @param v The value must not be null
     */
    public BTUiElementMessage setMessageId(String v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        messageId_ = v;
        return (BTUiElementMessage)this;
    }

    /**
     * Sets the fields of this class to their default values
     * @param type The BTUiElementMessage to init
     */
    protected static void initNonpolymorphic(GBTUiElementMessage type)
    {
        type.elementId_ = "";
        type.messageId_ = "";
    }

    /**
     * Maps the serialization key names in this class to the serialization key
     * names one should export.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String,String> temp = new HashMap<>();
        // The parent's map is already built here because a superclass is initialized before its
        // subclass.
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(ELEMENTID,ELEMENTID);
        temp.put(MESSAGEID,MESSAGEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    @Override
    public abstract BTUiElementMessage clone();

    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTUiElementMessage o = (GBTUiElementMessage)other;
        elementId_ = o.elementId_;
        messageId_ = o.messageId_;
    }

    /**
     * With an empty skip set both fields are copied; a set holding MESSAGEID leaves messageId as
     * it was. Parent fields are not touched.
     */
    protected void selectiveCopyData(BTSerializableMessage other, Set<String> fieldsToSkip)
    {
        GBTUiElementMessage o = (GBTUiElementMessage)other;
        if (!fieldsToSkip.contains(ELEMENTID))
        {
            elementId_ = o.elementId_;
        }
        if (!fieldsToSkip.contains(MESSAGEID))
        {
            messageId_ = o.messageId_;
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiElementMessage type) throws IOException
    {
        // When the field is absent, the else branch writes the empty default, so a value from
        // before the read does not survive it.
        if (is.enterField("elementId", 0, (byte) 7))
        {
            type.elementId_ = is.readString();
            is.exitField();
        }
        else
        {
            type.elementId_ = "";
        }
        if (is.enterField("messageId", 1, (byte) 7))
        {
            type.messageId_ = is.readString();
            is.exitField();
        }
        else
        {
            type.messageId_ = "";
        }
        // Closes block 12 after its fields; a subclass reader that calls this for class id 12 does
        // not exit the block itself.
        is.exitClass();
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);

        // Skip the data of unrecognized parent classes
        if (is.supportsFlexibleBaseClasses())
        {
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiElementMessage type, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Class id 12 is the id that GBTUiEditElementMessageWithClientStateUsage's flexible
            // reader matches in its switch.
            os.enterClass(12);
        }
        // Empty ids are omitted outside export mode since the reader turns a missing field back
        // into the empty string.
        if (!"".equals(type.elementId_) || os.isExportMode())
        {
            os.enterField("elementId", 0, (byte) 7);
            os.writeString(type.elementId_);
            os.exitField();
        }
        if (!"".equals(type.messageId_) || os.isExportMode())
        {
            os.enterField("messageId", 1, (byte) 7);
            os.writeString(type.messageId_);
            os.exitField();
        }
        os.exitClass();
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTUiElementMessage.writeDataNonpolymorphic(os, this, false);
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

        GBTUiElementMessage o = (GBTUiElementMessage)other;
        if (!elementId_.equals(o.elementId_))
        {
            return false;
        }
        if (!messageId_.equals(o.messageId_))
        {
            return false;
        }
        return true;
    }

    public static final class Unknown12 extends BTUiElementMessage
    {
        @Override
        public Unknown12 clone()
        {
            // The object returned by setSerializing is closed when the block ends, even if
            // construction or copying throws.
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing())
            {
                Unknown12 o = new Unknown12();
                // Copies this instance's data into the new instance before it is returned.
                o.copyData(this);
                return o;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Two instances are equal only if they are the same object, whatever their field
            // values.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
