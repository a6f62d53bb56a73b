package com.ixbetor.serialize.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream wrapper for a {@link BTByteBuffer}.
 *
 */
public class BTByteBufferOutputStream extends OutputStream
{
    private final BTByteBuffer byteArray_;

    public BTByteBufferOutputStream(BTByteBuffer byteArray)
    {
        byteArray_ = byteArray;
    }

    @Override
    public void write(int b) throws IOException
    {
        // Grows the buffer before each put, so writes never run past capacity.
        ensureCapacityToAdd(1);
        byteArray_.put((byte)(b & 0xFF));
    }

    @Override
    public void write(final byte bytes[])
    {
        ensureCapacityToAdd(bytes.length);
        byteArray_.put(bytes);
    }

    @Override
    public void write(final byte bytes[], final int offset, final int length)
    {
        ensureCapacityToAdd(length);
        byteArray_.put(bytes, offset, length);
    }

    @Override
    public void close()
    {
        // Flips the buffer so that getByteBuffer returns exactly the written bytes, ready to be
        // read from the start.
        byteArray_.limit(byteArray_.position());
        byteArray_.position(0);
    }

    public BTByteBuffer getByteBuffer()
    {
        return byteArray_;
    }


    private void ensureCapacityToAdd(int addedSize)
    {
        byteArray_.ensureCapacity(byteArray_.position() + addedSize);
    }
}
