/*
 * Exposes the remaining bytes of a BTByteBuffer as an InputStream whose reads advance the buffer's
 * own position. mark records that position and reset restores it with no read limit, and
 * markSupported returns true, so BTBinaryInputStream reads it without adding a
 * BufferedInputStream.
 */
package com.ixbetor.serialize.util;

import java.io.IOException;
import java.io.InputStream;

public class BTByteBufferInputStream extends InputStream
{
    private int mark_ = 0;
    private final BTByteBuffer byteBuffer_;

    public BTByteBufferInputStream(final BTByteBuffer byteBuffer)
    {
        byteBuffer_ = byteBuffer;
    }

    @Override
    public int read() throws IOException
    {
        if (!byteBuffer_.hasRemaining())
        {
            return -1;
        }
        // Return the byte as an unsigned value
        return byteBuffer_.get() & 0xff;
    }

    @Override
    public int read(byte destinationBuffer[], final int destinationOffset, final int numBytes)
    {
        // At the end of the buffer this returns -1 even when numBytes is 0.
        if (!byteBuffer_.hasRemaining())
        {
            return -1;
        }
        // Reads at most what remains, so a final read can return fewer bytes than asked.
        int bytesToRead = Math.min(numBytes, byteBuffer_.remaining());
        byteBuffer_.get(destinationBuffer, destinationOffset, bytesToRead);
        return bytesToRead;
    }

    @Override
    public void close()
    {
        byteBuffer_.close();
    }

    @Override
    public void mark(final int ignored)
    {
        // The read limit is ignored; the mark stays valid however far reading goes.
        mark_ = byteBuffer_.position();
    }

    @Override
    public void reset()
    {
        byteBuffer_.position(mark_);
    }

    @Override
    public int available()
    {
        return byteBuffer_.remaining();
    }

    @Override
    public long skip(final long numBytes)
    {
        if (numBytes <= 0)
        {
            return 0;
        }
        // Clamping to the remaining bytes keeps the position inside the buffer and makes the cast
        // to int lossless.
        final int intNumBytes = (int) Math.min(numBytes, byteBuffer_.remaining());
        byteBuffer_.position(byteBuffer_.position() + intNumBytes);
        return intNumBytes;
    }

    /**
     * @return true
     */
    @Override
    public boolean markSupported()
    {
        return true;
    }
}
