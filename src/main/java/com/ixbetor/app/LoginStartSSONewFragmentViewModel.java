/*
 * Keeps login credentials and a flag for turning off password login in a ViewModel, so they
 * survive configuration changes. No checks are made; credentials stay null and the flag stays
 * false until set.
 */
package com.ixbetor.app;

import androidx.lifecycle.ViewModel;

import com.ixbetor.app.models.assembly.BTLoginCredentials;

public class LoginStartSSONewFragmentViewModel extends ViewModel {
    public BTLoginCredentials getCredentials() {
        return credentials_;
    }

    public void setCredentials(BTLoginCredentials credentials) {
        credentials_ = credentials;
    }

    private BTLoginCredentials credentials_;

    public boolean getDisablePasswordLoginFlag() {
        return disablePasswordLogin_;
    }

    public void setDisablePasswordLoginFlag(boolean disablePasswordLogin) {
        disablePasswordLogin_ = disablePasswordLogin;
    }

    private boolean disablePasswordLogin_;

}
