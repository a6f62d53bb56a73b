/*
 * Carries one int position, set in the constructor and read through getPosition.
 */
package com.ixbetor.app.events;

public class UpdateInContextClickEvent {

    private int position_;

    public UpdateInContextClickEvent(int position) {
        position_ = position;
    }

    public int getPosition() {
        return position_;
    }
}
