/*
 * Event holding one public boolean, copied from the constructor, which receivers read directly.
 */
package com.ixbetor.app.events;

public class BTBoxSelectEnableBarEvent {
    public boolean enable_;

    public BTBoxSelectEnableBarEvent(boolean enable) {
        this.enable_ = enable;
    }
}
