package com.ixbetor.app.events;

/**
 * Notify listeners when an item from the query list view is added or removed
 */
public class BTBoxSelectQLVNotificationEvent {
    public String name_;
    public boolean isAdded_;

    public String getName() { return name_; }
    public boolean isAdded() { return isAdded_; }

    /**
     * isAdded true means the named item was added to the list, false that it was removed.
     */
    public BTBoxSelectQLVNotificationEvent(String name, boolean isAdded) {
        this.name_ = name;
        this.isAdded_ = isAdded;
    }
}
