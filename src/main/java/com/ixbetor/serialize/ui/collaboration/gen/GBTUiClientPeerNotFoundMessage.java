/*
 * Adds an integer error code to the client-to-client message fields and moves it to and from the
 * message streams. Setters return the concrete message type for chaining, and clone builds a new
 * concrete message that copyData fills. On write, this class's section comes first and the
 * parent's section is nested after it; readData reads its own section and then the parent, either
 * through the flexible base-section loop or directly. A code of 0 is not written outside export
 * mode and is what a read sets when the field is missing.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.category.BTUiClientToClientMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientPeerNotFoundMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Signals to the client that the requested peer client could not be found.
 */
@SuppressWarnings("all")
public abstract class GBTUiClientPeerNotFoundMessage extends BTUiClientToClientMessage
{
    /**
     * 0 is the default: init and a read without this field both set it, and writing skips it
     * outside export mode.
     */
    private   int errorCode_ = 0;

    public static final String ERRORCODE = "errorCode";

    public static final int FIELD_INDEX_ERRORCODE = 5181440;

    /**
     * Get the 'errorCode' field.
     * @return   The errorCode
     */
    public int getErrorCode()
    {
        return errorCode_;
    }

    /**
     * Set the 'errorCode' field.
     * @param errorCode The errorCode to set.
     */
    public BTUiClientPeerNotFoundMessage setErrorCode(int errorCode)
    {
        // No range check is made, so any int, including negative values, is stored.
        this.errorCode_ = errorCode;
        return (BTUiClientPeerNotFoundMessage)this;
    }

    /**
     * Set the 'destConnectionId' field.
     * @param destConnectionId The destConnectionId to set.
     */
    @Override
    public BTUiClientPeerNotFoundMessage setDestConnectionId(String destConnectionId)
    {
        super.setDestConnectionId(destConnectionId);
        return (BTUiClientPeerNotFoundMessage)this;
    }

    /**
     * Set the 'sourceConnectionId' field.
     * @param sourceConnectionId The sourceConnectionId to set.
     */
    @Override
    public BTUiClientPeerNotFoundMessage setSourceConnectionId(String sourceConnectionId)
    {
        super.setSourceConnectionId(sourceConnectionId);
        return (BTUiClientPeerNotFoundMessage)this;
    }

    /**
     * Set the 'roomId' field.
     * @param roomId The roomId to set.
     */
    @Override
    public BTUiClientPeerNotFoundMessage setRoomId(String roomId)
    {
        super.setRoomId(roomId);
        return (BTUiClientPeerNotFoundMessage)this;
    }

    @Override
    public BTUiClientPeerNotFoundMessage clone()
    {
        // The copy is built and filled inside a serializing construction mode, which
        // try-with-resources closes when the block ends.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiClientPeerNotFoundMessage clone = new BTUiClientPeerNotFoundMessage();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage anOther)
    {
        super.copyData(anOther);
        // The cast throws ClassCastException if anOther is not a GBTUiClientPeerNotFoundMessage.
        this.errorCode_ = ((GBTUiClientPeerNotFoundMessage)anOther).errorCode_;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean parentRead = false;
            // Read base class sections until the end marker, skipping unknown ones
            while (true)
            {
                final int identifier = stream.enterClass();
                if (identifier == 0)
                {
                    break;
                }
                switch (identifier)
                {
                    // 1423 is the identifier read as the parent section; other sections are
                    // skipped and identifier 0 ends the loop.
                    case 1423:
                        GBTUiClientToClientMessage.readDataNonpolymorphic(stream, this);
                        parentRead = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            if (!parentRead)
            {
                // When the parent section is missing, the parent's fields fall back to their
                // defaults.
                GBTUiClientToClientMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiClientToClientMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiClientPeerNotFoundMessage o)
        throws IOException
    {
        // The name, index 0 and type tag 2 must match the writer, and the value is read as a
        // 32-bit int.
        if (stream.enterField("errorCode", 0, (byte) 2))
        {
            o.errorCode_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            // A missing field means the writer had 0 and was not exporting, so 0 is restored here.
            o.errorCode_ = 0;
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiClientPeerNotFoundMessage o)
    {
        o.errorCode_ = 0;
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiClientPeerNotFoundMessage o, final boolean additionalClass)
        throws IOException
    {
        if (additionalClass)
        {
            // Only a subclass's writer passes true, and this section is then opened under
            // identifier 1265.
            stream.enterClass(1265);
        }
        // For example a code of 5 is written, while 0 is left out unless the stream is in export
        // mode.
        if (o.errorCode_ != 0 || stream.isExportMode())
        {
            stream.enterField("errorCode", 0, (byte) 2);
            stream.writeInt32(o.errorCode_);
            stream.exitField();
        }
        stream.exitClass();
        // This class's section is closed before the parent's is written, in the order readData
        // reads them.
        GBTUiClientToClientMessage.writeDataNonpolymorphic(stream, o, true);
        if (!additionalClass)
        {
            stream.exitClass();
        }
    }

    // / ---------- Unknown class instantiated by the deserializer ----------
    public static final class Unknown1265 extends BTUiClientPeerNotFoundMessage
    {
        @Override
        public Unknown1265 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown1265 clone = new Unknown1265();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage anOther)
        {
            // An unknown-class message is equal only to the same instance.
            return (this == anOther);
        }

        /**
         * Whether this class was fleshed out by the deserializer or was created using new.
         * @return true if the class was not found when it was deserialized
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage anOther)
    {
        if (this == anOther)
        {
            return true;
        }
        if (!super.deepEquals(anOther))
        {
            return false;
        }
        GBTUiClientPeerNotFoundMessage aCastOther = (GBTUiClientPeerNotFoundMessage)anOther;
        // After the parent fields match, the codes are compared as plain ints.
        if (this.errorCode_ != aCastOther.errorCode_)
        {
            return false;
        }
        return true;
    }

    // ---------- Export field names ----------
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String,String> m = new HashMap<>();
        // The parent's export names are copied first so this read-only map covers inherited fields
        // as well.
        m.putAll(BTUiClientToClientMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("errorCode", "errorCode");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
}
