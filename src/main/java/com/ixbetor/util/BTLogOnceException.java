package com.ixbetor.util;

/**
 * Implement this interface to give an exception the ability to only log itself once.
 *
 */
public interface BTLogOnceException {
    /**
     * Gets whether we should log this exception and turns off the should log flag.
     */
    boolean getAndUnsetShouldLog();
}
