package com.ixbetor.serialize.util;

import com.ixbetor.serialize.BTTypeMapper;
import com.ixbetor.serialize.gen.GBTMessageCode;
import com.ixbetor.util.BTAssertionException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;

/**
 * Trivial encoding of a stream of calls.
 *
 */
public final class BTStreamingOutputStream extends BTOutputStream
{
    /**
     * Boxed so equals can tell 0.0 from -0.0, which == cannot.
     */
    private static final Double DOUBLE_POSITIVE_ZERO = 0.0;
    private static final Double DOUBLE_NEGATIVE_ZERO = -0.0;
    private static final Float FLOAT_POSITIVE_ZERO = 0.0f;

    private static final GBTMessageCode[] SIGNED = new GBTMessageCode[] {GBTMessageCode.INTEGER1, GBTMessageCode.INTEGER2, GBTMessageCode.INTEGER3, GBTMessageCode.INTEGER4};
    private static final GBTMessageCode[] UNSIGNED = new GBTMessageCode[] {GBTMessageCode.UNSIGNED1, GBTMessageCode.UNSIGNED2, GBTMessageCode.UNSIGNED3, GBTMessageCode.UNSIGNED4};
    private static final GBTMessageCode[] STRING_REF = new GBTMessageCode[] {GBTMessageCode.STRING_REF1, GBTMessageCode.STRING_REF2, GBTMessageCode.STRING_REF3, GBTMessageCode.STRING_REF4};
    private static final GBTMessageCode[] STRING = new GBTMessageCode[] {GBTMessageCode.STRING1, GBTMessageCode.STRING2, GBTMessageCode.STRING3, GBTMessageCode.STRING4};
    private static final GBTMessageCode[] OBJECT_REF = new GBTMessageCode[] {GBTMessageCode.OBJECT_REF1, GBTMessageCode.OBJECT_REF2, GBTMessageCode.OBJECT_REF3, GBTMessageCode.OBJECT_REF4};
    private static final GBTMessageCode[] ARRAY_ENTER = new GBTMessageCode[] {GBTMessageCode.ARRAY_ENTER1, GBTMessageCode.ARRAY_ENTER2, GBTMessageCode.ARRAY_ENTER3, GBTMessageCode.ARRAY_ENTER4};
    private static final GBTMessageCode[] BYTES = new GBTMessageCode[] {GBTMessageCode.BYTES1, GBTMessageCode.BYTES2, GBTMessageCode.BYTES3, GBTMessageCode.BYTES4};
    private static final GBTMessageCode[] FLOAT_ARRAY = new GBTMessageCode[] {GBTMessageCode.FLOAT_ARRAY1, GBTMessageCode.FLOAT_ARRAY2, GBTMessageCode.FLOAT_ARRAY3, GBTMessageCode.FLOAT_ARRAY4};

    /**
     * Scratch buffers reused for encoding numbers and object ids, so they
     * are not reallocated on every write.
     */
    private final byte[] numberScratch_ = new byte[8];
    private final byte[] objectIdScratch_ = new byte[BTObjectId.MAXIMUM_SIZE];

    /**
     * Tables for encoding pairs of codes into one shorter sequence with
     * a table driven algorithm (a perfect hash).  Most of the space in the
     * table is wasted but allows for very fast encoding.
     */
    private static final int[] COMBINATION_KEYS;
    private static final GBTMessageCode[] COMBINATION_VALUES;

    private final IdentityHashMap<BTSerializableMessage, Integer> objects_ = new IdentityHashMap<BTSerializableMessage, Integer>();
    private final HashMap<String, Integer> strings_ = new HashMap<String, Integer>();

    private GBTMessageCode pending_ = null;
    private final OutputStream stream_;
    private final boolean reuse_;
    private final boolean combine_;

    private BTStreamingOutputStream(OutputStream stream, boolean reuse, boolean combine)
    {
        stream_ = stream;
        reuse_ = reuse; // the stream uses reference codes for repeated objects and strings
        combine_ = combine; // the stream combines split codes
    }

    /**
     * Take two messages and replace them with a single message encoding them
     * more compactly.  If no simple merging is possible return null and the two
     * messages should be encoded normally.
     */
    private static GBTMessageCode merge(GBTMessageCode a, GBTMessageCode b)
    {
        // Packs the pair as first ordinal in bits 8-15 and second in bits 0-7, the same layout the
        // static block builds, so ordinals must stay below 256. For example, ordinals 3 and 5 give
        // 0x0305 = 773.
        final int pair = (a.ordinal() << 8) + b.ordinal();

        final int hash = hash(pair);
        // The slot can hold another pair or -1, so the stored key is compared. A pair key is never
        // negative, so an empty slot never matches.
        if (COMBINATION_KEYS[hash] ==  pair)
            return COMBINATION_VALUES[hash];
        return null;
    }

