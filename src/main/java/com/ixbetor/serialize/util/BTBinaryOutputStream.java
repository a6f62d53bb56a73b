/*
 * Builds a serialized stream in a growing little-endian buffer, mirroring BTBinaryInputStream: a
 * class starts with its id and ends with key 0, and each field starts with a key of (index << 2 |
 * wire type) + 1. A field with the MISC wire type, other than field type 7, gets five reserved
 * bytes for its length; enterField pushes the reserve on fieldStack_, exitField writes the real
 * length there and records the unused bytes in toSkip_, and compact closes those gaps before
 * output. From V1_2_0 strings are written as ids into strings_, and getAsBytes and getAsByteBuffer
 * put a version header and the string table in front of the body. getAsByteBuffer makes the stream
 * read-only, so later body writes throw.
 */
package com.ixbetor.serialize.util;

import com.ixbetor.version.BTSerializeVersion;

import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Output stream of the internal binary format.
 */
public class BTBinaryOutputStream extends BTOutputStream
{
    public interface MetricCollector
    {
        void allocateBigByteArray(final int size);
    }

    /**
     * First value of the prepended header; BTBinaryInputStream compares the stream's first var-int
     * against it to detect the header.
     */
    public static final int BT_BINARY_STREAM_SERIALIZE_VERSION_CLASS_ID = 1298;
    /**
     * Size of the var-int scratch and of the space reserved for each deferred field length.
     */
    private static final int MAX_VAR_INT_LENGTH = 5;
    public static final int RESERVED_FOR_OBJECT_HEADER = 64;
    public static final int MINIMUM_HUMONGOUS_ALLOCATION = 512 * 1024;
    protected static final Logger LOG = LoggerFactory.getLogger(BTBinaryOutputStream.class);

    /**
     * Set by getAsByteBuffer; writes to the body then throw ReadOnlyBufferException from
     * checkNotReadOnly.
     */
    private boolean readOnly_;
    /**
     * Total bytes currently marked unused in toSkip_; exitField subtracts it to measure lengths as
     * they will be after compact.
     */
    private int bytesToSkip_ = 0;

    /**
     * Scratch for object id bytes
     */
    private final byte[] objectIdScratch_ = new byte[BTObjectId.MAXIMUM_SIZE];

    /**
     * Scratch for an encoded var int
     */
    private final byte[] varIntScratch_ = new byte[MAX_VAR_INT_LENGTH];

    /**
     * Strings written so far, mapped to their index in the string table
     */
    private final Map<String, Integer> strings_ = new LinkedHashMap<String, Integer>();
    private final BTByteBuffer output_ = BTByteBuffer.allocate();
    /**
     * Open fields in nesting order; each entry is either EMPTY or the reserve position paired with
     * the bytesToSkip_ value when the field opened.
     */
    private final Stack<Interval> fieldStack_;
    /**
     * Gaps left in length reserves, added as fields close, so an inner field's gap is added before
     * its outer field's gap; compact sorts them.
     */
    private final List<Interval> toSkip_;
    private BTSerializeVersion version_;
    private final boolean enableStringReuse_;
    /**
     * From V1_2_2 field type 7 uses the VAR_INT wire type instead of MISC.
     */
    private final boolean stringsUseVarInt_;

    public BTBinaryOutputStream()
    {
        this(BTSerializeVersion.getCurrentVersion());
    }

    public BTBinaryOutputStream(BTSerializeVersion version)
    {
        output_.order(ByteOrder.LITTLE_ENDIAN);
        fieldStack_ = new Stack<Interval>();
        toSkip_ = new ArrayList<Interval>();
        version_ = version;
        // Reuse starts at V1_2_0, the same threshold at which the reader expects a string table.
        enableStringReuse_ = version.isAtLeast(BTSerializeVersion.V1_2_0);
        stringsUseVarInt_ = version_.isAtLeast(BTSerializeVersion.V1_2_2);
    }

    @Override
    public void close()
    {
        output_.close();
        fieldStack_.clear();
        toSkip_.clear();
        strings_.clear();
    }

    @Override
    public byte[] getAsBytes()
    {
        // Gaps must be removed before the body is copied out; compact also moves the position back
        // by the total gap size.
        compact();
        byte[] retVal;
        // Without reuse there is no header or table, so the body alone is copied; flip turns the
        // written range into the readable one.
        try (BTByteBuffer input = (enableStringReuse_ ? prependStringTable() : output_.duplicate()).flip())
        {
            retVal = new byte[input.remaining()];
            input.get(retVal);
        }
        return retVal;
    }

