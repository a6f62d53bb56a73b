package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTReleasePackageInfo;

/**
 * This event will be sent when the user wants to create a new release from an existing revision.
 */
public class OpenReleaseFromRevisionDialogEvent {

    /**
     * Held by reference and has no setter, so it does not change once the event is created.
     */
    private BTReleasePackageInfo releasePackageInfo_;

    public OpenReleaseFromRevisionDialogEvent(BTReleasePackageInfo info) {
        releasePackageInfo_ = info;
    }

    public BTReleasePackageInfo getReleasePackageInfo() {
        return releasePackageInfo_;
    }
}
