/*
 * A distinct event type with no data of its own: its constructor passes the href, both flags, the
 * object to serialize and the element type unchanged to CopyOrCreateBaseEvent.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTBaseInfo;

public class CreateDocumentClickedEvent extends CopyOrCreateBaseEvent {

    public CreateDocumentClickedEvent(String href, boolean enableNext, boolean allowExistingMatches,
                                      BTBaseInfo classToSerialize, int elementType) {
        super(href, enableNext, allowExistingMatches, classToSerialize, elementType);
    }
}