    @Override
    public BTByteBuffer getAsByteBuffer()
    {
        // Calling this a second time throws, since the first call sets readOnly_.
        checkNotReadOnly();
        readOnly_ = true;
        compact();
        BTByteBuffer buffer = enableStringReuse_ ? prependStringTable() : output_;
        if (buffer.position() > 0)
        {
            buffer.flip();
        }
        return buffer.asReadOnlyBTByteBuffer();
    }

    @Override
    public void enterArray(int length)
    {
        writeUnsignedInt(length);
    }

    @Override
    public void enterClass(int classId)
    {
        writeUnsignedInt(classId);
    }

    @Override
    public void writeBoolean(boolean val)
    {
        ensureCapacityToAdd(1);
        output_.put(val ? (byte)1 : (byte)0);
    }

    @Override
    public void writeByte(byte b)
    {
        ensureCapacityToAdd(1);
        output_.put(b);
    }

    @Override
    public void writeInt32(int i)
    {
        // The signed value passes through encodeInt32 and is then written with the unsigned
        // var-int encoding.
        writeUnsignedInt(BTSerializeUtils.encodeInt32(i));
    }

    @Override
    public void writeUnsignedInt(int i)
    {
        // Encodes into the five-byte scratch first, so capacity is ensured only for the bytes
        // actually used.
        int length = BTSerializeUtils.unsignedIntToBytes(i, varIntScratch_, 0);
        ensureCapacityToAdd(length);
        output_.put(varIntScratch_, 0, length);
    }

    /**
     * Same as writeUnsignedInt but into another buffer and without the read-only check; used for
     * the header and string table.
     */
    private void writeUnsignedInt(int i, BTByteBuffer output)
    {
        int length = BTSerializeUtils.unsignedIntToBytes(i, varIntScratch_, 0);
        ensureCapacityToAdd(length, output);
        output.put(varIntScratch_, 0, length);
    }

    @Override
    public void writeDouble(double d)
    {
        ensureCapacityToAdd(8);
        output_.putDouble(d);
    }

    @Override
    public void writeFloat(float f)
    {
        ensureCapacityToAdd(4);
        output_.putFloat(f);
    }

    @Override
    public void writeBytes(byte[] b)
    {
        writeBytes(b, 0, b.length);
    }

    public void writeBytes(byte[] b, int off, int len)
    {
        enterArray(len);
        ensureCapacityToAdd(len);
        output_.put(b, off, len);
    }

    /**
     * Writes a length prefix and the bytes into the given buffer, the form the reader's
     * string-table loop expects.
     */
    private void writeBytes(byte[] b, BTByteBuffer output)
    {
        writeUnsignedInt(b.length, output);
        ensureCapacityToAdd(b.length, output);
        output.put(b, 0, b.length);
    }

    private void writeStringWithoutReuse(String s)
    {
        try
        {
            byte[] bytes = s.getBytes("UTF-8");
            writeBytes(bytes);
        }
        catch (UnsupportedEncodingException e)
        {
            LOG.error("UTF-8 allegedly not supported");
        }
    }

    private void writeStringWithReuse(String s)
    {
        // Empty strings never enter the table and are written as id 0, which the reader maps back
        // to the empty string.
        if (s.isEmpty())
        {
            writeUnsignedInt(0);
        }
        else if (strings_.containsKey(s))
        {
            int index = strings_.get(s);
            writeUnsignedInt(1 + index); // offset by 1, always:
        }
        else
        {
            // New strings take the next index in insertion order, and the LinkedHashMap makes
            // getStringTable emit them in that same order, so id index + 1 finds table entry index
            // when read back. Example: "a", "b", "a" write ids 1, 2, 1.
            int index = strings_.size();
            strings_.put(s, index);
            writeUnsignedInt(1 + index); // offset by 1, always:
        }
    }

    @Override
    public void writeString(String s)
    {
        if (enableStringReuse_)
        {
            writeStringWithReuse(s);
        }
        else
        {
            writeStringWithoutReuse(s);
        }
    }

