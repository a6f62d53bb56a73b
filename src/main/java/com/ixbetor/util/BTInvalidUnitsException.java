package com.ixbetor.util;

/**
 * An exception thrown if invalid units are detected.
 */
public class BTInvalidUnitsException extends BTException {
    private static final long serialVersionUID = 5473844212845852507L;

    /**
     * Implicitly calls BTException(), which captures the trimmed stack trace.
     */
    public BTInvalidUnitsException() {
    }


    public BTInvalidUnitsException(String message) {
        super(message);
    }
}
