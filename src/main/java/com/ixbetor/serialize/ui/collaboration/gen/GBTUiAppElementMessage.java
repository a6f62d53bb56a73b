package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.ui.collaboration.BTUiAppElementMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Message with three fields of its own. Its base class gives readData no fields to read, so any
 * base class sections found in the stream are only skipped.
 */
public abstract class GBTUiAppElementMessage extends BTAbstractSerializableMessage
{
    public static final String ELEMENTID = "elementId";
    public static final String PAYLOAD = "payload";
    public static final String SENDERHASWRITEACCESS = "senderHasWriteAccess";

    /** Field index for the property: elementId */
    public static final int FIELD_INDEX_ELEMENTID = 10559488;

    /** Field index for the property: payload */
    public static final int FIELD_INDEX_PAYLOAD = 10559489;

    /** Field index for the property: senderHasWriteAccess */
    public static final int FIELD_INDEX_SENDERHASWRITEACCESS = 10559490;

    /** The field names to export names map */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Base class export names go in first, so an entry below with the same key would replace
        // the inherited one. The finished map is read-only.
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(ELEMENTID, "elementId");
        fieldNamesMap.put(PAYLOAD, "payload");
        fieldNamesMap.put(SENDERHASWRITEACCESS, "senderHasWriteAccess");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * These defaults must match initNonpolymorphic and the values writeDataNonpolymorphic leaves
     * out, because a reader fills every absent field with exactly these.
     */
    private String elementId_ = "";
    private byte[] payload_ = NO_BYTES;
    private boolean senderHasWriteAccess_ = false;

