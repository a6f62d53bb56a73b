package com.ixbetor.app.rest;

import java.util.List;

/**
 * This class represents what is expected to be sent to the Backend to acknowledge notifications
 * The reason of this object is the Backend expect an PayLoad that looks like
 * {
 *     "itemsToAcknowledge":
 *     [
 *         {id:"notificationId1"},
  *        {id:"notificationId1"}
  *    ]
 *  }
 */
public class BTNotificationsRequest {

    /**
     * This name matches the itemsToAcknowledge key in the payload, so renaming it changes what is
     * sent.
     */
    private List<BTNotificationRequest> itemsToAcknowledge;

    public BTNotificationsRequest(List<BTNotificationRequest> itemsToAcknowledge) {
        this.itemsToAcknowledge = itemsToAcknowledge;
    }

    public List<BTNotificationRequest> getItemsToAcknowledge() {
        return itemsToAcknowledge;
    }
}
