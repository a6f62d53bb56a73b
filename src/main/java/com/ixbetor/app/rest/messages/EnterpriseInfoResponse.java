package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTEnterpriseInfo;

import java.util.List;

/**
 * The ways the user can sign in: one entry per enterprise.
 */
public class EnterpriseInfoResponse {
    private List<BTEnterpriseInfo> enterpriseInfoList;

    public List<BTEnterpriseInfo> getEnterpriseInfoList() {
        return enterpriseInfoList;
    }
}
