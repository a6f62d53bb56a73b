package com.ixbetor.serialize.util;

import com.ixbetor.service.exception.BTServiceException;

/**
 * Thrown when a BTSerializable type id cannot be resolved.
 *
 */
public class BTSerializableTypeIdException extends BTServiceException {
  /**
   * The Constant serialVersionUID is the UID for this class for serialization purposes.
   */
	private static final long serialVersionUID = -7603165995907553250L;
	
	/**
	 * Instantiates a BTSerializableTypeIdException with a message
	 *
	 * @param message the message for the exception
	 */
	public BTSerializableTypeIdException(String message) {
		// BTSerializableTypeIdResolver.typeFromId throws this when a JSON type id is malformed or
		// maps to no class.
		super(message);
	}

	/**
	 * Instantiates a BTSerializableTypeIdException with a message and custom error code
	 *
	 * @param message the message for the exception
	 * @param errorCode custom error code
	 */
	public BTSerializableTypeIdException(String message, long errorCode) {
		// The error code is passed on to BTServiceException.
		super(message, errorCode);
	}

	/**
	 * Creates a BTSerializableTypeIdException with a message wrapping the cause throwable
	 * @param message 		Message
	 * @param cause			 	Cause
	 */
	public BTSerializableTypeIdException(String message, Throwable cause) {
	    // Keeps the underlying failure as the cause.
	    super(message, cause);
	}
}
