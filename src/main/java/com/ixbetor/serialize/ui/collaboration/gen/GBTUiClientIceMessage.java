/*
 * Adds an ICE candidate string to the client-to-client message fields and moves it to and from the
 * message streams. Setters return the concrete message type so calls can be chained, and clone
 * builds a fresh concrete message and fills it through copyData. On write, this class's own
 * section goes first and the parent's section is nested after it. On read, readData takes its own
 * section first and then either loops over the base class sections or reads the parent directly,
 * in that same order. An empty candidate is left out of the stream and reads back as the empty
 * string.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.category.BTUiClientToClientMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientIceMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for ice related ui client messages
 */
@SuppressWarnings("all")
public abstract class GBTUiClientIceMessage extends BTUiClientToClientMessage
{
    /**
     * The setter rejects null and a missing field resets it to "", so an empty string, not null,
     * stands for no candidate.
     */
    private   String iceCandidate_ = "";

    public static final String ICECANDIDATE = "iceCandidate";

    public static final int FIELD_INDEX_ICECANDIDATE = 4583424;

    /**
     * Get the 'iceCandidate' field.
     * @return   The iceCandidate
     */
    public String getIceCandidate()
    {
        return iceCandidate_;
    }

    /**
     * Set the 'iceCandidate' field.
     * @param iceCandidate The iceCandidate to set.
     */
    public BTUiClientIceMessage setIceCandidate(String iceCandidate)
    {
        if (iceCandidate == null)
        {
            // Rejecting null here means deepEquals and the empty-string test in
            // writeDataNonpolymorphic do not meet a null from this setter.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.iceCandidate_ = iceCandidate;
        // The cast assumes this object is a BTUiClientIceMessage or a subclass such as
        // Unknown1119, and lets callers chain setters without casting.
        return (BTUiClientIceMessage)this;
    }

    /**
     * Set the 'destConnectionId' field.
     * @param destConnectionId The destConnectionId to set.
     */
    @Override
    public BTUiClientIceMessage setDestConnectionId(String destConnectionId)
    {
        // Overridden only to narrow the return type for chaining; the parent still stores the
        // value.
        super.setDestConnectionId(destConnectionId);
        return (BTUiClientIceMessage)this;
    }

    /**
     * Set the 'sourceConnectionId' field.
     * @param sourceConnectionId The sourceConnectionId to set.
     */
    @Override
    public BTUiClientIceMessage setSourceConnectionId(String sourceConnectionId)
    {
        super.setSourceConnectionId(sourceConnectionId);
        return (BTUiClientIceMessage)this;
    }

    /**
     * Set the 'roomId' field.
     * @param roomId The roomId to set.
     */
    @Override
    public BTUiClientIceMessage setRoomId(String roomId)
    {
        super.setRoomId(roomId);
        return (BTUiClientIceMessage)this;
    }

    @Override
    public BTUiClientIceMessage clone()
    {
        // The copy is built and filled while a serializing construction mode is open, and
        // try-with-resources closes that mode when the block ends, including on an exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiClientIceMessage clone = new BTUiClientIceMessage();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage anOther)
    {
        super.copyData(anOther);
        // The cast throws ClassCastException if anOther is not a GBTUiClientIceMessage; the string
        // reference is shared, which is harmless because strings are immutable.
        this.iceCandidate_ = ((GBTUiClientIceMessage)anOther).iceCandidate_;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // In flexible mode the stream may hold any number of base sections, each entered by
        // identifier: 0 ends the list, 1423 is read as the parent section and any other is skipped
        // by exiting it.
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
                    case 1423:
                        GBTUiClientToClientMessage.readDataNonpolymorphic(stream, this);
                        parentRead = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // If no parent section turned up, the parent's fields are reset to defaults so none
            // keep values from before the read.
            if (!parentRead)
            {
                GBTUiClientToClientMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiClientToClientMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiClientIceMessage o)
        throws IOException
    {
        // The name, index 0 and type tag 7 must match what writeDataNonpolymorphic passes, or the
        // field counts as absent and falls back to "".
        if (stream.enterField("iceCandidate", 0, (byte) 7))
        {
            o.iceCandidate_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.iceCandidate_ = "";
        }
        // Closes this class's own section so that the base class sections that follow line up for
        // readData.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiClientIceMessage o)
    {
        o.iceCandidate_ = "";
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        // false tells the writer that the caller has already entered this class's section, so it
        // closes one extra class at the end.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiClientIceMessage o, final boolean additionalClass)
        throws IOException
    {
        // Only a subclass's writer passes true, and this section is then opened under identifier
        // 1119.
        if (additionalClass)
        {
            stream.enterClass(1119);
        }
        // Default values are skipped except in export mode, where every field is written; for
        // example a candidate of "" writes nothing and is read back as "".
        if (!"".equals(o.iceCandidate_) || stream.isExportMode())
        {
            stream.enterField("iceCandidate", 0, (byte) 7);
            stream.writeString(o.iceCandidate_);
            stream.exitField();
        }
        // This section is closed before the parent's section is written, which matches readData
        // reading its own fields first.
        stream.exitClass();
        GBTUiClientToClientMessage.writeDataNonpolymorphic(stream, o, true);
        if (!additionalClass)
        {
            stream.exitClass();
        }
    }

    // / ---------- Unknown class instantiated by the deserializer ----------
    public static final class Unknown1119 extends BTUiClientIceMessage
    {
        @Override
        public Unknown1119 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown1119 clone = new Unknown1119();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage anOther)
        {
            // An unknown-class message is equal only to the same instance, whatever its field
            // values.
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
        // The cast below relies on super.deepEquals having returned true, and throws
        // ClassCastException if anOther is not a GBTUiClientIceMessage.
        if (!super.deepEquals(anOther))
        {
            return false;
        }
        GBTUiClientIceMessage aCastOther = (GBTUiClientIceMessage)anOther;
        if (!this.iceCandidate_.equals(aCastOther.iceCandidate_))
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
        // Starting from the parent's map makes this map cover inherited fields too, and the
        // wrapper makes the public map read-only.
        m.putAll(BTUiClientToClientMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("iceCandidate", "iceCandidate");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
}
