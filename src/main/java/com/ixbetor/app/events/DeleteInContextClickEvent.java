package com.ixbetor.app.events;

/**
 * Event corresponding to when a user clicks on the delete icon at the end of the drawer
 * during editing in context.
 *
 */
public class DeleteInContextClickEvent {
    /**
     * Stored as given; handlers interpret it against the drawer contents.
     */
    private int position_;

    public DeleteInContextClickEvent(int  position) {
        position_ = position;
    }

    public int getPosition(){
        return position_;
    }
}
