/*
 * Unchecked exception for a failed cache eviction; each constructor only forwards its arguments to
 * the matching BTRuntimeException constructor.
 */
package com.ixbetor.util;

/**
 * Extends {@link BTRuntimeException} and represents a cache eviction exception.
 */
public class BTCacheEvictionFailedException extends BTRuntimeException {
    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 3624484114065919214L;
    
    public BTCacheEvictionFailedException() {
        super();
    }
    
    public BTCacheEvictionFailedException(String msg) {
        super(msg);
    }

    public BTCacheEvictionFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public BTCacheEvictionFailedException(Throwable t) {
        super(t);
    }
    
}
