/*
 * Read-only accessor over a byte array. It reads single bytes, decodes little-endian int, float
 * and double values at a byte offset, and returns full copies. The constructor keeps a reference
 * to the given array rather than copying it.
 */
package com.ixbetor.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class BTImmutableByteArray
{
    public static final BTImmutableByteArray EMPTY = new BTImmutableByteArray(new byte[0]);

    private final byte [] data_;

    public BTImmutableByteArray(final byte [] data)
    {
        data_ = data;
    }

    public boolean isEmpty()
    {
        return data_.length == 0;
    }

    public int size()
    {
        return data_.length;
    }

    public byte get(final int index)
    {
        return data_[index];
    }

    public byte [] copy()
    {
        return Arrays.copyOf(data_, data_.length);
    }

    public double getDouble(int byteOffset)
    {
        // Reads eight bytes from byteOffset as a little-endian double; ByteBuffer.wrap throws
        // IndexOutOfBoundsException if fewer than eight remain. For example, offset 4 fails on a
        // 10-byte array.
        return ByteBuffer.wrap(data_, byteOffset, Double.SIZE / Byte.SIZE)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getDouble();
    }

    public float getFloat(int byteOffset)
    {
        return ByteBuffer.wrap(data_, byteOffset, Float.SIZE / Byte.SIZE)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getFloat();
    }

    public int getInt(int byteOffset)
    {
        // Reads four bytes little-endian. For example, the bytes 01 00 00 00 at the offset decode
        // to 1.
        return ByteBuffer.wrap(data_, byteOffset, Integer.SIZE / Byte.SIZE)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getInt();
    }
}
