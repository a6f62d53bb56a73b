/*
 * Holds no data; receivers act on the event type alone.
 */
package com.ixbetor.app.events;

public class UpdateConfigSummaryViewLastPositionEvent {

    public UpdateConfigSummaryViewLastPositionEvent() {
        super();
    }
}
