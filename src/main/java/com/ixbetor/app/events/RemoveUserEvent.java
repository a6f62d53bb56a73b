/*
 * Pairs a user summary with a metadata property, set once in the constructor and only read back
 * afterwards.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.UserSummaryInfo;

public class RemoveUserEvent {
    private UserSummaryInfo user_;
    private BTMetadataPropertyInfo property_;

    /**
     * The constructor takes the property first and the user second, the reverse of the field
     * order.
     */
    public RemoveUserEvent(BTMetadataPropertyInfo property, UserSummaryInfo user) {
        user_ = user;
        property_ = property;
    }

    public UserSummaryInfo getUser() {
        return user_;
    }

    public BTMetadataPropertyInfo getProperty() {
        return property_;
    }
}
