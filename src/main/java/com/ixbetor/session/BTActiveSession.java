/*
 * Holds the company and user ids of one logged-in session, fixed at construction and exposed both
 * as public final fields and through getters.
 */
package com.ixbetor.session;

/**
 * A session of user logged into a company.
 * 
 *
 */
public class BTActiveSession {

    public final String companyId_;
    public final String userId_;

    public BTActiveSession(String companyId, String userId) {
        companyId_ = companyId;
        userId_ = userId;
    }
    
    public String getCompanyId() {
        return companyId_;
    }
    
    public String getUserId() {
        return userId_;
    }
}
