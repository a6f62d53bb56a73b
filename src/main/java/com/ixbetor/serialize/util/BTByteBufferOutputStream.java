/*
 * Appends written bytes at the buffer's position, growing it through ensureCapacity before each
 * put. close readies the buffer for reading by setting its limit to the written size and its
 * position back to 0, so getByteBuffer after close yields exactly the written bytes.
 */
package com.ixbetor.serialize.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream wrapper for a {@link BTByteBuffer}.
 *
 */
public class BTByteBufferOutputStream extends OutputStream
{
    private final BTByteBuffer byteBuffer_;

    public BTByteBufferOutputStream(BTByteBuffer byteBuffer)
    {
        byteBuffer_ = byteBuffer;
    }

    @Override
    public void write(int b) throws IOException
    {
        ensureCapacityToAdd(1);
        // Only the low eight bits of the int are written, as OutputStream requires.
        byteBuffer_.put((byte)(b & 0xFF));
    }

    @Override
    public void write(final byte bytes[])
    {
        ensureCapacityToAdd(bytes.length);
        byteBuffer_.put(bytes);
    }

    @Override
    public void write(final byte bytes[], final int offset, final int length)
    {
        ensureCapacityToAdd(length);
        byteBuffer_.put(bytes, offset, length);
    }

    @Override
    public void close()
    {
        byteBuffer_.limit(byteBuffer_.position());
        byteBuffer_.position(0);
    }

    public BTByteBuffer getByteBuffer()
    {
        return byteBuffer_;
    }


    private void ensureCapacityToAdd(int addedSize)
    {
        // The target is the total size needed: the current position plus the new bytes.
        byteBuffer_.ensureCapacity(byteBuffer_.position() + addedSize);
    }
}
