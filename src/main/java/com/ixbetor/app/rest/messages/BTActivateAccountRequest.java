package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Activates an invited account: the user's names, email and chosen password, the activation id
 * from the invitation and the user's role.
 */
public class BTActivateAccountRequest {
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("email")
    private String email;
    @JsonProperty("password")
    private String password;
    @JsonProperty("activationId")
    private String activationId;
    @JsonProperty("role")
    private int role;

    public BTActivateAccountRequest(String firstName, String lastName, String email, String password,
                                    String activationId, int role) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.activationId = activationId;
        this.role = role;
    }
}
