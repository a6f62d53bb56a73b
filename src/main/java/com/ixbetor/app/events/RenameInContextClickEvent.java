/*
 * Carries an in-context id and its current name as two strings, both set at construction and
 * exposed only through getters.
 */
package com.ixbetor.app.events;

public class RenameInContextClickEvent {

    private String inContextId_;
    private String inContextCurrentName_;

    public RenameInContextClickEvent(String inContextId, String inContextCurrentName) {
        inContextId_ = inContextId;
        inContextCurrentName_ = inContextCurrentName;
    }

    public String getInContextId() {
        return inContextId_;
    }

    public String getInContextCurrentName() {
        return inContextCurrentName_;
    }
}
