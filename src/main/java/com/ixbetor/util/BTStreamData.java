package com.ixbetor.util;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper for stream data, where the data is contained within a stream of bytes, and knowing the
 * length of the data is also important - this is similar to the approach that HTTP takes with the Content-Length header.
 * <p>
 * The {@link #close()} method will close the underlying input stream if there is one, otherwise
 * it does nothing. This makes it useful as a resource in a try-with-resources block.
 * <p>
 * The {@link #fromBytes(byte[])} method can be useful where all the input data is available
 * in an in memory byte array.
 */
public class BTStreamData implements Closeable
{
    /**
     * Create a new stream data wrapper
     * @param inputStream a byte stream
     * @param streamLength the length of the byte stream
     */
    public BTStreamData(InputStream inputStream, long streamLength)
    {
        // A null stream is allowed; close then does nothing.
        inputStream_ = inputStream;
        streamLength_ = streamLength;
    }

    public InputStream getInputStream()
    {
        return inputStream_;
    }

    public long getStreamLength()
    {
        return streamLength_;
    }

    /**
     * closes the stream if there is one
     * @throws IOException if closing the stream fails
     */
    @Override
    public void close() throws IOException
    {
        if (inputStream_ != null)
        {
            inputStream_.close();
        }
    }

    /**
     * Creates a new stream based on the array of bytes.
     * @param data byte data to wrap as a stream
     * @return a new BTStreamData instance
     */
    public static BTStreamData fromBytes(byte[] data)
    {
        // ByteArrayInputStream reads the given array without copying, so later changes to it show
        // through. Null data throws NullPointerException.
        return new BTStreamData(new ByteArrayInputStream(data), data.length);
    }

    /**
     * Protected so subclasses can read the stream and the declared length directly.
     */
    protected final InputStream inputStream_;
    protected final long streamLength_;
}