    /**
     * Static initialization of tables.
     */
    static
    {
        // All the messages that stand for a combination of two other messages.
        GBTMessageCode[] values = GBTMessageCode.values();

        int count = 0;
        for (GBTMessageCode message : values)
        {
            if (message.first != null) count++;
        }
        int[] keys = new int[count];

        // Compute all the preencoded pairs.
        count = 0;
        for (GBTMessageCode message : values)
        {
            if (message.first != null)
            {
                // The combined code's own ordinal rides in the low byte, so sorting the keys
                // carries each value along with its pair.
                int key = (message.first.ordinal() << 16) + (message.second.ordinal() << 8) + message.ordinal();
                keys[count++] = key;
            }
        }
        // Sorting makes the order of placement, and the index reported on a collision, independent
        // of the enum declaration order.
        Arrays.sort(keys);

        int[] expandedKeys = new int[count];
        GBTMessageCode[] expandedValues = new GBTMessageCode[count];
        for (int i = 0; i < count; i++)
        {
            // Dropping the low byte leaves exactly the key that merge() computes, and the low byte
            // recovers the combined code.
            expandedKeys[i] = keys[i] >>> 8;
            expandedValues[i] = values[keys[i] & 0xff];
        }

        // Place every pair into the hash table; each pair must land in a
        // slot of its own.
        COMBINATION_KEYS = new int[1 << (32 - BTStreamingOutputStream.SHIFT)];
        COMBINATION_VALUES = new GBTMessageCode[1 << (32 - BTStreamingOutputStream.SHIFT)];
        for (int i = 0; i < COMBINATION_KEYS.length; i++)
            COMBINATION_KEYS[i] = -1;
        for (int i = 0; i < expandedKeys.length; i++)
        {
            int index = hash(expandedKeys[i]);
            // A collision fails class initialization. Adding a combined code may need new HASH and
            // SHIFT values that keep every pair in its own slot.
            if (COMBINATION_KEYS[index] != -1)
                throw new BTAssertionException("Imperfect hash: " + i + " to " + index);
            COMBINATION_KEYS[index] = expandedKeys[i];
            COMBINATION_VALUES[index] = expandedValues[i];
        }
    }

    @Override
    public void close() throws IOException
    {
        flush();
        objects_.clear();
        strings_.clear();
    }

    /**
     * Convenience routine for getting a stream set up where message codes
     * are to be written into the byte buffer.
     */
    public static BTStreamingOutputStream make(int writeToLanguage)
    {
        final BTByteBuffer byteBuffer = BTByteBuffer.allocate();
        final BTByteBufferOutputStream binaryStream = new BTByteBufferOutputStream(byteBuffer);
        // Reuse and combining are both on here, the same as the public constructor.
        final BTStreamingOutputStream stream = new BTStreamingOutputStream(binaryStream, true, true);
        stream.setWriteToLanguageBit(writeToLanguage);
        return stream;
    }

    public BTStreamingOutputStream(OutputStream stream)
    {
        this(stream, true, true);
    }

    @Override
    public boolean isExportMode()
    {
        return false;
    }

    @Override
    public void flush() throws IOException
    {
        // A code still pending is not in stream_ until here. getAsBytes and getAsByteBuffer do not
        // flush, so flush before reading the output.
        if (pending_ != null)
        {
            stream_.write(pending_.ordinal());
            pending_ = null;
        }
        stream_.flush();
    }

    /**
     * Write a possibly combinable opcode.  If combinable won't be written until
     * some followup opcode arrives.  Opcodes with a payload are written
     * immediately.
     */
    private void write(GBTMessageCode code) throws IOException
    {
        // Opcodes with a payload, or any opcode when combining is off, can't wait for a later combine
        boolean immediate = (code.payload != 0) || !combine_;

        // At most one code is ever pending, and it is held only so the next code can merge with
        // it.
        if (pending_ == null)
        {
            if (immediate)
                stream_.write(code.ordinal());
            else
                pending_ = code;
        }
        else
        {
            GBTMessageCode previous = pending_;
            GBTMessageCode combine = merge(previous, code);
            pending_ = null;
            // With no merge the held code goes out first, so the byte order still follows the call
            // order.
            if (combine == null)
                stream_.write(previous.ordinal());
            else
                code = combine;

            // This is decided by the incoming code, not the merged one. A merged code can stay
            // pending and merge again with the next code.
            if (immediate)
                stream_.write(code.ordinal());
            else
                pending_ = code;
        }
    }

