/*
 * Reports the outcome of inviting one email address, pairing the address with a Status.
 */
package com.ixbetor.app.rest.data;

public class BTInviteFriendResult {

    public static enum Status {
        VALID,
        ALREADY_ONSHAPE,
        INVALID,
        ERROR
    }

    private String email_;
    /**
     * VALID is the default, so the no-argument constructor yields a VALID result.
     */
    private Status status_ = Status.VALID;

    public BTInviteFriendResult(Status status) {
        status_ = status;
    }

    /**
     * Leaves the email null; callers add it with setEmail.
     */
    public BTInviteFriendResult() {
    }

    public String getEmail() {
        return email_;
    }

    public void setEmail(String email) {
        this.email_ = email;
    }

    public Status getStatus() {
        return status_;
    }

    public void setStatus(Status status) {
        this.status_ = status;
    }
}
