/*
 * Request body for an invite-friend call, carrying an email, an invite flag and a numeric user
 * source.
 */
package com.ixbetor.app.rest.messages;

public class BTInviteFriendRequest {
    private String email;

    private boolean inviteFriendRequest;

    private int source;

    public BTInviteFriendRequest(String emailID, boolean isInvite, BTInviteInfo.BTUserSource userSource) {
        email = emailID;
        inviteFriendRequest = isInvite;
        // Sends the enum's ordinal, so reordering BTInviteInfo.BTUserSource constants changes the
        // number sent. A null userSource throws NullPointerException.
        source = userSource.ordinal();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isInviteFriendRequest() {
        return inviteFriendRequest;
    }

    public void setInviteFriendRequest(boolean inviteFriendRequest) {
        this.inviteFriendRequest = inviteFriendRequest;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
