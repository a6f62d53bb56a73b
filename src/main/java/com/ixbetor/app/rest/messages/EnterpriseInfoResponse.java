package com.ixbetor.app.rest.messages;

import java.util.List;

/**
 * The ways the user can sign in: one entry per enterprise.
 */
public class EnterpriseInfoResponse {
    private List<EnterpriseInfo> enterpriseInfoList;

    public List<EnterpriseInfo> getEnterpriseInfoList() {
        return enterpriseInfoList;
    }
}
