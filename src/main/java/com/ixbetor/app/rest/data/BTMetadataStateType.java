/*
 * Lists the lifecycle states of a metadata object, each with a display name, and converts a
 * constant name or an ordinal back into a state.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTUtil;

import org.apache.commons.lang.StringUtils;

public enum BTMetadataStateType {

    IN_PROGRESS ("In progress"),
    PENDING     ("Pending"),
    RELEASED    ("Released"),
    OBSOLETE    ("Obsolete"),
    REJECTED    ("Rejected"),
    DISCARDED   ("Discarded");

    private String displayName_;

    BTMetadataStateType(String displayName) {
        this.displayName_ = displayName;
    }

    public String getDisplayName() {
        return displayName_;
    }

    public static BTMetadataStateType fromName (String typeName) {

        // Blank text, meaning null, empty or whitespace only, is rejected with
        // BTAssertionException before valueOf is reached.
        if (StringUtils.isBlank(typeName)) {
            throw new BTAssertionException("Invalid state name: " + typeName);
        }

        // Matches the constant name exactly, so RELEASED works but the display text Released does
        // not. An unknown name throws IllegalArgumentException.
        return BTMetadataStateType.valueOf(typeName);
    }

    public static BTMetadataStateType fromOrdinal(int id) {
        return BTUtil.getEnum(BTMetadataStateType.class, id);
    }

    // Whether this state comes before any release (in progress or pending).
    public boolean isNeverReleased() {
        return this == IN_PROGRESS || this == PENDING;
    }

    // Whether this state comes before any submission (in progress only).
    public boolean isNeverSubmitted() {
        return this == IN_PROGRESS;
    }
}
