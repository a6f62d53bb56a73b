package com.ixbetor.serialize.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Utility functions for serializing data.
 *
 */
public class BTSerializeUtils
{
    /**
     * Reads a variable length unsigned 32 bit int from a buffer.
     *
     * @param input the BTByteBuffer
     * @return the value read
     * @throws BTSerializeException if invalid data read
     */
    public static int readUnsignedInt(BTByteBuffer input) throws BTSerializeException
    {
        // At most five bytes are read; a fifth byte with its high bit set is rejected. Each byte
        // adds 7 low bits, least significant first. Example: 0xAC 0x02 reads as 44 + (2 << 7) =
        // 300.
        int result = 0;
        int offset = 0;
        do
        {
            final byte in = input.get();
            result |= (in & 0x7f) << offset;
            if ((in & 0x80) == 0)
            {
                return result;
            }
            offset += 7;
        } while (offset < 32);
        throw new BTSerializeException("Invalid variable length integer");
    }

    /**
     * Reads a variable length unsigned 32 bit int from a stream.
     *
     * @param input the InputStream
     * @return the value read
     * @throws IOException if invalid data read
     */
    public static int readUnsignedInt(InputStream input) throws IOException
    {
        int result = 0;
        int offset = 0;
        int in;
        do
        {
            in = input.read();
            // End of stream in the middle of a value is an error, even on the first byte.
            if (in < 0)
            {
                throw new BTSerializeException("Premature end of input");
            }
            result |= (in & 0x7f) << offset;
            offset += 7;
            if ((in & 0x80) == 0)
            {
                return result;
            }
        } while (offset < 32);
        throw new BTSerializeException("Invalid variable length integer");
    }

    /**
     * Writes an unsigned integer to a byte array.
     *
     * @param in the input int
     * @param out the array to write data to
     * @param offset the offset to start writing the unsigned int
     * @return the offset to continue writing from
     */
    public static int unsignedIntToBytes(int in, byte[] out, int offset)
    {
        // Shifts with >>> so negative ints end in five bytes instead of looping forever. The
        // caller must leave room for up to five bytes. Example: 300 writes 0xAC 0x02 and returns
        // offset + 2.
        while (true)
        {
            int v = in & 0x7f;
            if (in == v)
            {
                out[offset] = (byte) in;
                return offset + 1;
            }
            out[offset] = (byte) (0x80 | v);
            in = in >>> 7;
            offset++;
        }
    }

    /**
     * Decodes an int from a zigZag encoded unsigned int from a ByteBuffer.
     *
     * @param input the ByteBuffer
     * @return the posititve or negative int
     * @throws BTSerializeException if invalid data read
     */
    public static int readInt32(BTByteBuffer input) throws BTSerializeException
    {
        return decodeInt32(readUnsignedInt(input));
    }

    /**
     * Decodes an int from a zigZag encoded unsigned int from an InputStream.
     *
     * @param input the InputStream
     * @return the posititve or negative int
     * @throws IOException if invalid data read
     */
    public static int readInt32(InputStream input) throws IOException
    {
        return decodeInt32(readUnsignedInt(input));
    }

    /**
     * Encodes a signed int and writes it to a byte array.
     *
     * @param in the input int
     * @param out the array to write data to
     * @param offset the offset to start writing the unsigned int
     * @return the offset to continue writing from
     */
    public static int int32ToBytes(int in, byte[] out, int offset)
    {
        in = encodeInt32(in);
        return unsignedIntToBytes(in, out, offset);
    }

    /**
     * Decodes a zigZag encoded unsigned int.
     *
     * @param i
     * @return decoded signed int
     */
    public static int decodeInt32(int i)
    {
        // The mask is all ones when the low bit is set. Example: 3 becomes 1 ^ -1, which is -2.
        int myMask = -(i & 0x01);
        return ((i >>> 1) ^ myMask);
    }

    /**
     * Encodes a signed int to an appropriate zigZag encoded unsigned int.
     *
     * @param i
     * @return zigZag encoded int
     */
    public static int encodeInt32(int i)
    {
        // Keeps small negative numbers short: 0 becomes 0, -1 becomes 1, 1 becomes 2, -2 becomes
        // 3.
        return (i << 1) ^ (i >> 31);
    }
}
