/*
 * Pairs one external connection member with the connection it belongs to, on top of the base info
 * fields, and lets callers read the member's email without checking for a missing member first.
 */
package com.ixbetor.app.rest.data;

public class BTExternalConnectionMemberInfo extends BTBaseInfo {
    /**
     * The member of the external connection.
     */
    private BTExternalConnectionMember member;
    /**
     * The external connection.
     */
    private BTEnterpriseConnection externalConnection;

    public BTExternalConnectionMember getMember() {
        return member;
    }

    public void setMember(BTExternalConnectionMember member) {
        this.member = member;
    }

    public BTEnterpriseConnection getExternalConnection() {
        return externalConnection;
    }

    public void setExternalConnection(BTEnterpriseConnection externalConnection) {
        this.externalConnection = externalConnection;
    }
    
    /**
     * Returns an empty string, not null, when no member is set; when a member is set, its email is
     * passed through exactly as that member returns it.
     */
    public String getEmail() {
        if (member != null) {
            return member.getEmail();
        }
        return "";
    }
}
