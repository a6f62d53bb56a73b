/*
 * Holds a message with an offer string and an integer answer code, on top of the connection and
 * room fields inherited from BTUiClientToClientMessage, and converts it to and from BTInputStream
 * and BTOutputStream. The writer emits this class's fields first and then the base class as a
 * separate block. readData reads them back in that order; on streams that support flexible base
 * classes it scans class blocks until enterClass returns 0 and skips blocks it does not know.
 * Fields at their defaults ("" and 0) are left out unless the stream is in export mode, and the
 * reader restores those defaults when a field is absent. Unknown693 reports isUnknownClass as true
 * and is equal only to itself.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiClientCallResponseMessage extends com.ixbetor.serialize.category.BTUiClientToClientMessage
{
    public static final String OFFER = "offer";
    public static final String ANSWERCODE = "answerCode";
    public static final int FIELD_INDEX_OFFER = 2838528;
    public static final int FIELD_INDEX_ANSWERCODE = 2838529;

    /**
     * Contains the parent's export names plus offer and answerCode, each mapped to itself; it is
     * built once in the static block and wrapped unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(com.ixbetor.serialize.category.BTUiClientToClientMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(OFFER, OFFER);
        aMap.put(ANSWERCODE, ANSWERCODE);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    
    /**
     * Starts as "" and setOffer rejects null, so the field is never null and the equals calls in
     * deepEquals and the writer cannot throw.
     */
    private String offer_ = "";
    public String getOffer()
    {
        return this.offer_;
    }

    /**
     * Returns this cast to the concrete message class so setters can be chained; the cast holds
     * for that class and for Unknown693, which extends it.
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage setOffer(String offer)
    {
        if ((offer == null))
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.offer_ = offer;
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage)this;
    }
    
    /**
     * Zero is the default: the writer omits it outside export mode and the reader sets it back to
     * 0 when the field is missing.
     */
    private int answerCode_ = 0;
    public int getAnswerCode()
    {
        return this.answerCode_;
    }

    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage setAnswerCode(int answerCode)
    {
        this.answerCode_ = answerCode;
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage)this;
    }
    
    /**
     * Calls the base setter and only narrows the return type, so inherited and own setters chain
     * in one expression.
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage setDestConnectionId(java.lang.String destConnectionId)
    {
        super.setDestConnectionId(destConnectionId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage)this;
    }
    
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage setSourceConnectionId(java.lang.String sourceConnectionId)
    {
        super.setSourceConnectionId(sourceConnectionId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage)this;
    }
    
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage setRoomId(java.lang.String roomId)
    {
        super.setRoomId(roomId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage)this;
    }

    
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage clone()
    {
        // The construction mode is opened before the copy is created and closed when the block
        // exits, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage o = new com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage();
            o.copyData(this);
            return o;
        }
    }

    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields are copied first; the cast then throws ClassCastException if other is not a
        // GBTUiClientCallResponseMessage.
        super.copyData(other);
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage o = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage)other;
        offer_ = o.offer_;
        answerCode_ = o.answerCode_;
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException
    {
        // Own fields come first in the stream because writeDataNonpolymorphic writes them before
        // the base block.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readGBTUiClientToClientMessageBaseClass = false;
            // Each pass enters one class block: ID 0 ends the scan, the base block is read in
            // place, and any other block is exited unread.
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
            // With no base block in the stream, the base fields are reset to their defaults
            // instead of keeping earlier values.
            if (!readGBTUiClientToClientMessageBaseClass)
                com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage.initNonpolymorphic(this);
        }
        else
            com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage.readDataNonpolymorphic(inputStream, this);
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage object) throws IOException
    {
        // The name, ordinal and tag here must match those in writeDataNonpolymorphic; answerCode
        // uses ordinal 1 with its own tag.
        if (inputStream.enterField(OFFER, 0, (byte) 7))
        {
            object.offer_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            object.offer_ = "";
        }
        if (inputStream.enterField(ANSWERCODE, 1, (byte) 2))
        {
            object.answerCode_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            object.answerCode_ = 0;
        }
        // Closes this class's section, matching the exitClass the writer emits after its own
        // fields.
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage object)
    {
        object.offer_ = "";
        object.answerCode_ = 0;
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage object, boolean blockByClass) throws IOException
    {
        // Only nested calls write the 693 header; writeData passes false, so the top-level section
        // starts without one.
        if (blockByClass)
            outputStream.enterClass(693);
        // Example: with offer "" and export mode off, nothing is written; on reading, enterField
        // returns false and offer_ is set back to "", so the value survives the round trip.
        if (!"".equals(object.offer_) || outputStream.isExportMode())
        {
            outputStream.enterField(OFFER, 0, (byte) 7);
            outputStream.writeString(object.offer_);
            outputStream.exitField();
        }
        if ((object.answerCode_ != 0) || outputStream.isExportMode())
        {
            outputStream.enterField(ANSWERCODE, 1, (byte) 2);
            outputStream.writeInt32(object.answerCode_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The base fields always follow as a block with blockByClass true, the block the reader's
        // loop recognises.
        com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage.writeDataNonpolymorphic(outputStream, object, true);
        // Only the outermost call, from writeData, writes this final exitClass; nested calls with
        // blockByClass true do not.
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
        // Identity returns early; otherwise base fields must match before the cast, and then both
        // own fields are compared by value.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage o = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage)other;
        if (!offer_.equals(o.offer_))
            return false;
        if (answerCode_ != o.answerCode_)
            return false;
        return true;
    }
    
    // ----  Subclasses for unknown messages

    public static final class Unknown693 extends com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage
    {
        /**
         * Always true here, which lets callers tell this subclass apart from the concrete message
         * class.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
    
        
        @Override
        public com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage.Unknown693 clone()
        {
            // Creates an Unknown693 rather than the parent type, so the copy still reports
            // isUnknownClass as true.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage.Unknown693 o = new com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage.Unknown693();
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
