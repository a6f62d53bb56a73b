package com.ixbetor.serialize.util;

import static com.ixbetor.serialize.util.BTAbstractSerializableMessage.REQUIRED_INDEX;
import static com.ixbetor.serialize.util.BTAbstractSerializableMessage.REQUIRED_TYPE;

import com.ixbetor.serialize.BTTypeMapper;
import com.ixbetor.service.exception.BTServiceException;

import java.io.IOException;
import java.util.Date;

/**
 * BTOutputStream is the base for writing serialized message data.
 * Data is written to/read from a stream in order, the class of the object
 * being written/read is assumed to be known implicitly by both
 * the serialization and deserialization ends.
 * Fields are written between enterField/exitField with a field name, so that
 * the reading end can check it is reading the field it expects.
 * For instance if writing:
 *
 * {@code
 *   String testValue = "15";
 *   out.enterObject(false);
 *   out.enterField("x", 7, type);
 *   out.writeString(testValue);
 *   out.exitField();
 *   out.exitObject();
 * }
 *
 * we would want to read it in with:
 *
 * {@code
 *   in.enterObject();
 *   in.enterField("x", 7, type);
 *   testValue = in.readString();
 *   in.exitField();
 *   in.exitObject();
 * }
 *
 * The enterArray/exitArray must be written around all arrays of data
 *
 */
public abstract class BTOutputStream implements AutoCloseable {

    /**
     * Language bits this stream is writing for; see {@link #isWritingToLanguage(int)}.
     */
    private int writeToLanguageBit_ = 0;

    /**
     * Sets the language bits this stream is writing for.
     * @param writeToLanguageBit the new language bits
     */
    public void setWriteToLanguageBit(int writeToLanguageBit)
    {
        writeToLanguageBit_ = writeToLanguageBit;
    }

    /**
     * Returns true if any of the given language bits are set on this stream.
     *
     * @param languageBit The selected language bits
     */
    public boolean isWritingToLanguage(int languageBit)
    {
        // Every bit in languageBit is tested; one shared bit is enough to return true.
        return (languageBit & writeToLanguageBit_) > 0;
    }

    public abstract void enterObject(boolean asMessage) throws IOException;
    public abstract void exitObject() throws IOException;

    public abstract void enterField(String name, int numericId, byte type) throws IOException;
    public abstract void exitField() throws IOException;

    public abstract void writeByte(byte value) throws IOException;
    public abstract void writeInt32(int value) throws IOException;
    /**
     * Defaults to the signed path. Subclasses with a distinct unsigned encoding override this, and
     * writePolymorphic writes type ids through it.
     */
    public void writeUnsignedInt(int value) throws IOException
    {
        writeInt32(value);
    }
    public abstract void writeFloat(float value) throws IOException;
    public abstract void writeDouble(double value) throws IOException;
    public abstract void writeString(String value) throws IOException;

    public abstract void writeBoolean(boolean value) throws IOException;

    public abstract void enterArray(int length) throws IOException;
    public abstract void exitArray() throws IOException;

    /**
     * Marks the start of a class's data; does nothing by default.
     *
     * @param classId
     * @throws IOException
     */
    public void enterClass(int classId) throws IOException {};
    public abstract void exitClass() throws IOException;

    public abstract void writeDate(Date value) throws IOException;

    /**
     * Writes an object id.
     *
     * @param value
     * @throws IOException
     */
    public abstract void writeObjectId(BTObjectId value) throws IOException;

    /**
     * Writes the length first, then each element, all between enterArray and exitArray. An empty
     * array still writes the array markers. The other array writers below follow the same pattern.
     */
    public void writeBytes(byte[] value) throws IOException
    {
        enterArray(value.length);
        for (byte singleValue : value) {
            writeByte(singleValue);
        }
        exitArray();
    }

    public void writeIntegers(int[] value) throws IOException
    {
        enterArray(value.length);
        for (int singleValue : value) {
            writeInt32(singleValue);
        }
        exitArray();
    }

    public void writeFloats(float[] value) throws IOException
    {
        enterArray(value.length);
        for (float singleValue : value) {
            writeFloat(singleValue);
        }
        exitArray();
    }

    public void writeDoubles(double[] value) throws IOException
    {
        enterArray(value.length);
        for (double singleValue : value) {
            writeDouble(singleValue);
        }
        exitArray();
    }

    /**
     * Outside export mode the ordinal is written, so reordering enum constants changes how
     * existing data reads back. In export mode the constant name is written instead.
     */
    public void writeEnum(Enum<?> value) throws IOException
    {
        if (isExportMode()) {
            writeString(value.name());
        } else {
            writeInt32(value.ordinal());
        }
    }

    public void writePolymorphic(BTSerializableMessage value) throws IOException
    {
        // A null message writes 0 as its type, with no typeName or message field after it.
        if(value == null)
        {
            enterField("type", REQUIRED_INDEX, REQUIRED_TYPE);
            writeUnsignedInt(0);
            exitField();
        }
        else
        {
            Integer typeId = BTTypeMapper.getIdForClass(value.getClass());
            // The type id comes from the message's own class, before transformExpressions runs.
            privateWritePolymorphic(value, typeId);
            // Runs only for non-null messages, after the whole message has been written; size
            // tracking depends on this.
            endWritePolymorphic(value);
        }
    }

    /**
     * Hook that runs after a polymorphic message has been fully written. It does nothing here.
     */
    protected void endWritePolymorphic(BTSerializableMessage value)
    {
    }

    protected void privateWritePolymorphic(BTSerializableMessage value, Integer typeId) throws IOException
    {
        if(typeId == null) {
            // A class with no mapped type id cannot be written at all.
            throw new BTSerializeException("Object " + value.getClass().getName() + " not serializable");
        }

        BTSerializableMessage outMessage = transformExpressions(value);

        // Field order is fixed: type, then typeName (export mode only), then message. Readers
        // expect this same order.
        enterField("type", REQUIRED_INDEX, REQUIRED_TYPE);
        writeUnsignedInt(typeId);
        exitField();
        if (isExportMode()) {
            enterField("typeName", REQUIRED_INDEX, REQUIRED_TYPE);
            // Uses the transformed message's name, while the type id above comes from the
            // untransformed class.
            writeString(outMessage.exportName());
            exitField();
        }

        enterField("message", REQUIRED_INDEX, REQUIRED_TYPE);
        enterObject(false);
        outMessage.writeData(this);
        exitObject();
        exitField();
    }

    /**
     * Lets a subclass write a different message in place of the one passed in. The default returns
     * it unchanged.
     */
    protected BTSerializableMessage transformExpressions(BTSerializableMessage value) {
        return value;
    }

    public abstract byte [] getAsBytes() throws BTServiceException;
    
    public abstract BTByteBuffer getAsByteBuffer() throws BTServiceException;

    /**
     * Does nothing by default. BTSerializer still calls it before taking the bytes.
     */
    public void flush() throws IOException
    {
    }
    @Override
    public abstract void close() throws IOException;

    public abstract boolean isExportMode();


}
