/*
 * Unchecked exception for failed assertions; each constructor only forwards its arguments to the
 * matching BTRuntimeException constructor.
 */
package com.ixbetor.util;

/**
 * Extends {@link BTRuntimeException} and represents an assertion exception.
 */
public class BTAssertionException extends BTRuntimeException {
    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -2778480541559547947L;
    public BTAssertionException() {
        super();
    }
    
    public BTAssertionException(String msg) {
        super(msg);
    }

    public BTAssertionException(String message, Throwable cause) {
        super(message, cause);
    }

    public BTAssertionException(Throwable t) {
        super(t);
    }
}
