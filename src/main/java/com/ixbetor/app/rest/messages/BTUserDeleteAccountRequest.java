package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Changes the state of the user's own account (deletion), confirmed with the password.
 */
public class BTUserDeleteAccountRequest {
    @JsonProperty("password")
    private String password;
    @JsonProperty("state")
    private int state;
    @JsonProperty("userId")
    private String userId;

    public BTUserDeleteAccountRequest(String password, int state, String userId) {
        this.password = password;
        this.state = state;
        this.userId = userId;
    }
}
