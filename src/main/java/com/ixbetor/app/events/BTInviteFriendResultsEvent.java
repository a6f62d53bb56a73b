/*
 * Passes a list of invite results to receivers.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTInviteFriendResult;

import java.util.List;

/**
 * Event carrying the results of inviting friends.
 */
public class BTInviteFriendResultsEvent {

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getResults.
     */
    public BTInviteFriendResultsEvent(List<BTInviteFriendResult> results) {
        results_ = results;
    }

    public List<BTInviteFriendResult> getResults() {
        return results_;
    }

    private List<BTInviteFriendResult> results_;
}
