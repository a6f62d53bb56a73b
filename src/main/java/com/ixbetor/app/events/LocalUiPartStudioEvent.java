package com.ixbetor.app.events;

import com.ixbetor.serialize.ui.BTUiPartStudio;

/**
 * Carries the part studio of the local UI.
 *
 */
public class LocalUiPartStudioEvent {

    /**
     * Final reference; the part studio object is shared with the caller, not copied.
     */
    private final BTUiPartStudio partStudio;

    public LocalUiPartStudioEvent(BTUiPartStudio p) {
        partStudio = p;
    }

    public BTUiPartStudio getPartStudio() {
        return partStudio;
    }
}
