/*
 * Pairs an integer identity type with a BTFriendInfo user record.
 */
package com.ixbetor.app.rest.data;

public class BTReleasePackageUser extends BTBaseInfo {
        
    private static final int IDENTITY_USER = 0;
    private static final int IDENTITY_TEAM = 1;
    
    private int identityType;
    private BTFriendInfo user;
    
    /**
     * Compares against IDENTITY_USER only, so any other code gives false, whether it is 1 or an
     * unknown value.
     */
    public boolean isUser() {
        return identityType == IDENTITY_USER;
    }
    
    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public BTFriendInfo getUser() {
        return user;
    }
    
    public void setUser(BTFriendInfo user) {
        this.user = user;
    }
}