    /**
     * Break a number into multiple bytes from least significant to most significant.
     * Returns the number of bytes stored in buffer.
     */
    static int splitUnsigned(int val, byte[] buffer)
    {
        // Treats val as unsigned and returns 1..4, with 0 taking one byte and any negative value
        // four. Low byte first, so 0x012345 gives 45 23 01 and returns 3. The buffer needs at
        // least 4 bytes.
        int sig = val;
        buffer[0] = (byte)(sig & 0xFF);

        sig >>>= 8;
        if (sig == 0)
            return 1;

        buffer[1] = (byte)(sig & 0xFF);

        sig >>>= 8;
        if (sig == 0)
            return 2;

        buffer[2] = (byte)(sig & 0xFF);

        sig >>>= 8;
        if (sig == 0)
            return 3;

        buffer[3] = (byte)(sig & 0xFF);
        return 4;
    }

    private void encodeSigned(int val) throws IOException
    {
        int encoded = BTSerializeUtils.encodeInt32(val);
        int byteCount = splitUnsigned(encoded, numberScratch_);
        // A byte count of 1..4 picks the code at index 0..3. The code arrays must list the 1- to
        // 4-byte variants in that order.
        write(SIGNED[byteCount - 1]);
        stream_.write(numberScratch_, 0, byteCount);
    }

    private void encodeUnsigned(GBTMessageCode[] codes, int val) throws IOException
    {
        int byteCount = splitUnsigned(val, numberScratch_);
        write(codes[byteCount - 1]);
        stream_.write(numberScratch_, 0, byteCount);
    }

    private void encodeFloat(float val) throws IOException
    {
        int value = Float.floatToIntBits(val);
        for (int i = 0; i < 4; i++)
        {
            // Raw IEEE bits, least significant byte first. encodeDouble uses the same order.
            numberScratch_[i] = (byte)(value >>> (i * 8));
        }
        stream_.write(numberScratch_, 0, 4);
    }

    private void encodeDouble(double val) throws IOException
    {
        long value = Double.doubleToLongBits(val);
        for (int i = 0; i < 8; i++)
        {
            numberScratch_[i] = (byte)(value >>> (i * 8));
        }
        stream_.write(numberScratch_, 0, 8);
    }

    @Override
    public void enterClass(int classId) throws IOException
    {
        // Ids below 256 take one byte. Others take two bytes, low byte first, which covers ids up
        // to 65535.
        if (classId < 256)
        {
            write(GBTMessageCode.CLASS_ENTER1);
            stream_.write(classId);
        }
        else
        {
            write(GBTMessageCode.CLASS_ENTER2);
            stream_.write(classId & 0xFF);
            stream_.write((classId >>> 8) & 0xFF);
        }
    }

    @Override
    public void exitClass() throws IOException
    {
        write(GBTMessageCode.CLASS_EXIT);
    }

    @Override
    public void enterField(String field, int index, byte type) throws IOException
    {
        // An index of -1 marks a required field.
        if (index == -1)
        {
            write(GBTMessageCode.FIELD_REQUIRED);
        }
        else
        {
            switch (index)
            {
            case 0:
                write(GBTMessageCode.FIELD_0);
                break;
            case 1:
                write(GBTMessageCode.FIELD_1);
                break;
            default:
                write(GBTMessageCode.FIELD_ENTER);
                // OutputStream.write keeps only the low 8 bits of the index.
                stream_.write(index);
                break;
            }
        }
    }

    @Override
    public void exitField() throws IOException
    {
        write(GBTMessageCode.FIELD_EXIT);
    }

    @Override
    public void writePolymorphic(BTSerializableMessage obj) throws IOException, BTSerializeException
    {
        if (obj == null)
            write(GBTMessageCode.ZERO);
        else
        {
            // If reuse is turned on (the default) then see if the object is
            // already in the map and if not send it down.
            if (!reuse_)
            {
                privateWritePolymorphic(obj, BTTypeMapper.getIdForClass(obj.getClass()));
            }
            else
            {
                // The identity map means equal but distinct objects are each written in full.
                Integer reuseIndex = objects_.get(obj);
                if (reuseIndex != null)
                {
                    encodeUnsigned(OBJECT_REF, reuseIndex);
                }
                else
                {
                    privateWritePolymorphic(obj, BTTypeMapper.getIdForClass(obj.getClass()));
                    // The object is registered only after its body is written. Objects nested
                    // inside it get their indices first, so indices follow completion order.
                    objects_.put(obj, objects_.size());
                }
            }
        }
    }

