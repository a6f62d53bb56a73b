/*
 * Bundles an element id, the insertable-elements response and an importer identifier for
 * subscribers, exposing all three as public mutable fields with no getters.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;

public class ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent {

    public BTUiQueryAssemblyInsertableElementsResponse response_;
    public String elementId_;
    public String elementImporterIdentifier;

    /**
     * Argument order differs from field order: the element id comes first, then the response.
     */
    public ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(String elementId, BTUiQueryAssemblyInsertableElementsResponse response,
                                                                    String elementImporterIdentifier) {
        response_ = response;
        elementId_ = elementId;
        this.elementImporterIdentifier = elementImporterIdentifier;

    }
}
