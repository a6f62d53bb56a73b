package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.category.BTUiClientToClientMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallEndMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds one boolean, callTimedOut, to the fields of BTUiClientToClientMessage. Its own fields and
 * the superclass fields travel as separate class sections.
 */
public abstract class GBTUiClientCallEndMessage extends BTUiClientToClientMessage
{
    public static final String CALLTIMEDOUT = "callTimedOut";

    /** Field index for the property: callTimedOut */
    public static final int FIELD_INDEX_CALLTIMEDOUT = 9596928;

    /** The field names to export names map */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTUiClientToClientMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(CALLTIMEDOUT, "callTimedOut");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * False is also the value the reader assumes when the field is absent, and the value the
     * writer skips outside export mode.
     */
    private boolean callTimedOut_ = false;

    /** Whether or not the call ended because it timed out */
    public boolean getCallTimedOut()
    {
        return callTimedOut_;
    }
    /** Whether or not the call ended because it timed out */
    public BTUiClientCallEndMessage setCallTimedOut(boolean callTimedOut)
    {
        callTimedOut_ = callTimedOut;
        return (BTUiClientCallEndMessage) this;

    }

    /** Sets the unique identifier for the connection that the message is for */
    @Override
    public BTUiClientCallEndMessage setDestConnectionId(String destConnectionId)
    {
        // Overridden only to return this type so setter calls can be chained. The value itself is
        // stored by the superclass.
        super.setDestConnectionId(destConnectionId);
        return (BTUiClientCallEndMessage) this;
    }

    /** The unique identifier of the source connection */
    @Override
    public BTUiClientCallEndMessage setSourceConnectionId(String sourceConnectionId)
    {
        super.setSourceConnectionId(sourceConnectionId);
        return (BTUiClientCallEndMessage) this;
    }

    /** The room id of the message */
    @Override
    public BTUiClientCallEndMessage setRoomId(String roomId)
    {
        super.setRoomId(roomId);
        return (BTUiClientCallEndMessage) this;
    }

    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallEndMessage clone()
    {
        com.ixbetor.serialize.ui.collaboration.BTUiClientCallEndMessage clonedObj = null;
        try (BTConstructionMode closeConstruction = BTConstructionMode.setSerializing())
        {
            clonedObj = new com.ixbetor.serialize.ui.collaboration.BTUiClientCallEndMessage();
            clonedObj.copyData(this);
        }
        return clonedObj;
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(BTSerializableMessage sourceMessage)
    {
        // Superclass fields are copied first. The cast below throws ClassCastException for a
        // source of any other message type.
        super.copyData(sourceMessage);
        GBTUiClientCallEndMessage source = (GBTUiClientCallEndMessage)sourceMessage;
        this.callTimedOut_ = source.callTimedOut_;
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
            // Records whether section 1423, the direct superclass, was seen. Sections may arrive
            // in any order, and unknown ones are skipped.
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
                // Without this the superclass fields would keep whatever values they held before
                // this read.
                GBTUiClientToClientMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the superclass section must follow this class's
            // section directly, the same order writeDataNonpolymorphic uses.
            GBTUiClientToClientMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Used to read from an input stream.  It's protected access allows derived classes to call this
     * method to read in data without having to worry about it attempting to read polymorphic fields of their base class.
     * \param in   The input stream to read from
     * \throws IOException   Any errors reading from the input stream
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClientCallEndMessage message) throws IOException
    {
        if (in.enterField(CALLTIMEDOUT, 0, (byte) 0))
        {
            message.callTimedOut_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.callTimedOut_ = false;
        }
        in.exitClass();
    }

    /**
     * \c initNonpolymorphic is used to initialize message field values using their initializers without having to parse an input stream.
     * \param message   The message to populate with initializer values
     */
    protected static void initNonpolymorphic(GBTUiClientCallEndMessage message)
    {
        message.callTimedOut_ = false;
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
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClientCallEndMessage message, boolean isUnknownWriting) throws IOException
    {
        if (isUnknownWriting)
        {
            // Section id 2343 marks this class when a subclass writer calls in.
            out.enterClass(2343);
        }
        // A false value is omitted outside export mode, and the reader restores false when the
        // field is missing.
        if (message.callTimedOut_ != (false) || out.isExportMode())
        {
            out.enterField(CALLTIMEDOUT, 0, (byte) 0);
            out.writeBoolean(message.callTimedOut_);
            out.exitField();
        }
        out.exitClass();
        // Written after this class's section is closed, with isUnknownWriting true so the
        // superclass opens its own section. Reversing these steps breaks readers without flexible
        // base classes.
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
        // Superclass fields are compared first, and the comparison stops at the first difference.
        if (!super.deepEquals(rhsBase))
        {
            return false;
        }
        GBTUiClientCallEndMessage rhs = (GBTUiClientCallEndMessage) rhsBase;

        if (callTimedOut_ != rhs.callTimedOut_)
        {
            return false;
        }
        return true;
    }

    /**
     * Reports isUnknownClass as true. Equality is by identity only, so two such instances with
     * equal fields still differ.
     */
    public static final class Unknown2343 extends com.ixbetor.serialize.ui.collaboration.BTUiClientCallEndMessage
    {
        @Override
        public com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallEndMessage.Unknown2343 clone()
        {
            com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallEndMessage.Unknown2343 clonedObj = null;
            try (BTConstructionMode closeConstruction = BTConstructionMode.setSerializing())
            {
                clonedObj = new com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallEndMessage.Unknown2343();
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