    @Override
    public void enterObject(boolean polymorphic) throws IOException
    {
        write(polymorphic ? GBTMessageCode.OBJECT_ENTER : GBTMessageCode.OBJECT_BODY);
    }

    @Override
    public void exitObject() throws IOException
    {
        write(GBTMessageCode.OBJECT_EXIT);
    }

    @Override
    public void enterArray(int length) throws IOException
    {
        encodeUnsigned(ARRAY_ENTER, length);
    }

    @Override
    public void exitArray() throws IOException
    {
        write(GBTMessageCode.ARRAY_EXIT);
    }

    @Override
    public void writeByte(byte val) throws IOException
    {
        stream_.write(val);
    }

    @Override
    public void writeBytes(byte[] val) throws IOException
    {
        encodeUnsigned(BYTES, val.length);
        stream_.write(val);
    }

    @Override
    public void writeBoolean(boolean val) throws IOException
    {
        write(val ? GBTMessageCode.ONE : GBTMessageCode.ZERO);
    }

    @Override
    public void writeInt32(int val) throws IOException
    {
        if (val == 0)
            write(GBTMessageCode.ZERO);
        else if (val == 1)
            write(GBTMessageCode.ONE);
        else
            encodeSigned(val);
    }

    @Override
    public void writeUnsignedInt(int val) throws IOException
    {
        if (val == 0)
            write(GBTMessageCode.ZERO);
        else if (val == 1)
            write(GBTMessageCode.ONE);
        else
            encodeUnsigned(UNSIGNED, val);
    }

    @Override
    public void writeEnum(Enum<?> val) throws IOException
    {
        int value = val.ordinal();
        if (value == 0)
            write(GBTMessageCode.ZERO);
        else if (value == 1)
            write(GBTMessageCode.ONE);
        else
            encodeSigned(value);
    }

    // Compute the index of an encoded float.  A returned value less than 0
    // means it didn't appear in the pool.
    private static int pack(double val)
    {
        // GBTMessageCode.DOUBLES must be sorted for binarySearch. Its indices must stay below 254
        // so they don't clash with the two reserved ones below and still fit in one byte.
        int result = Arrays.binarySearch(GBTMessageCode.DOUBLES, val);
        if (result >= 0)
            return result;

        // equals compares bits, so only -0.0 lands here and +0.0 does not.
        if (DOUBLE_NEGATIVE_ZERO.equals(val))
            return 254;

        if (Double.isNaN(val))
            return 255;

        return -1;
    }

    @Override
    public void writeFloat(float val) throws IOException
    {
        // Several special cases of floating point values
        if (FLOAT_POSITIVE_ZERO.equals(val))
        {
            write(GBTMessageCode.ZERO);
        }
        else if (val == 1.0)
        {
            write(GBTMessageCode.ONE);
        }
        else if (pack(val) >= 0)
        {
            write(GBTMessageCode.FLOAT1);
            stream_.write(pack(val));
        }
        else
        {
            // Integral values go through the integer encoding instead of four float bytes.
            int iPart = (int)val;
            if (iPart == val)
            {
                encodeSigned(iPart);
            }
            else
            {
                write(GBTMessageCode.FLOAT);
                encodeFloat(val);
            }
        }
    }

    @Override
    public void writeFloats(float[] val) throws IOException
    {
        // Guess whether the values compress by sampling up to the first 50 of them.
        int count = val.length < 50 ? val.length : 50;
        int passCount = 0;
        for (int i = 0; i < count; i++)
        {
            if (val[i] == 0.0f || val[i] == 1.0f || (int)val[i] == val[i] || pack(val[i]) >= 0)
                passCount++;
        }
        // If more than a third of the sampled values compress then use the compressed style.
        if (passCount > (count / 3))
        {
            enterArray(val.length);
            for (float v : val)
                writeFloat(v);
            exitArray();
        }
        else
        {
            encodeUnsigned(FLOAT_ARRAY, val.length);
            for (float v : val)
                encodeFloat(v);
        }
    }

