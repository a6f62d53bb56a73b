/*
 * Holds a message made of two strings, a header and a message, and reads, writes, copies and
 * compares them through a field-by-field serialization stream. Both strings default to "" and are
 * never null, because the setters reject null and reads reset any missing field to "". Writing
 * skips an empty string unless the stream is in export mode, and reading turns an absent field
 * back into "", so a round trip keeps the value. Unknown720 is a concrete subclass that reports
 * itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.gen;

public abstract class GBTMessageToUser extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String HEADER = "header";
    public static final String MESSAGE = "message";

    /**
     * Starts from a copy of the base class map, adds each of this class's field names mapped to
     * itself, then wraps the result so it cannot be changed.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(HEADER, HEADER);
        tempMap.put(MESSAGE, MESSAGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Class number 720 goes in the high bits and the field number in the low 12 bits. Since 720 <<
     * 12 is 2949120, HEADER is 2949120 and MESSAGE is 2949121; the low parts 0 and 1 are the
     * numbers passed to enterField.
     */
    public static final int FIELD_INDEX_HEADER = 720 << 12 | 0;
    public static final int FIELD_INDEX_MESSAGE = 720 << 12 | 1;

    private String header_ = "";

    private String message_ = "";

    /**
     * token: header
     * @return String
     */
    public String getHeader()
    {
        return this.header_;
    }

    /**
     * token: header
     * @param inValue String 
     */
    public com.ixbetor.serialize.BTMessageToUser setHeader(String inValue)
    {
        // Null is refused so that deepEquals and the write path can call String methods without
        // checks.
        if (inValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.header_ = inValue;
        // The cast assumes the object is a BTMessageToUser, and the same instance is returned so
        // calls can be chained.
        return (com.ixbetor.serialize.BTMessageToUser)this;
    }

    /**
     * token: message
     * @return String
     */
    public String getMessage()
    {
        return this.message_;
    }

    /**
     * token: message
     * @param inValue String 
     */
    public com.ixbetor.serialize.BTMessageToUser setMessage(String inValue)
    {
        if (inValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.message_ = inValue;
        return (com.ixbetor.serialize.BTMessageToUser)this;
    }

    @Override
    public com.ixbetor.serialize.BTMessageToUser clone()
    {
        com.ixbetor.serialize.BTMessageToUser result;
        // The construction mode is opened before the new object is built and closed when the block
        // ends, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new com.ixbetor.serialize.BTMessageToUser();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inValue)
    {
        // The cast throws ClassCastException if the source is not a GBTMessageToUser. The strings
        // are shared rather than copied, which is harmless since String is immutable.
        GBTMessageToUser that = (GBTMessageToUser)inValue;
        this.header_ = that.header_;
        this.message_ = that.message_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        readDataNonpolymorphic(inStream, this);
        // When the stream allows extra base classes, each further class section after this one is
        // entered and exited at once until enterClass returns 0, so none of its data is kept.
        if (inStream.supportsFlexibleBaseClasses())
            while (inStream.enterClass() != 0)
            {
                inStream.exitClass();
            }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream, GBTMessageToUser _this) throws java.io.IOException
    {
        // Read and write both use field number 0 and type byte 7 for the header. If the field is
        // absent, the else branch sets "" so no value from before the read remains.
        if (inStream.enterField(HEADER, 0, (byte) 7))
        {
            _this.header_ = inStream.readString();
            inStream.exitField();
        }
        else
        {
            _this.header_ = "";
        }
        
        if (inStream.enterField(MESSAGE, 1, (byte) 7))
        {
            _this.message_ = inStream.readString();
            inStream.exitField();
        }
        else
        {
            _this.message_ = "";
        }
        
        // Closes the class section that this class's fields were read from.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTMessageToUser _this)
    {
        _this.header_ = "";
        _this.message_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream, GBTMessageToUser _this, boolean exportUnknownClassIndex) throws java.io.IOException
    {
        // With true, this call enters class 720 itself and closes one class at the end. With false
        // it enters none but closes two, so the caller's nesting must account for the balance.
        if (exportUnknownClassIndex)
            outStream.enterClass(720);
        // An empty header is left out unless the stream is in export mode, where the field is
        // written even when empty.
        if (!"".equals(_this.header_) || outStream.isExportMode())
        {
            outStream.enterField(HEADER, 0, (byte) 7);
            outStream.writeString(_this.header_);
            outStream.exitField();
        }
        if (!"".equals(_this.message_) || outStream.isExportMode())
        {
            outStream.enterField(MESSAGE, 1, (byte) 7);
            outStream.writeString(_this.message_);
            outStream.exitField();
        }
        outStream.exitClass();
        if (!exportUnknownClassIndex)
            outStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inValue)
    {
        // The same instance is equal at once. Otherwise the base class check runs before the cast,
        // and both strings are compared by value.
        if (this == inValue)
        {
            return true;
        }
        if (!super.deepEquals(inValue))
        {
            return false;
        }
        GBTMessageToUser that = (GBTMessageToUser)inValue;
        if (!this.header_.equals(that.header_))
        {
            return false;
        }
        if (!this.message_.equals(that.message_))
        {
            return false;
        }
        return true;
    }
    
    
    public static final class Unknown720 extends com.ixbetor.serialize.BTMessageToUser
    {
        @Override
        public Unknown720 clone()
        {
            Unknown720 result;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown720();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Only the same instance counts as equal, so two Unknown720 objects with equal data
            // still differ.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
