package com.ixbetor.util;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * An input stream with a length and eTag. The getLength() method returns the length.
 */
public class BTInputStreamWithBound extends FilterInputStream {
    /**
     * Only reported by getLength(); reads pass straight through to the wrapped stream.
     */
    private final long length_;
    private final Closeable closeableTimer_;
    private final String eTag_;

    /**
     * The timer and eTag are null here; close() and getETag() accept that.
     */
    public BTInputStreamWithBound(InputStream in, long length) {
        this(in, length, null, null);
    }

    public BTInputStreamWithBound(InputStream in, long length, Closeable closeableTimer) {
        this(in, length, closeableTimer, null);
    }

    public BTInputStreamWithBound(InputStream in, long length, String eTag) {
        this(in, length, null, eTag);
    }

    public BTInputStreamWithBound(InputStream in, long length, Closeable closeableTimer, String eTag) {
        super(in);
        length_ = length;
        closeableTimer_ = closeableTimer;
        eTag_ = eTag;
    }

    /**
     * @return The wrapped input stream
     */
    public InputStream getInputStream() {
        return in;
    }

    /**
     * @return The content length of the wrapped input stream
     */
    public long getLength() {
        return length_;
    }

    /**
     * @return The eTag of the wrapped input stream
     */
    public String getETag() {
        return eTag_;
    }

    @Override
    public void close() throws IOException {
        // Both closes swallow IOExceptions, so the timer is closed even if the stream fails and
        // this never throws.
        IOUtils.closeQuietly(in);
        IOUtils.closeQuietly(closeableTimer_);
    }
}
