/*
 * Wraps one release package expandable item, the same shape as the toggle event, so subscribers
 * tell the two apart by type alone.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.BTReleasePackageExpandableItem;

public class ReleasePackageOpenPropertiesEvent {

    private BTReleasePackageExpandableItem item_;

    public ReleasePackageOpenPropertiesEvent(BTReleasePackageExpandableItem item) {
        item_ = item;
    }

    public BTReleasePackageExpandableItem getItem() {
        return item_;
    }

}
