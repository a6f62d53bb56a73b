package com.ixbetor.app.events;

/**
 * <p>
 *     Notification event posted after the onshape client has been created.
 * </p>
 */
public class BTRestClientCreatedEvent {

}
