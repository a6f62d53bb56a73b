/*
 * Has no fields; its type alone is the message.
 */
package com.ixbetor.app.events;

public class BTFeatureCommittedEvent {
    public BTFeatureCommittedEvent() {
    }
}
