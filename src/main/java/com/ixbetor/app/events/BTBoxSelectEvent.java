/*
 * Event holding one public show flag, set by the constructor and read directly.
 */
package com.ixbetor.app.events;

public class BTBoxSelectEvent {
    public boolean show_;

    public BTBoxSelectEvent(boolean show) {
        show_ = show;
    }
}
