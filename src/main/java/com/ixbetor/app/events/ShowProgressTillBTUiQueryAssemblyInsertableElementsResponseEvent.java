package com.ixbetor.app.events;

/**
 * event to indicate that we should keep showing progress until we receive {@link com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse}
 */

public class ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent {
    public String partStudioElementId_;

    public String partImporterIdentifier;

    /**
     * The fields are public and non-final, so receivers may change them after construction.
     */
    public ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(String partStudioElementId, String partImporterIdentifier) {
        partStudioElementId_ = partStudioElementId;
        this.partImporterIdentifier = partImporterIdentifier;

    }
}
