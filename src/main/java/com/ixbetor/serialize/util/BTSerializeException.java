package com.ixbetor.serialize.util;

import java.io.IOException;

/**
 * Used for throwing exceptions when reading/writing BTBinaryStreaming classes
 * 
 */
public class BTSerializeException extends IOException {
    /**  Serial Version UID */
	private static final long serialVersionUID = 3995808083129183093L;
	/**
     * Constructor for passing in the message.
     * 
     * @param message
     */
    public BTSerializeException(final String message) {
        // Extends IOException so it passes through stream methods; BTSerializer rethrows it
        // unchanged while wrapping other IOExceptions.
        super(message);
    } // end BTSerializeException()

    public BTSerializeException(final String message, Throwable baseThrowable) {
        super(message, baseThrowable);
    } // end BTSerializeException()

    public BTSerializeException(final Throwable baseThrowable) {
        super(baseThrowable);
    } // end BTSerializeException()
}
