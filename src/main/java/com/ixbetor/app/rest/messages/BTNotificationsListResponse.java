/*
 * Fixes the generic BTListResponse element type to BTNotification so the list has a concrete
 * class.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTNotification;

public class BTNotificationsListResponse extends BTListResponse<BTNotification> {
}
