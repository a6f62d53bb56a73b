package com.ixbetor.app.events;

import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;

/**
 * Event fired when a user receives a start_success, meaning another user is trying to follow them.
 *
 */

public class BTFollowRequestStartSuccessEvent {

    /**
     * The entry can be replaced after posting through setClientEntry.
     */
    public BTFollowRequestStartSuccessEvent(BTUiClientEntry clientEntry) {
        clientEntry_ = clientEntry;
    }

    public BTUiClientEntry getClientEntry() {
        return clientEntry_;
    }

    public void setClientEntry(BTUiClientEntry clientEntry) {
        clientEntry_ = clientEntry;
    }

    /**
     * Package-private, so code in this package can change it without the setter.
     */
    BTUiClientEntry clientEntry_;
}
