/*
 * Holds an email, a server URL and an enterprise-info response for a fragment so they survive
 * configuration changes; each field stays null until its setter is called, and nothing here checks
 * or derives values.
 */
package com.ixbetor.app.activities;

import androidx.lifecycle.ViewModel;

import com.ixbetor.app.rest.messages.EnterpriseInfoResponse;

public class EnterpriseInfoFragmentViewModel extends ViewModel {

    private String email;
    private String serverUrl;
    private EnterpriseInfoResponse enterpriseInfoResponse;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public EnterpriseInfoResponse getEnterpriseInfoResponse() {
        return enterpriseInfoResponse;
    }

    public void setEnterpriseInfoResponse(EnterpriseInfoResponse enterpriseInfoResponse) {
        this.enterpriseInfoResponse = enterpriseInfoResponse;
    }
}