    @Override
    public void writeDouble(double val) throws IOException
    {
        // Several special cases of double values
        if (DOUBLE_POSITIVE_ZERO.equals(val))
        {
            write(GBTMessageCode.ZERO);
        }
        else if (val == 1)
        {
            write(GBTMessageCode.ONE);
        }
        else if (pack(val) >= 0)
        {
            write(GBTMessageCode.FLOAT1);
            stream_.write(pack(val));
        }
        else
        {
            int iPart = (int)val;
            if (iPart == val)
            {
                encodeSigned(iPart);
            }
            else if ((float) val == val)
            {
                write(GBTMessageCode.FLOAT);
                encodeFloat((float)val);
            }
            else
            {
                write(GBTMessageCode.DOUBLE);
                encodeDouble(val);
            }
        }
    }

    @Override
    public void writeString(String val) throws IOException
    {
        // Trivial check for empty strings which occur pretty frequently.
        if (val.isEmpty())
        {
            write(GBTMessageCode.STRING_EMPTY);
        }
        else
        {
            // If reuse is turned on (the default) then see if the string is
            // already in the map and if not send it down.
            if (!reuse_)
            {
                byte[] utfData = val.getBytes("UTF-8");
                encodeUnsigned(STRING, utfData.length);
                stream_.write(utfData);
            }
            else
            {
                Integer reuseIndex = strings_.get(val);
                if (reuseIndex != null)
                {
                    encodeUnsigned(STRING_REF, reuseIndex);
                }
                else
                {
                    // The index is the order of first appearance. HashMap uses equals, so equal
                    // strings share one entry.
                    int stringIndex = strings_.size();
                    strings_.put(val, stringIndex);
                    byte[] utfData = val.getBytes("UTF-8");
                    encodeUnsigned(STRING, utfData.length);
                    stream_.write(utfData);
                }
            }
        }
    }

    @Override
    public void writeDate(Date val) throws IOException
    {
        write(GBTMessageCode.DATE);
        // Seconds since the epoch, with milliseconds kept as the fraction.
        encodeDouble(val.getTime() / 1000.0);
    }

    @Override
    public void writeObjectId(BTObjectId val) throws IOException
    {
        // This compares references, so an equal but distinct empty id goes through toPackedBytes.
        if (val == BTObjectId.EMPTY)
        {
            write(GBTMessageCode.ID0);
        }
        else
        {
            int byteCount = val.toPackedBytes(objectIdScratch_);
            if (byteCount == 0)
                write(GBTMessageCode.ID0);
            else if (byteCount <= 15)
            {
                // A fixed width per code is written regardless of byteCount, so objectIdScratch_ must be
                // large enough for 21 bytes.
                write(GBTMessageCode.ID15);
                stream_.write(objectIdScratch_, 0, 15);
            }
            else
            {
                write(GBTMessageCode.ID21);
                stream_.write(objectIdScratch_, 0, 21);
            }
        }
    }

    @Override
    public byte[] getAsBytes()
    {
        if (stream_ instanceof java.io.ByteArrayOutputStream)
            return ((java.io.ByteArrayOutputStream)stream_).toByteArray();
        else if (stream_ instanceof BTByteBufferOutputStream)
        {
            BTByteBuffer buffer = ((BTByteBufferOutputStream)stream_).getByteBuffer();
            // Rewinding sets the position to 0, so reads start at the beginning of the written
            // data.
            buffer.rewind();
            byte[] results = new byte[buffer.remaining()];
            buffer.get(results);
            return results;
        }
        else
            throw new UnsupportedOperationException("BTStreamingOutputStream.getAsBytes");
    }

    @Override
    public BTByteBuffer getAsByteBuffer()
    {
        if (stream_ instanceof java.io.ByteArrayOutputStream)
            return BTByteBuffer.wrap(((java.io.ByteArrayOutputStream)stream_).toByteArray());
        else if (stream_ instanceof BTByteBufferOutputStream)
        {
            BTByteBuffer buffer = ((BTByteBufferOutputStream)stream_).getByteBuffer();
            buffer.rewind();
            return buffer;
        }
        else
            throw new UnsupportedOperationException("BTStreamingOutputStream.getAsBytes");
    }

    /// Perfect hash key finder for combining messages.
    /**
     * Constants used by the hash functions to create perfect hashes with no collisions.
     */
    static final int SHIFT = 28;
    static final int HASH = 1776427921;

    private static int hash(int val)
    {
        // The multiply may overflow and wrap. The unsigned shift keeps the top 32 - SHIFT bits, so
        // the result is always in [0, 2^(32-SHIFT)), with SHIFT 28 giving 0..15.
        return (val * HASH) >>> SHIFT;
    }

}
