/*
 * Wraps a single release package expandable item, stored at construction and returned unchanged by
 * its only getter.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.BTReleasePackageExpandableItem;

public class ReleasePackageItemToggleEvent {

    private BTReleasePackageExpandableItem item_;

    public ReleasePackageItemToggleEvent(BTReleasePackageExpandableItem item) {
        item_ = item;
    }

    public BTReleasePackageExpandableItem getItem() {
        return item_;
    }

}
