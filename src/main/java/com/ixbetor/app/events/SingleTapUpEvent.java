/*
 * Wraps one pick in a final field, read back through getPick.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.BTPick;

public class SingleTapUpEvent {

    private final BTPick pick_;

    public SingleTapUpEvent(BTPick pick) {
        pick_ = pick;
    }

    public BTPick getPick() {
        return pick_;
    }
}
