package com.ixbetor.app.rest.data;

/**
 * The JSON body of a failed REST call.
 */
public class BTErrorMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}
