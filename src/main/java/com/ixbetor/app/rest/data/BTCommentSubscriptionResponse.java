/*
 * Read-only response holding one subscribed flag, false unless set from outside.
 */
package com.ixbetor.app.rest.data;

public class BTCommentSubscriptionResponse {

    private boolean subscribed;

    public boolean isSubscribed() {
        return this.subscribed;
    }
}
