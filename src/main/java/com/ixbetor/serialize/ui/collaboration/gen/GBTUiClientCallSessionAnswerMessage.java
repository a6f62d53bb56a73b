/*
 * Holds a message carrying one answer string beside the connection and room fields inherited from
 * BTUiClientToClientMessage, and reads and writes it through BTInputStream and BTOutputStream.
 * writeDataNonpolymorphic writes the answer field and then hands the base class to its own writer
 * as a separate block. readData reads the answer first, then either walks the class blocks until
 * enterClass returns 0 or, on streams without flexible base classes, reads the base fields
 * directly. An empty answer is omitted outside export mode and restored as "" when read.
 * Unknown1196 marks itself as an unknown class and is equal only to itself.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiClientCallSessionAnswerMessage extends com.ixbetor.serialize.category.BTUiClientToClientMessage
{
    public static final String ANSWER = "answer";
    public static final int FIELD_INDEX_ANSWER = 4898816;

    /**
     * The parent's export names plus answer mapped to itself; the unmodifiable wrapper keeps
     * callers from adding entries.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(com.ixbetor.serialize.category.BTUiClientToClientMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(ANSWER, ANSWER);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    
    /**
     * Never null, because it starts as "" and setAnswer throws on null.
     */
    private String answer_ = "";
    public String getAnswer()
    {
        return this.answer_;
    }

    /**
     * Rejects null before assigning and returns this as the concrete class for chaining;
     * Unknown1196 extends that class, so the cast holds for it too.
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage setAnswer(String answer)
    {
        if ((answer == null))
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.answer_ = answer;
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage)this;
    }
    
    /**
     * Narrows the return type of the base setter so a chain can mix inherited and own setters.
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage setDestConnectionId(java.lang.String destConnectionId)
    {
        super.setDestConnectionId(destConnectionId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage)this;
    }
    
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage setSourceConnectionId(java.lang.String sourceConnectionId)
    {
        super.setSourceConnectionId(sourceConnectionId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage)this;
    }
    
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage setRoomId(java.lang.String roomId)
    {
        super.setRoomId(roomId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage)this;
    }

    
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage clone()
    {
        // The construction mode is scoped to creating and filling the copy and is closed when the
        // block exits.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage o = new com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage();
            o.copyData(this);
            return o;
        }
    }

    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields first, then answer; a message of another type makes the cast throw
        // ClassCastException.
        super.copyData(other);
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage o = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage) other;
        answer_ = o.answer_;
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException
    {
        // Reads this class's section before any base block, the order the writer uses.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readGBTUiClientToClientMessageBaseClass = false;
            // Ends when enterClass returns 0; the base block is read where it appears, and blocks
            // with other IDs are exited unread.
            while (true)
            {
                int classID = inputStream.enterClass();
                if (classID == 0)
                    break;
                switch (classID)
                {
                case 1423: //BTUiClientToClientMessage
                    com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage.readDataNonpolymorphic(inputStream, this);
                    readGBTUiClientToClientMessageBaseClass = true;
                    break;

                default:
                    // Unknown class ID, just exit
                    inputStream.exitClass();
                    break;
                }
            }
            // A stream with no base block leaves the base fields at their defaults rather than at
            // values from earlier use.
            if (!readGBTUiClientToClientMessageBaseClass)
                com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage.initNonpolymorphic(this);
        }
        else
            com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage.readDataNonpolymorphic(inputStream, this);
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage object) throws IOException
    {
        // Must use the same name, ordinal 0 and tag as the writer; when the field is absent the
        // answer becomes "".
        if (inputStream.enterField(ANSWER, 0, (byte) 7))
        {
            object.answer_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            object.answer_ = "";
        }
        // Closes the section the writer ends with exitClass after the answer.
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage object)
    {
        object.answer_ = "";
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage object, boolean blockByClass) throws IOException
    {
        // Only nested calls write the 1196 header; the top-level call from writeData starts
        // without one.
        if (blockByClass)
            outputStream.enterClass(1196);
        // Example: answer "" with export mode off writes no field, and readDataNonpolymorphic
        // later sets answer_ back to "".
        if (!"".equals(object.answer_) || outputStream.isExportMode())
        {
            outputStream.enterField(ANSWER, 0, (byte) 7);
            outputStream.writeString(object.answer_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The base class is always written as its own block, the one readData's loop picks up.
        com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage.writeDataNonpolymorphic(outputStream, object, true);
        // The closing exitClass is written only by the outermost call.
        if (!blockByClass)
            outputStream.exitClass();
    }

    
    /**
    * Deep compare of the contents of the object.
    *
    **/
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Returns true for the same instance, false if base fields differ, and otherwise compares
        // answer by value.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage o = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage)other;
        if (!answer_.equals(o.answer_))
            return false;
        return true;
    }
    
    // ----  Subclasses for unknown messages

    public static final class Unknown1196 extends com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage
    {
        /**
         * Always true, which separates this subclass from the concrete answer message class.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
    
        
        @Override
        public com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage.Unknown1196 clone()
        {
            // Builds an Unknown1196 so the copy keeps its unknown-class marker.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage.Unknown1196 o = new com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage.Unknown1196();
                o.copyData(this);
                return o;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // treat every unknown instance as unique
            return this == other;
        }
    }
}
