package com.ixbetor.service.exception;

/**
 * Thrown when an element library wire format is encountered that cannot be stored as configuration.
 */
public class BTElementLibraryFormatException extends BTServiceException {

    private static final long serialVersionUID = -1193706629519080783L;

    /**
     * Sets only a message, so the code stays 0 and there is no cause.
     */
    public BTElementLibraryFormatException(String msg) {
        super(msg);
    }

}
