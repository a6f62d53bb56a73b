/*
 * Forms the base layer of the follow-message serialization hierarchy, and has no fields of its
 * own, so its read and write helpers only open and close its class section. Subclasses call
 * readDataNonpolymorphic, initNonpolymorphic and writeDataNonpolymorphic on it when they reach the
 * section tagged 1146. Its export-name map is copied unchanged from the parent map so that
 * subclasses can extend it. The nested Unknown1146 is a concrete instance that reports itself as
 * unknown.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase;

public abstract class GBTUiFollowMessageBase extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Copies the parent map without additions, since this level contributes no field names.
        // The unmodifiable wrapper stops anyone from changing the shared static map.
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    @Override
    public abstract com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase clone();

    /**
     * Reads data into message from an inputStream
     */
    @Override
    
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // Reads this level's own section, which holds no fields, so the only effect is closing it.
        readDataNonpolymorphic(inputStream, this);
        
        // In the flexible layout, any remaining class sections have to be consumed here; the loop
        // stops when enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // No base class values to read here, so skip every remaining class section.
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    }

    /**
     * Reads data into the singular object associated with the current classId into the passed in message object
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiFollowMessageBase message) throws java.io.IOException
    {
        // There are no fields to read, so this only closes the class section the caller entered,
        // which keeps the caller's enter and exit calls balanced.
        inputStream.exitClass();
    }

    /**
     * Set the default values for the fields
     */
    protected static void initNonpolymorphic(GBTUiFollowMessageBase message)
    {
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
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiFollowMessageBase message, boolean includeClass) throws java.io.IOException
    {
        // This class id is written as the section header, and it matches the 1146 case that
        // subclasses switch on in readData.
        final int SERIALIZATION_CLASS = 1146;
        if (includeClass)
            outputStream.enterClass(SERIALIZATION_CLASS);
        outputStream.exitClass();

        // With includeClass false no header was entered, yet exitClass still runs twice, so the
        // second call closes a section opened before this one.
        if (!includeClass)
            outputStream.exitClass();
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage clonedMessage)
    {
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage testMessage)
    {
        // This is an identity short-circuit; otherwise the result rests only on the superclass
        // comparison, because there are no fields to compare here.
        if (this == testMessage)
            return true;

        if (!super.deepEquals(testMessage)) return false;
        
        return true;
    }

    /**
     * A placeholder subclass whose isUnknownClass returns true; clone copies data into a fresh
     * instance.
     */
    public final static class Unknown1146 extends BTUiFollowMessageBase
    {
        @Override
        public Unknown1146 clone()
        {
            // The instance is built while the serializing construction mode is set, and the
            // try-with-resources closes that mode before clone returns.
            try (com.ixbetor.serialize.util.BTConstructionMode cM = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1146 message = new Unknown1146();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
        {
            if (this == message)
                return true;

            // Any other object compares unequal, even another Unknown1146 with the same data.
            return false;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
