/*
 * Reads the binary format written by BTBinaryOutputStream from a little-endian input, wrapping the
 * input in a buffer when it cannot mark and reset. Construction consumes an optional version
 * header (class id, then major, minor and patch), falling back to the supplied version and then
 * V1_1_23. For V1_2_0 or later it also reads the string table that later string and object id
 * reads index into. Fields follow as keys of (id << 2 | wire type) + 1, ascending by id and closed
 * by key 0. enterField scans forward with mark and reset to find a wanted id, skipping lower ids
 * by wire type, and exitClass skips whatever remains up to the terminator.
 */
package com.ixbetor.serialize.util;

import com.ixbetor.util.BTAssertionException;
import com.ixbetor.version.BTSerializeVersion;
import com.google.common.io.LittleEndianDataInputStream;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Input stream implementation for the internal binary format.
 */
public class BTBinaryInputStream extends BTInputStream
{
    /**
     * Key that terminates the field sequence of a class.
     */
    public static final int EXIT_CLASS = 0;

    /**
     * Wire types kept in the two low bits of a field key; BTBinaryOutputStream maps its field
     * types onto these same values.
     */
    static final byte BYTE = 0;
    static final byte EIGHT_BYTE = 1;
    static final byte VAR_INT = 2;
    static final byte MISC = 3;
    protected static final Logger LOG = LoggerFactory.getLogger(BTBinaryInputStream.class);

    /**
     * Shared by string and object id reads; its contents are overwritten by the next such read.
     */
    private byte[] scratch_ = new byte[32];
    private final LittleEndianDataInputStream dataInputStream_;
    /**
     * Largest array or string length enterArray accepts; a bigger decoded length is treated as
     * malformed data rather than allocated.
     */
    private final long inputLengthBound_;
    private final boolean enableStringReuse_;
    /**
     * Strings from the stream header, in the order the writer gave them ids; null when string
     * reuse is off.
     */
    private final List<String> stringTable_;

    /**
     * Constructor.
     * @param input input
     * @param length an upper bound on the stream length. It is used to detect malformed data.
     */
    public BTBinaryInputStream(InputStream input, long length, BTSerializeVersion version) throws IOException
    {
        super(version);
        // enterField and extractSerializeVersion rely on mark and reset, so an input without them
        // is wrapped in a BufferedInputStream.
        if (!input.markSupported())
        {
            input = new BufferedInputStream(input);
        }
        dataInputStream_ = new LittleEndianDataInputStream(input);
        inputLengthBound_ = length;
        // The header is optional: when absent the stream is rewound, and the version comes from
        // the argument, or V1_1_23 if that was null.
        BTSerializeVersion versionInStream = extractSerializeVersion();
        if (versionInStream != null)
        {
            inputVersion_ = versionInStream;
        }
        else
        {
            if (inputVersion_ == null)
            {
                inputVersion_ = BTSerializeVersion.V1_1_23;
            }
        }
        enableStringReuse_ = inputVersion_.isAtLeast(BTSerializeVersion.V1_2_0);
        // The string table directly follows the version header, so it has to be read here before
        // any field data.
        stringTable_ = enableStringReuse_ ? extractStringTable() : null;
    }

    public BTBinaryInputStream(InputStream input, long length) throws IOException
    {
        this(input, length, null);
    }

    private BTSerializeVersion extractSerializeVersion() throws IOException
    {
        BTSerializeVersion versionInStream = null;
        // Peeks at the first var-int; the 1024-byte read limit easily covers the single value read
        // before a reset.
        dataInputStream_.mark(1024);
        int recordedVersionKey = readUnsignedInt();
        // The writer puts this class id first only when it prepends its header; any other value is
        // ordinary data and is pushed back by the reset.
        if (recordedVersionKey == BTBinaryOutputStream.BT_BINARY_STREAM_SERIALIZE_VERSION_CLASS_ID)
        {
            int major = readUnsignedInt();
            int minor = readUnsignedInt();
            int patch = readUnsignedInt();
            versionInStream = new BTSerializeVersion((short)major, (short)minor, (short)patch);
        }
        else
        {
            dataInputStream_.reset();
        }
        return versionInStream;
    }

    @Override
    public void enterObject()
    {
    }

    @Override
    public int enterClass()  throws IOException
    {
        // Returns the class id the writer put in front of the class's fields.
        return readUnsignedInt();
    }

