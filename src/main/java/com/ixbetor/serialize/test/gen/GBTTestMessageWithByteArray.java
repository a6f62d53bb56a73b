/*
 * Holds one byte-array field and moves it through BTInputStream and BTOutputStream as a single
 * class section with no base-class fields. readData reads that section and then skips any class
 * sections that follow, and writeData writes the array only when it is non-empty or the stream is
 * in export mode. copyData duplicates the array contents, while setBytes keeps the caller's array
 * itself, and deepEquals compares contents.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTTestMessageWithByteArray;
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

public abstract class GBTTestMessageWithByteArray extends BTAbstractSerializableMessage {
    
    /**
     * Starts as NO_BYTES, which is also the value used when the field is absent on read.
     */
    private byte[] bytes_ = NO_BYTES;
    
    public final static String BYTES = "bytes";
    public final static int FIELD_INDEX_BYTES = 4669440;
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(BYTES, BYTES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    public byte[] getBytes() {
        return bytes_;
    }
    
    /**
     * Stores the caller's array without copying it, so later writes to that array change this
     * message.
     */
    public BTTestMessageWithByteArray setBytes(byte[] bytesValue) {
        if (bytesValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        bytes_ = bytesValue;
        return (BTTestMessageWithByteArray) this;
    }
    
    @Override
    public BTTestMessageWithByteArray clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTTestMessageWithByteArray serializableMessage = new BTTestMessageWithByteArray();
            serializableMessage.copyData(this);
            return serializableMessage;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherSerializableMessage) {
        // Arrays.copyOf over the full length gives this message its own array with the same
        // contents, so later changes to one message's bytes do not affect the other.
        GBTTestMessageWithByteArray other = (GBTTestMessageWithByteArray) otherSerializableMessage;
        bytes_ = Arrays.copyOf(other.bytes_, other.bytes_.length);
    }
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // No base section is read, so every class section that follows is entered and exited until
        // enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            while (inputStream.enterClass() != 0) inputStream.exitClass();
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTTestMessageWithByteArray polymorphicInstance) throws IOException {
        // Field ordinal 0 with type byte 8. When the field is absent, bytes_ is reset to NO_BYTES.
        if (inputStream.enterField(BYTES, 0, (byte) 8)) {
            polymorphicInstance.bytes_ = inputStream.readBytes();
            inputStream.exitField();
        }
        else polymorphicInstance.bytes_ = NO_BYTES;
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTTestMessageWithByteArray polymorphicInstance) {
        polymorphicInstance.bytes_ = NO_BYTES;
        
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTTestMessageWithByteArray polymorphicInstance, boolean isSuperclass) throws IOException {
        // As a superclass, the section is tagged 1140.
        if (isSuperclass) outputStream.enterClass(1140);
        // A zero-length array outside export mode writes no field, and the reader then falls back
        // to NO_BYTES.
        if ((polymorphicInstance.bytes_ != null && polymorphicInstance.bytes_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(BYTES, 0, (byte) 8);
            outputStream.writeBytes(polymorphicInstance.bytes_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // A top-level write closes the extra outer section as well.
        if (!isSuperclass) outputStream.exitClass();
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherSerializableMessage) {
        if (this == otherSerializableMessage) return true;
        if (!super.deepEquals(otherSerializableMessage)) return false;
        GBTTestMessageWithByteArray other = (GBTTestMessageWithByteArray) otherSerializableMessage;
        // Compares contents element by element, not array identity.
        if (!Arrays.equals(bytes_, other.bytes_)) return false;
        return true;
    }
    
    /**
     * Unknown1140 reports itself as an unknown class, and its clone keeps the Unknown1140 type.
     * deepEquals holds only for the same instance.
     */
    public final static class Unknown1140 extends BTTestMessageWithByteArray {
        
        @Override
        public Unknown1140 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1140 serializableMessage = new Unknown1140();
                serializableMessage.copyData(this);
                return serializableMessage;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherSerializableMessage) {
            return this == otherSerializableMessage;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
}
