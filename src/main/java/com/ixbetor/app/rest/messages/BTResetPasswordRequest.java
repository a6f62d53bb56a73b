/*
 * Holds the one email value, set only through the constructor since there is no setter.
 */
package com.ixbetor.app.rest.messages;

public class BTResetPasswordRequest {
    private String email;

    public BTResetPasswordRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
