package com.ixbetor.app.rest.messages;

import com.ixbetor.app.models.assembly.BTLoginCredentials;

/**
 * This class extends BTLoginRequest and has fields required to pass login credentials of a user
 * with OTP Authentication to the server to authenticate (log in) a user.
 *
 */
public class BTLoginOtpRequest extends BTLoginRequest {

   /** The time-based one-time Otp for 2FA login */
    private String totp;

    /**
     * Instantiates a new login otp request.
     *
     * @param randomToken the random token which is returned by the first leg login request.
     * @param clientId the client id.
     * @param totp the otp obtained from the user for 2FA login
     */
    private BTLoginOtpRequest(String randomToken, String clientId, String totp) {
        // Used when the first login leg returned a random token, which replaces the email and
        // password.
        super(randomToken, clientId);
        this.totp = totp;
    }

    /**
     * Instantiates a new login request.
     *
     * @param username the username.
     * @param password the password.
     * @param clientId the client id.
     * @param totp the otp obtained from the user for 2FA login
     */
    private BTLoginOtpRequest(String username, String password, String clientId, String totp) {
        // Used when no random token exists, so the email and password are sent along with the
        // code.
        super(username, password, clientId);
        this.totp = totp;
    }

    /**
     * Creates a login request based on login credentials along with OTP for 2FA login.
     *
     * @param loginCredentials login credentials
     * @param clientId the client id.
     * @param totp the otp obtained from the user for 2FA login
     *
     * @return the login request
     */
    public static BTLoginOtpRequest create(BTLoginCredentials loginCredentials, String clientId,
                                           String totp) {
        // The random token takes precedence: if it is non-null, the email and password are not
        // sent at all. Throws if loginCredentials is null.
        if (loginCredentials.getRandomToken() != null) {
            return new BTLoginOtpRequest(loginCredentials.getRandomToken(), clientId, totp);
        }
        else {
            return new BTLoginOtpRequest(loginCredentials.getEmail(), loginCredentials.getPassword(),
                    clientId, totp);
        }
    }

    /**
     * Gets the time-based one-time password for 2FA authentication
     */
    public String getTotp() { return totp; }

    /**
     * Determines whether to store the serial cookie so that the user may avoid entering an OTP for
     * 2FA authentication again on this device.
     */
    private boolean rememberTotp = true;

    /**
     * Returns if the server should store the serial cookie so that the user doesn't
     * have to enter the otp again.
     */
    public boolean isRememberTotp() { return rememberTotp; }
}
