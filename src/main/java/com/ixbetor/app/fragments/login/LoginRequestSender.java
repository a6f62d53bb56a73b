package com.ixbetor.app.fragments.login;

import com.ixbetor.app.models.assembly.BTLoginCredentials;

/**
 * Interface for requesting a login call from a child fragment
 */
public interface LoginRequestSender {
    void sendLoginRequest(BTLoginCredentials loginCredentials, LoginLifecycleListener activity);
    /**
     * The password step uses this overload; the SSO step uses the form without a domain prefix.
     */
    void sendLoginRequest(BTLoginCredentials loginCredentials, LoginLifecycleListener activity, String domainPrefix);
}