    @Override
    public void writeObjectId(BTObjectId id)
    {
        if (enableStringReuse_)
        {
            // Object ids share the string table through their string form, so a repeated id costs
            // a single var-int.
            writeStringWithReuse(id.toString());
        }
        else
        {
            int len = id.toBytes(objectIdScratch_);
            writeBytes(objectIdScratch_, 0, len);
        }

    }

    @Override
    public void writeDate(Date d)
    {
        // Stored as epoch milliseconds in a double.
        writeDouble(d.getTime());
    }

    /**
     * @param index the index should be greater than 0. 0 is used to terminate an object.
     */
    @Override
    public void enterField(String fieldName, int index, byte type)
    {
        // A negative index writes no key; EMPTY is still pushed so the matching exitField pops a
        // marker and writes nothing.
        if (index < 0)
        {
            fieldStack_.push(Interval.EMPTY);
            return;
        }

        // Map the field type to the wire type stored in the field key
        int btWireType;
        switch(type)
        {
        case 0:
        case 1:
            btWireType = BTBinaryInputStream.BYTE;
            break;
        case 2:
        case 3:
            btWireType = BTBinaryInputStream.VAR_INT;
            break;
        case 5:
            btWireType = BTBinaryInputStream.EIGHT_BYTE;
            break;
        case 7:
            if (stringsUseVarInt_)
            {
                btWireType = BTBinaryInputStream.VAR_INT;
                break;
            }
            // falls through
        default:
            btWireType = BTBinaryInputStream.MISC;
            break;
        }
        // The +1 keeps every key above EXIT_CLASS (0). Example: index 3 with VAR_INT (2) writes
        // (12 | 2) + 1 = 15.
        writeUnsignedInt( ( ( index << 2 ) | ( btWireType & 0x3) ) + 1 );

        if (btWireType >= BTBinaryInputStream.MISC && type != 7)
        {
            // Reserve room for the encoded field length; exitField fills it in and compact() drops the unused bytes
            ensureCapacityToAdd(MAX_VAR_INT_LENGTH);
            int lengthPosition = output_.position();
            output_.position(lengthPosition + MAX_VAR_INT_LENGTH);
            // Storing the current bytesToSkip_ lets exitField see how many gap bytes were recorded
            // inside this field.
            fieldStack_.push(new Interval(lengthPosition, bytesToSkip_));
        }
        else
        {
            // int already is written, no preallocation necessary
            fieldStack_.push(Interval.EMPTY);
        }
    }

    @Override
    public void exitField()
    {
        // Writes the field length into the space reserved by enterField
        checkNotReadOnly();
        if (fieldStack_.isEmpty())
        {
            throw new RuntimeException("Field exit without enter");
        }
        Interval interval = fieldStack_.pop();
        if (interval.position_ < 0)
        {
            // Negative position indicates that we did not preallocate an int
            return;
        }

        int fieldEnd = output_.position();
        output_.position(interval.position_);
        // Gives the body length after compaction: fieldEnd - bytesToSkip_ is the compacted end and
        // position_ - length_ the compacted reserve start. Example: a reserve at 10 with no
        // earlier gaps and a 3-byte body ending at 18 gives 18 - 0 - 10 - 5 = 3.
        writeUnsignedInt(fieldEnd - bytesToSkip_ - (interval.position_ - interval.length_) - MAX_VAR_INT_LENGTH);

        // If the length took one byte, 4 reserved bytes stay unused; the popped Interval is reused
        // to record them as a gap starting right after the written length.
        int bytesUnused = MAX_VAR_INT_LENGTH - (output_.position() - interval.position_);
        if (bytesUnused > 0)
        {
            // Add a range of bytes to be skipped when we write the stream out to a compact sequence.
            interval.position_ = output_.position();
            interval.length_ = bytesUnused;
            toSkip_.add(interval);
            bytesToSkip_ += bytesUnused;
        }
        // Writing the length moved the position back into the reserve, so it is restored to the
        // end of the body.
        output_.position(fieldEnd);
    }

    /**
     * Writes the end of a class field sequence by writing a 0 byte.
     */
    @Override
    public void exitClass()
    {
        writeUnsignedInt(BTBinaryInputStream.EXIT_CLASS);
    }

    @Override
    public void enterObject(boolean polymorphic)
    {
        // Nothing to do here
    }

    @Override
    public void exitObject()
    {
        // Nothing to do here
    }

    @Override
    public void exitArray()
    {
        // Nothing to do here
    }

