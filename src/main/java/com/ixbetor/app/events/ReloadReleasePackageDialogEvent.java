/*
 * Carries one release package info object, set once in the constructor and handed back by
 * reference through its getter.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTReleasePackageInfo;

public class ReloadReleasePackageDialogEvent {

    private BTReleasePackageInfo releasePackageInfo_;

    public ReloadReleasePackageDialogEvent(BTReleasePackageInfo releasePackageInfo) {
        releasePackageInfo_ = releasePackageInfo;
    }

    public BTReleasePackageInfo getReleasePackageInfo() {
        return releasePackageInfo_;
    }

}
