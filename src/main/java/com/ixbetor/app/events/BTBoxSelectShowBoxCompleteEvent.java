/*
 * Event tagged with a string subtype given at construction; the three constants are the intended
 * values, but the constructor stores any string, including null.
 */
package com.ixbetor.app.events;

public class BTBoxSelectShowBoxCompleteEvent {

    public static final String SUB_TYPE_DEFAULT = "SUB_TYPE_DEFAULT";
    public static final String SUB_TYPE_FULLY_CONTAIN = "SUB_TYPE_FULLY_CONTAIN";
    public static final String SUB_TYPE_GESTURE_COMPLETE = "SUB_TYPE_GESTURE_COMPLETE";

    private String subType_;

    public BTBoxSelectShowBoxCompleteEvent(String subType) {
        this.subType_ = subType;
    }

    public String getSubType() {
        return subType_;
    }
}
