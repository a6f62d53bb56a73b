package com.ixbetor.app.rest.messages;

import com.ixbetor.app.models.assembly.BTLoginCredentials;

/**
 * The credentials of a login request: email and password, or the random token returned by an
 * earlier login step, and the client (device) id.
 */
public class BTLoginRequest {
    private String email;
    private String password;
    private String randomToken;
    private String clientId;

    protected BTLoginRequest(String randomToken, String clientId) {
        this.randomToken = randomToken;
        this.clientId = clientId;
    }

    protected BTLoginRequest(String email, String password, String clientId) {
        this.email = email;
        this.password = password;
        this.clientId = clientId;
    }

    /**
     * The random token takes precedence: when the credentials have one, the email and password
     * are not sent.
     */
    public static BTLoginRequest create(BTLoginCredentials loginCredentials, String clientId) {
        if (loginCredentials.getRandomToken() != null) {
            return new BTLoginRequest(loginCredentials.getRandomToken(), clientId);
        }
        return new BTLoginRequest(loginCredentials.getEmail(), loginCredentials.getPassword(), clientId);
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getRandomToken() {
        return randomToken;
    }

    public String getClientId() {
        return clientId;
    }
}
