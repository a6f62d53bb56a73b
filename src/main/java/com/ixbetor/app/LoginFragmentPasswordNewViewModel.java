/*
 * Keeps login credentials and a domain prefix in a ViewModel, so values set by the screen survive
 * configuration changes. No checks are made, and both fields stay null until a setter is called.
 */
package com.ixbetor.app;

import androidx.lifecycle.ViewModel;

import com.ixbetor.app.models.assembly.BTLoginCredentials;

public class LoginFragmentPasswordNewViewModel extends ViewModel {
    public BTLoginCredentials getCredentials() {
        return credentials_;
    }

    public void setCredentials(BTLoginCredentials credentials) {
        credentials_ = credentials;
    }

    private BTLoginCredentials credentials_;

    public String getDomainPrefix() {
        return domainPrefix_;
    }

    public void setDomainPrefix(String domainPrefix) {
        domainPrefix_ = domainPrefix;
    }

    private String domainPrefix_;
}