    @Override
    public boolean readBoolean() throws IOException
    {
        // Any non-zero byte reads as true.
        return readOneByte() != 0;
    }

    @Override
    public byte readByte() throws IOException
    {
        return readOneByte();
    }

    @Override
    public int readInt32() throws IOException
    {
        return BTSerializeUtils.readInt32(dataInputStream_);
    }

    @Override
    public int readUnsignedInt() throws IOException
    {
        return BTSerializeUtils.readUnsignedInt(dataInputStream_);
    }

    @Override
    public int enterArray() throws IOException
    {
        int length = readUnsignedInt();
        // A negative length or one above the stream's length bound cannot come from well-formed
        // data, so reading stops here instead of allocating a huge array.
        if (length < 0 || length > inputLengthBound_)
        {
            throw new BTSerializeException("Bad length read: " + length);
        }
        return length;
    }

    @Override
    public double readDouble() throws IOException
    {
        return dataInputStream_.readDouble();
    }

    @Override
    public float readFloat() throws IOException
    {
        return dataInputStream_.readFloat();
    }


    @Override
    public Date readDate() throws IOException
    {
        // Dates are stored as epoch milliseconds in a double; the cast drops any fractional part.
        return new Date((long)readDouble());
    }

    @Override
    public byte[] readBytes() throws IOException
    {
        int length = enterArray();
        byte[] result = new byte[length];
        readBytes(result, 0, length);
        return result;
    }

