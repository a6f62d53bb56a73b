package com.ixbetor.app.events;

/**
 * event to indicate that we should stop progress for receiving {@link com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse}
 */
public class StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent {

    /**
     * This carries no data. The type alone ends the waiting progress.
     */
    public StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent() {
    }
}
