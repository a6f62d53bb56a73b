package com.ixbetor.app.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * These event keep track of what the user's current selection is
 * to know whether to do Confirm/Cancel/PartiallyContained/
 * FullyContained
 */
public class BTBoxSelectOptionsEvent {

    /**
     * Source retention means nothing checks the value at runtime, so any int, not just 0 to 3, is
     * accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BoxSelectOption {
        int CONFIRM = 0;
        int PARTIALLY_CONTAINED = 1;
        int FULLY_CONTAINED = 2;
        int CANCEL = 3;
    }

    public int option_;

    public BTBoxSelectOptionsEvent(@BoxSelectOption int option) {
        this.option_ = option;
    }
}