    private String readStringWithoutReuse() throws IOException
    {
        try
        {
            int length = enterArray();
            // Grow the scratch buffer, at least doubling its size
            if (length > scratch_.length)
            {
                // Example: a 40-byte string with a 32-byte scratch grows it to 64, so a run of
                // slightly longer strings does not reallocate each time.
                scratch_ = new byte[Math.max(length, scratch_.length * 2)];
            }
            readBytes(scratch_, 0, length);
            // Only the first length bytes are decoded; the rest of the scratch holds stale data
            // from earlier reads.
            return new String(scratch_, 0, length, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new BTAssertionException("UTF-8 allegedly not supported", e);
        }
    }

    private String readStringWithReuse() throws IOException
    {
        // Id 0 stands for the empty string and id n for table entry n - 1, so with three table
        // strings the valid ids are 0 to 3.
        int stringId = readUnsignedInt();
        if (stringId < 0 || stringId > stringTable_.size())
        {
            throw new BTSerializeException("Bad string index read: " + stringId);
        }
        return stringId == 0 ? "" : stringTable_.get(stringId - 1);
    }

    @Override
    public String readString() throws IOException
    {
        // The choice depends only on the version fixed at construction, matching how the writer
        // encoded strings for that version.
        return enableStringReuse_ ? readStringWithReuse() : readStringWithoutReuse();
    }

    /**
     * On a read failure the error is logged and thrown as a BTSerializeException, as other
     * malformed input is, so construction of the stream fails.
     */
    private final List<String> extractStringTable() throws BTSerializeException
    {
        List<String> stringList = new ArrayList<String>();
        try
        {
            // The table is a count followed by that many length-prefixed UTF-8 strings, in id
            // order.
            int stringTableSize = enterArray();
            for (int i = 0; i < stringTableSize; ++i)
            {
                stringList.add(readStringWithoutReuse());
            }
        }
        catch (IOException ex)
        {
            LOG.error("Unable to extract string table", ex);
            throw new BTSerializeException("Unable to extract string table", ex);
        }
        return stringList;
    }

    @Override
    public BTObjectId readObjectId() throws IOException
    {
        if (enableStringReuse_)
        {
            // With string reuse an object id travels as a string-table id, and its text is parsed
            // back into an object id.
            String idString = readStringWithReuse();
            if (idString.length() > BTObjectId.MAXIMUM_SIZE)
            {
                throw new BTSerializeException("Object ID length too long");
            }
            return BTObjectId.fromString(idString);
        }
        else
        {
            int length = enterArray();
            // A zero length is the empty id and reads no bytes.
            if (length == 0)
            {
                return BTObjectId.EMPTY;
            }
            else if (length > BTObjectId.MAXIMUM_SIZE)
            {
                throw new BTSerializeException("Object ID length too long");
            }
            // The bytes land in the shared scratch and are overwritten by the next string or id
            // read.
            readBytes(scratch_, 0, length);
            return BTObjectId.fromBytes(scratch_, 0, length);
        }
    }

    @Override
    public boolean enterField(String fieldName, int fieldId, byte fieldType) throws IOException
    {
        // The writer emits no key for a negative field id, so the value follows directly and
        // nothing needs to be scanned.
        if (fieldId < 0)
        {
            // do not need mark back then
            return true;
        }

        while (true)
        {
            // Marks before each key so a key that ends the class or belongs to a later field can
            // be pushed back for the next enterField or exitClass.
            dataInputStream_.mark(1024);
            int key = readUnsignedInt();
            if (key == EXIT_CLASS)
            {
                // We reached the end of the class
                dataInputStream_.reset();
                return false;
            }

            // Undoes the writer's +1 offset that keeps field keys off the terminator value 0; for
            // example key 15 becomes 14, giving id 3 and wire type 2 (VAR_INT).
            --key;
            int id = key >>> 2;
            byte type = (byte) (key & 3);

            // Fields are written in ascending id order, so a lower id is one this reader does not
            // want and is skipped, and a higher id means the wanted field was not written.
            if (id == fieldId)
            {
                // we've found wanted field
                if (type == MISC && fieldType != 7)
                {
                    // Misc fields carry a length prefix, except for field type 7
                    readUnsignedInt();
                }
                return true;
            }
            else if (id > fieldId)
            {
                // we've reached a field which has an id greater than the one we're looking for so
                // the field should be parsed at the default value.

                dataInputStream_.reset();
                return false;
            }

            // Skipping consumes the whole field body, so the loop resumes at the next key.
            skipUnknownField(type);
        }
    }

    @Override
    public void exitField()
    {
        // Nothing to do here
    }

    @Override
    public void exitObject()
    {
        // Nothing to do here
    }

    @Override
    public void exitClass() throws IOException
    {
        int key;
        do
        {
            // Drains every field the reader did not ask for, then consumes the terminator that
            // enterField left in place with its reset.
            key = readUnsignedInt();
            if (key == EXIT_CLASS)
            {
                break;
            }

            --key;
            byte type = (byte) (key & 3);

            skipUnknownField(type);
        }
        while (true);
    }

    @Override
    public void exitArray()
    {
        // Nothing to do here
    }

    private void skipUnknownField(int type) throws IOException
    {
        // The BYTE wire type keeps this default length of 1.
        int length = 1;
        if (type == MISC)
        {
            // MISC bodies are length-prefixed, so the prefix gives the number of bytes to skip.
            length = readUnsignedInt();
        }
        else if (type == EIGHT_BYTE)
        {
            length = 8;
        }
        else if (type == VAR_INT)
        {
            readInt32();
            return;
        }

        long toSkip = length;
        while (toSkip > 0)
        {
            // skip may move fewer bytes than asked, so it is repeated; a return of 0 or less is
            // taken as the end of input.
            long skipped = dataInputStream_.skip(toSkip);
            if (skipped <= 0)
            {
                break;
            }
            toSkip -= skipped;
        }

        // Example: asked to skip 8 with only 5 bytes left, the message reads "Skipped only 5 of
        // 8".
        if (toSkip > 0)
        {
            String msg = "Skipped only " + (length - toSkip) + " of " + length;
            throw new BTSerializeException(msg);
        }
    }

    private byte readOneByte() throws IOException
    {
        int read = dataInputStream_.read();
        if (read == -1)
        {
            throw new BTSerializeException("Premature end of input");
        }
        // read returns 0 to 255 or -1, so after the end check the cast only reinterprets the value
        // as a signed byte.
        return (byte)(read & 0xFF);
    }

    private int readBytes(byte[] b, int off, int len) throws IOException
    {
        int bytesRead = 0;
        int remaining = len;

        while (remaining > 0)
        {
            // read may return fewer bytes than asked; each call fills the next part of the range,
            // starting at off plus the bytes already read.
            int read = dataInputStream_.read(b, off + (len - remaining), remaining);
            if (read == -1)
            {
                throw new EOFException();
            }
            else
            {
                bytesRead += read;
                remaining -= read;
            }
        }

        return bytesRead;
    }

    @Override
    public boolean supportsFlexibleBaseClasses()
    {
        return true;
    }

    /**
     * @return false
     */
    @Override
    public boolean isExportMode()
    {
        return false;
    }
}
