package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;

/**
 * Event used to launch the dialog fragment that lets a user open the dialog to add the
 * given model to a specific publication
 */

public class BTOpenAddToPublicationDialogEvent {

    /**
     * Both values can be replaced after posting through the setters.
     */
    public BTOpenAddToPublicationDialogEvent(BTGlobalTreeResponse globalTreeResponse,
                                             BTDocumentDescriptor documentDescriptor) {
        this.globalTreeResponse = globalTreeResponse;
        this.documentDescriptor = documentDescriptor;
    }

    public BTGlobalTreeResponse getGlobalTreeResponse() {
        return globalTreeResponse;
    }

    public void setGlobalTreeResponse(BTGlobalTreeResponse globalTreeResponse) {
        this.globalTreeResponse = globalTreeResponse;
    }

    public BTDocumentDescriptor getDocumentDescriptor() {
        return documentDescriptor;
    }

    public void setDocumentDescriptor(BTDocumentDescriptor documentDescriptor) {
        this.documentDescriptor = documentDescriptor;
    }

    /**
     * Package-private, so code in this package can reach it without the accessors.
     */
    BTGlobalTreeResponse globalTreeResponse;

    BTDocumentDescriptor documentDescriptor;
}
