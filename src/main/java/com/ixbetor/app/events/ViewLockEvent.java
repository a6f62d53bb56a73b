package com.ixbetor.app.events;

/**
 * Event fired to tell UI components that the user has toggled the lock button.
 */
public class ViewLockEvent {
    private boolean isViewRotationLocked_;

    public ViewLockEvent(boolean isViewRotationLocked) {
        // Stored as given. True means view rotation is locked.
        isViewRotationLocked_ = isViewRotationLocked;
    }

    public boolean isViewRotationLocked() {
        return isViewRotationLocked_;
    }
}
