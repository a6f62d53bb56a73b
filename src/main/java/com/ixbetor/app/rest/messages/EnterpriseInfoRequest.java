package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Asks how the user with this email signs in (which enterprises, which identity providers).
 */
public class EnterpriseInfoRequest {
    @JsonProperty("email")
    private String email;

    public EnterpriseInfoRequest(String email) {
        this.email = email;
    }
}
