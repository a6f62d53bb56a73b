package com.ixbetor.serialize.util;

import java.io.Closeable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple per-thread flag to indicate that we are running de-serialization.
 */
public class BTConstructionMode implements Closeable {
    protected static final Logger LOG = LoggerFactory.getLogger(BTConstructionMode.class);
    /**
     * initialValue gives false, so get() never returns null and getSerializing never fails on
     * unboxing.
     */
    private static ThreadLocal<Boolean> serializing_ = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    /**
     * Hide the default constructor; sets the flag for the calling thread
     */
    private BTConstructionMode() {
        serializing_.set(true);
    }

    @Override
    public void close() {
        serializing_.set(false);
    }

    /**
     * Indicate that the calling thread is in deserialization state only if not already set, else return null
     */
    public static BTConstructionMode setSerializing() {
        // Returns null when the flag is already set. Try-with-resources skips close for a null
        // resource, so only the outermost holder clears the flag.
        return serializing_.get() ? null : new BTConstructionMode();
    }

    /**
     * Returns true if deserialization is happening for the given thread
     */
    public static boolean getSerializing() {
        return serializing_.get();
    }
}
