package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.category.BTUiClientToClientMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallRequestMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A message to inform a client that it has been asked to join a call
 */
public abstract class GBTUiClientCallRequestMessage extends BTUiClientToClientMessage
{
    /**
     * The same key names the stream field and the export map entry, so renaming it changes both.
     */
    public static final String MEDIATYPE = "mediaType";

    /** Field index for the property: mediaType */
    public static final int FIELD_INDEX_MEDIATYPE = 5693440;

    /** The field names to export names map */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTUiClientToClientMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(MEDIATYPE, "mediaType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * Zero is the default the reader restores for a missing field and the value the writer leaves
     * out outside export mode.
     */
    private int mediaType_ = 0;

    /** The type of media in the call */
    public int getMediaType()
    {
        return mediaType_;
    }
    /** The type of media in the call */
    public BTUiClientCallRequestMessage setMediaType(int mediaType)
    {
        mediaType_ = mediaType;
        return (BTUiClientCallRequestMessage) this;

    }

    /** Sets the unique identifier for the connection that the message is for */
    @Override
    public BTUiClientCallRequestMessage setDestConnectionId(String destConnectionId)
    {
        // Only narrows the return type for chaining. Storage and any checks belong to the
        // superclass setter.
        super.setDestConnectionId(destConnectionId);
        return (BTUiClientCallRequestMessage) this;
    }

    /** The unique identifier of the source connection */
    @Override
    public BTUiClientCallRequestMessage setSourceConnectionId(String sourceConnectionId)
    {
        super.setSourceConnectionId(sourceConnectionId);
        return (BTUiClientCallRequestMessage) this;
    }

    /** The room id of the message */
    @Override
    public BTUiClientCallRequestMessage setRoomId(String roomId)
    {
        super.setRoomId(roomId);
        return (BTUiClientCallRequestMessage) this;
    }

    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallRequestMessage clone()
    {
        com.ixbetor.serialize.ui.collaboration.BTUiClientCallRequestMessage clonedObj = null;
        try (BTConstructionMode closeConstruction = BTConstructionMode.setSerializing())
        {
            clonedObj = new com.ixbetor.serialize.ui.collaboration.BTUiClientCallRequestMessage();
            clonedObj.copyData(this);
        }
        return clonedObj;
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(BTSerializableMessage sourceMessage)
    {
        // Base fields first, then mediaType. A source of any other message type makes the cast
        // throw ClassCastException.
        super.copyData(sourceMessage);
        GBTUiClientCallRequestMessage source = (GBTUiClientCallRequestMessage)sourceMessage;
        this.mediaType_ = source.mediaType_;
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
        // If the stream supports flexible base classes, read the fields of our direct superclass
        // and skip any other classes until a class id of 0 is reached
        if (in.supportsFlexibleBaseClasses())
        {
            // Tracks whether the superclass section with id 1423 appeared. If it never does, its
            // fields get their initializer values instead of stale ones.
            boolean encounteredClass = false;
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 1423:
                        // Read the fields of our immediate superclass
                        GBTUiClientToClientMessage.readDataNonpolymorphic(in, this);
                        encounteredClass = true;
                        break;
                    default:
                        // Skip unknown superclasses without reading their data
                        in.exitClass();
                        break;
                }
            }
            // Manually initialize the fields from any superclasses that were missing from the stream
            if (!encounteredClass)
            {
                GBTUiClientToClientMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // In a fixed-order stream the superclass section is read right after this one,
            // mirroring the write order.
            GBTUiClientToClientMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Used to read from an input stream.  It's protected access allows derived classes to call this
     * method to read in data without having to worry about it attempting to read polymorphic fields of their base class.
     * \param in   The input stream to read from
     * \throws IOException   Any errors reading from the input stream
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClientCallRequestMessage message) throws IOException
    {
        // Type code 2 with readInt32 here must match writeInt32 in the writer. Changing one side
        // alone breaks existing streams.
        if (in.enterField(MEDIATYPE, 0, (byte) 2))
        {
            message.mediaType_ = in.readInt32();
            in.exitField();
        }
        else
        {
            message.mediaType_ = 0;
        }
        in.exitClass();
    }

    /**
     * \c initNonpolymorphic is used to initialize message field values using their initializers without having to parse an input stream.
     * \param message   The message to populate with initializer values
     */
    protected static void initNonpolymorphic(GBTUiClientCallRequestMessage message)
    {
        message.mediaType_ = 0;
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
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClientCallRequestMessage message, boolean isUnknownWriting) throws IOException
    {
        if (isUnknownWriting)
        {
            // Section id 1390 marks this class when a subclass writer calls in.
            out.enterClass(1390);
        }
        // For example, mediaType 0 writes no field outside export mode, while 3 writes one 32-bit
        // field. In export mode the field is always written.
        if (message.mediaType_ != (0) || out.isExportMode())
        {
            out.enterField(MEDIATYPE, 0, (byte) 2);
            out.writeInt32(message.mediaType_);
            out.exitField();
        }
        out.exitClass();
        // The superclass writes its own section after this one closes. That ordering is what the
        // non-flexible branch of readData expects.
        GBTUiClientToClientMessage.writeDataNonpolymorphic(out, message, true);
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
        GBTUiClientCallRequestMessage rhs = (GBTUiClientCallRequestMessage) rhsBase;

        // Plain int comparison. Base fields were already compared by super.deepEquals.
        if (mediaType_ != rhs.mediaType_)
        {
            return false;
        }
        return true;
    }

    /**
     * Marked by isUnknownClass, and equal only to the same instance.
     */
    public static final class Unknown1390 extends com.ixbetor.serialize.ui.collaboration.BTUiClientCallRequestMessage
    {
        @Override
        public com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallRequestMessage.Unknown1390 clone()
        {
            // The clone keeps the nested type so isUnknownClass stays true for the copy.
            com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallRequestMessage.Unknown1390 clonedObj = null;
            try (BTConstructionMode closeConstruction = BTConstructionMode.setSerializing())
            {
                clonedObj = new com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallRequestMessage.Unknown1390();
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