    /** Get the id of the element this message corresponds to*/
    public String getElementId()
    {
        return elementId_;
    }
    /** Set the id of the element this message corresponds to*/
    public BTUiAppElementMessage setElementId(String elementId)
    {
        // Nulls are refused so that copyData, deepEquals and the writer can use the field without
        // null checks.
        if (elementId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = elementId;
        return (BTUiAppElementMessage) this;
    }

    /** Get the custom application payload */
    public byte[] getPayload()
    {
        return payload_;
    }
    /** Set the custom application payload */
    public BTUiAppElementMessage setPayload(byte[] payload)
    {
        if (payload == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's array is kept as is, not copied, and getPayload hands back that same array.
        // Changing it later changes this message.
        payload_ = payload;
        return (BTUiAppElementMessage) this;
    }

    /** Get true if the sender had write access to the element and thus to this message*/
    public boolean getSenderHasWriteAccess()
    {
        return senderHasWriteAccess_;
    }
    /** Set true if the sender had write access to the element and thus to this message*/
    public BTUiAppElementMessage setSenderHasWriteAccess(boolean senderHasWriteAccess)
    {
        senderHasWriteAccess_ = senderHasWriteAccess;
        return (BTUiAppElementMessage) this;

    }

    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiAppElementMessage clone()
    {
        com.ixbetor.serialize.ui.collaboration.BTUiAppElementMessage clonedObj = null;
        // The construction mode is closed by try-with-resources even if copyData throws.
        try (BTConstructionMode closeConstruction = BTConstructionMode.setSerializing())
        {
            clonedObj = new com.ixbetor.serialize.ui.collaboration.BTUiAppElementMessage();
            clonedObj.copyData(this);
        }
        return clonedObj;
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(BTSerializableMessage sourceMessage)
    {
        GBTUiAppElementMessage source = (GBTUiAppElementMessage)sourceMessage;
        this.elementId_ = source.elementId_;
        // The payload is copied so the clone and the original never share an array. The string is
        // immutable and can be shared.
        this.payload_ = java.util.Arrays.copyOf(source.payload_, source.payload_.length);
        this.senderHasWriteAccess_ = source.senderHasWriteAccess_;
    }

    /**
     * Used to read from an input stream.
     * \param in   The input stream to read from
     * \throws IOException   Any errors reading from the input stream
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // If the stream supports flexible base classes, skip any base classes in the stream
        // until a class id of 0 is reached
        if (in.supportsFlexibleBaseClasses())
        {
            // Sections are skipped until the stream yields class id 0.
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    /**
     * Used to read from an input stream.  It's protected access allows derived classes to call this
     * method to read in data without having to worry about it attempting to read polymorphic fields of their base class.
     * \param in   The input stream to read from
     * \throws IOException   Any errors reading from the input stream
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAppElementMessage message) throws IOException
    {
        // A field missing from the stream is reset to its default rather than left alone, so
        // reading into a reused message keeps nothing from before.
        if (in.enterField(ELEMENTID, 0, (byte) 7))
        {
            message.elementId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.elementId_ = "";
        }
        if (in.enterField(PAYLOAD, 1, (byte) 8))
        {
            message.payload_ = in.readBytes();
            in.exitField();
        }
        else
        {
            message.payload_ = NO_BYTES;
        }
        if (in.enterField(SENDERHASWRITEACCESS, 2, (byte) 0))
        {
            message.senderHasWriteAccess_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.senderHasWriteAccess_ = false;
        }
        // Closes this class's section. readData relies on it being closed here before it looks for
        // further sections.
        in.exitClass();
    }

    /**
     * \c initNonpolymorphic is used to initialize message field values using their initializers without having to parse an input stream.
     * \param message   The message to populate with initializer values
     */
    protected static void initNonpolymorphic(GBTUiAppElementMessage message)
    {
        message.elementId_ = "";
        message.payload_ = NO_BYTES;
        message.senderHasWriteAccess_ = false;
    }

    /**
     * Used to write to an output stream.
     * \param out   The output stream to write to
     * \throws IOException   Any errors writing to the output stream
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Used to write to an output stream.  This method is protected instead of public in order to prevent
     * polymorphic based classes from accidentally polymorphing down, allowing them to call this method safely
     * without having to worry about the base class polymorphing down to a type that the serialization stream
     * no longer knows about when this method is called instead of \c writeData.
     * \param out   The output stream to write to
     * \throws IOException   Any errors writing to the output stream
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAppElementMessage message, boolean isUnknownWriting) throws IOException
    {
        // True when a subclass writer calls in: this class then opens its own section with id 2578
        // and closes only that one. When false, nothing is entered here, yet exitClass runs twice,
        // so both sections must already be open.
        if (isUnknownWriting)
        {
            out.enterClass(2578);
        }
        // Default values are written only in export mode. For example, an empty id, an empty
        // payload and a false flag produce no fields at all outside export mode.
        if (!"".equals(message.elementId_) || out.isExportMode())
        {
            out.enterField(ELEMENTID, 0, (byte) 7);
            out.writeString(message.elementId_);
            out.exitField();
        }
        if ((message.payload_ != null && message.payload_.length > 0) || out.isExportMode())
        {
            out.enterField(PAYLOAD, 1, (byte) 8);
            out.writeBytes(message.payload_);
            out.exitField();
        }
        if (message.senderHasWriteAccess_ != (false) || out.isExportMode())
        {
            out.enterField(SENDERHASWRITEACCESS, 2, (byte) 0);
            out.writeBoolean(message.senderHasWriteAccess_);
            out.exitField();
        }
        out.exitClass();
        if (!isUnknownWriting)
        {
            out.exitClass();
        }
    }
    /**
     * Determines if this class and all of it's fields and (recursive) sub-fields are equal to the provided class
     *
     * @param rhsBase      The class that will be compared for equality
     * @return True if this class and all of it's fields and (recursive) sub-fields are equal to 'rhsBase'.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage rhsBase)
    {
        if (this == rhsBase)
        {
            return true;
        }
        if (!super.deepEquals(rhsBase))
        {
            return false;
        }
        GBTUiAppElementMessage rhs = (GBTUiAppElementMessage) rhsBase;

        if (!elementId_.equals(rhs.elementId_))
        {
            return false;
        }
        // Compares payload contents, not references, so a clone with its copied array still
        // compares equal.
        if (!java.util.Arrays.equals(payload_, rhs.payload_))
        {
            return false;
        }
        if (senderHasWriteAccess_ != rhs.senderHasWriteAccess_)
        {
            return false;
        }
        return true;
    }

    /**
     * Instances report isUnknownClass as true and compare equal only to themselves, whatever their
     * fields hold.
     */
    public static final class Unknown2578 extends com.ixbetor.serialize.ui.collaboration.BTUiAppElementMessage
    {
        @Override
        public com.ixbetor.serialize.ui.collaboration.gen.GBTUiAppElementMessage.Unknown2578 clone()
        {
            // Clones as the same nested type so the unknown marker is kept by the copy.
            com.ixbetor.serialize.ui.collaboration.gen.GBTUiAppElementMessage.Unknown2578 clonedObj = null;
            try (BTConstructionMode closeConstruction = BTConstructionMode.setSerializing())
            {
                clonedObj = new com.ixbetor.serialize.ui.collaboration.gen.GBTUiAppElementMessage.Unknown2578();
                clonedObj.copyData(this);
            }
            return clonedObj;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage rhsBase)
        {
            return this == rhsBase;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
