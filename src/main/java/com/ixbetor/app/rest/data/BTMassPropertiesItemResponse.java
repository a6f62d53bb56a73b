package com.ixbetor.app.rest.data;

/**
 * The result of updating one mass property: its status and, on failure, the server's message.
 */
public class BTMassPropertiesItemResponse {
    private String status;
    private String errorMessage;

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
