/*
 * Holds one string field, connectionIdToFollow, and serializes it as its own class section 1285
 * followed by the base section 1146 with its header. The field is written only when it is
 * non-empty or when export mode is on. On read the field is restored, or set to the empty string
 * when absent, so an absent field and an empty one read back the same. readData supports two
 * stream layouts: a flexible one where base sections are dispatched by class number and may be
 * missing, and a fixed one where the base section is read directly. Setters reject null and return
 * the concrete BTUiFollowRequest so calls can be chained.
 */
package com.ixbetor.serialize.ui.follow.gen;

public abstract class GBTUiFollowRequest extends com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase
{

    /**
     * Starts empty, and the setter rejects null. deepEquals depends on this because it calls
     * equals on the field directly.
     */
    private java.lang.String connectionIdToFollow_ = "";

    /**
     * Field has default value: ""
     */
    public final static String CONNECTIONIDTOFOLLOW = "connectionIdToFollow";
    
    /**
     * Field has default value: ""
     */
    public final static int FIELD_INDEX_CONNECTIONIDTOFOLLOW = 5263360;
    
    public final static java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>();
        tempMap.putAll(com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Maps the field name to itself, so export uses the same name as the field.
        tempMap.put(CONNECTIONIDTOFOLLOW, CONNECTIONIDTOFOLLOW);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public java.lang.String getConnectionIdToFollow()
    {
        return connectionIdToFollow_;
    }

    public com.ixbetor.serialize.ui.follow.BTUiFollowRequest setConnectionIdToFollow(java.lang.String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        connectionIdToFollow_ = value;
        // Returns the concrete subclass type so that setter calls can be chained.
        return (com.ixbetor.serialize.ui.follow.BTUiFollowRequest) this;
    }

    @Override
    public com.ixbetor.serialize.ui.follow.BTUiFollowRequest clone()
    {
        // Construction runs while serializing mode is set, and closing the resource ends that mode
        // before the clone is returned.
        try (com.ixbetor.serialize.util.BTConstructionMode cM = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.follow.BTUiFollowRequest message = new com.ixbetor.serialize.ui.follow.BTUiFollowRequest();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage clonedMessage)
    {
        super.copyData(clonedMessage);
        
        // Strings are immutable, so sharing the reference gives an independent copy in effect;
        // base fields are copied first by super.copyData.
        connectionIdToFollow_ = ((GBTUiFollowRequest) clonedMessage).connectionIdToFollow_;
        
    }

    /**
     * Reads data into message from an inputStream
     */
    @Override
    
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own section comes first in the stream, matching writeDataNonpolymorphic,
        // which writes it before the base section.
        readDataNonpolymorphic(inputStream, this);
        
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Records whether section 1146 appeared; if it did not, the base is given its defaults
            // after the loop.
            boolean readInBaseClass = false;
            int classNum;
            while ((classNum = inputStream.enterClass()) != 0)
            {
                // For example, a stream holding section 1146 and then an unrecognised class number
                // reads the first into the base and skips the second. The loop then ends when
                // enterClass returns 0.
                switch (classNum)
                {
                case 1146: // BTUiFollowMessageBase
                    GBTUiFollowMessageBase.readDataNonpolymorphic(inputStream, this);
                    readInBaseClass = true;
                    break;
                default:
                    // Don't know about this class, so no place to read it's values into.  Skip it.
                    inputStream.exitClass();
                    break;
                }
            }

            if (!readInBaseClass)
            {
                GBTUiFollowMessageBase.initNonpolymorphic(this);
            }
        }
        else
        {
            // In the fixed layout the base section follows directly, with no class number to
            // dispatch on.
            GBTUiFollowMessageBase.readDataNonpolymorphic(inputStream, this);

            
        }
    }

    /**
     * Reads data into the singular object associated with the current classId into the passed in message object
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiFollowRequest message) throws java.io.IOException
    {
        // Field ordinal 0 of this section. When the field is absent, the empty default is stored,
        // matching a writer that skipped an empty value.
        if (inputStream.enterField(CONNECTIONIDTOFOLLOW, 0, (byte) 7))
        {
            message.connectionIdToFollow_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.connectionIdToFollow_ = "";
        }

        inputStream.exitClass();
    }

    /**
     * Set the default values for the fields
     */
    protected static void initNonpolymorphic(GBTUiFollowRequest message)
    {
        message.connectionIdToFollow_ = "";

        
    }

    /**
     * Writes data out of object to outputStream
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Write out a message with a specified class header.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiFollowRequest message, boolean includeClass) throws java.io.IOException
    {
        final int SERIALIZATION_CLASS = 1285;
        if (includeClass)
            outputStream.enterClass(SERIALIZATION_CLASS);
        // The empty string is omitted unless export mode is on, in which case the field is always
        // written. The reader restores the empty default when the field is absent.
        if (!"".equals(message.connectionIdToFollow_) || outputStream.isExportMode())
        {
            outputStream.enterField(CONNECTIONIDTOFOLLOW, 0, (byte) 7);
            outputStream.writeString(message.connectionIdToFollow_);
            outputStream.exitField();
        }

        // Closes this class's section before the base section is written under its own header.
        outputStream.exitClass();

        // Passing true makes the base write header 1146, which readData dispatches on in the
        // flexible layout.
        GBTUiFollowMessageBase.writeDataNonpolymorphic(outputStream, message, true);
        // With includeClass false no header was entered here, and this extra exitClass closes a
        // section that was opened before the call.
        if (!includeClass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage testMessage)
    {
        if (this == testMessage)
            return true;

        if (!super.deepEquals(testMessage)) return false;
        
        GBTUiFollowRequest myMessage = (GBTUiFollowRequest) testMessage;
        
        // The string is compared by content only after the superclass fields have matched.
        if (!connectionIdToFollow_.equals(myMessage.connectionIdToFollow_))
            return false;

        return true;
    }

}