    private void ensureCapacityToAdd(int newBytes)
    {
        checkNotReadOnly();
        // ensureCapacity takes the total size needed, hence the current position is added.
        output_.ensureCapacity(newBytes + output_.position());
    }

    private void ensureCapacityToAdd(int newBytes, BTByteBuffer output)
    {
        output.ensureCapacity(newBytes + output.position());
    }

    private void checkNotReadOnly()
    {
        if (readOnly_)
        {
            throw new ReadOnlyBufferException();
        }
    }

    public int capacity()
    {
        return output_.capacity();
    }

    public int position()
    {
        return output_.position();
    }

    /**
     * @return false
     */
    @Override
    public boolean isExportMode()
    {
        return false;
    }

    private BTByteBuffer getStringTable()
    {
        // Builds the header in a fresh buffer: the class id, major, minor and patch of version_,
        // the number of strings, then each string as length-prefixed UTF-8 in index order.
        BTByteBuffer output = BTByteBuffer.allocate();
        writeUnsignedInt(BT_BINARY_STREAM_SERIALIZE_VERSION_CLASS_ID, output);
        writeUnsignedInt(version_.getMajor(), output);
        writeUnsignedInt(version_.getMinor(), output);
        writeUnsignedInt(version_.getPatch(), output);
        writeUnsignedInt(strings_.size(), output);
        for (Map.Entry<String, Integer> entry : strings_.entrySet())
        {
            String string = entry.getKey();
            try
            {
                byte[] bytes = string.getBytes("UTF-8");
                writeBytes(bytes, output);
            }
            catch (UnsupportedEncodingException e)
            {
                LOG.error("UTF-8 allegedly not supported");
            }
        }
        return output;
    }

    public int getStringTableSize()
    {
        // The byte count includes the version header as well as the strings, and the table is
        // rebuilt on each call.
        return getStringTable().flip().remaining();
    }

    private BTByteBuffer prependStringTable()
    {
        BTByteBuffer stringTableBuffer = getStringTable();
        stringTableBuffer.flip();
        BTByteBuffer output = output_.duplicate();
        int numStringTableBytes = stringTableBuffer.remaining();
        int numBytesInOutput = output_.position();
        // The copy needs room for the table before the body is shifted right by the table size,
        // opening space at offset 0.
        ensureCapacityToAdd(numStringTableBytes, output);
        output.copyBytes(0, numStringTableBytes, numBytesInOutput);
        output.position(0);
        output.put(stringTableBuffer);

        // Position at the end of the string table and the data
        output.position(numBytesInOutput + numStringTableBytes);
        return output;
    }

    /**
     * Removes unused fields by copying the used ones together. The fields to skip are specified by
     * <code>toSkip_</code>.
     */
    private void compact()
    {
        // Gaps are added as fields close, inner before outer, so the list is only in position
        // order after sorting.
        Collections.sort(toSkip_);
        int totalDistance = 0;
        // Each pass moves the data between this gap and the next one (or the end) left by all gaps
        // so far, this one included. Example: gaps (11, 4) and (30, 2) in a body ending at 40 move
        // bytes 15 to 29 to offset 11 and bytes 32 to 39 to offset 26, leaving the position at 34.
        for (int i = 0; i < toSkip_.size(); ++i)
        {
            int nextStart;
            if (i + 1 < toSkip_.size())
            {
                nextStart = toSkip_.get(i + 1).position_;
            }
            else
            {
                nextStart = output_.position();
            }
            Interval interval = toSkip_.set(i, null);
            int from = interval.position_ + interval.length_;
            int to = interval.position_ - totalDistance;
            int bytes = nextStart - from;
            output_.copyBytes(from, to, bytes);
            totalDistance += interval.length_;
        }
        output_.position(output_.position() - totalDistance);
        toSkip_.clear();
    }

    private static final class Interval implements Comparable<Interval>
    {
        /**
         * Marker for fields without a reserved length; exitField detects it by its negative
         * position.
         */
        static final Interval EMPTY = new Interval(-1, -1);

        Interval(int position, int length)
        {
            position_ = position;
            length_ = length;
        }

        @Override
        public int compareTo(Interval o)
        {
            return position_ - o.position_;
        }

        /**
         * In a stack entry position_ is the reserve start and length_ the bytesToSkip_ at
         * enterField; in toSkip_ they are the gap start and size.
         */
        private int position_;
        private int length_;
    }
}
