package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTVersionInfo;

/**
 * This class is an event to indicate workspace needs to be loaded
 */
public class BTLoadWorkspaceEvent {

    /**
     * The selected version can be replaced after posting through setSelectedVersionInfo.
     */
    public BTLoadWorkspaceEvent(BTVersionInfo selectedVersionInfo) {
        this.selectedVersionInfo = selectedVersionInfo;
    }

    public BTVersionInfo getSelectedVersionInfo() {
        return selectedVersionInfo;
    }

    public void setSelectedVersionInfo(BTVersionInfo selectedVersionInfo) {
        this.selectedVersionInfo = selectedVersionInfo;
    }

    private BTVersionInfo selectedVersionInfo;

}
