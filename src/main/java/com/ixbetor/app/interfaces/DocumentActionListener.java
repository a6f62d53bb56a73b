/*
 * Actions a document list can request. Each takes the BTDocumentDescriptor it applies to, except
 * share, which takes a BTSharableDescriptor and a list position, and closeDrawer, which takes
 * nothing.
 */
package com.ixbetor.app.interfaces;

import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTSharableDescriptor;

public interface DocumentActionListener {

    void notes(BTDocumentDescriptor documentDescriptor);

    void share(BTSharableDescriptor sharableDescriptor, int position);

    /**
     * Besides the document, it takes the ids of the sharable and of the share entry to remove.
     */
    void removeFromShare(BTDocumentDescriptor documentDescriptor,
                                String sharableId,
                                String shareEntriesId);

    void rename(BTDocumentDescriptor documentDescriptor);

    void editDocumentDescription(BTDocumentDescriptor documentDescriptor);

    void copy(BTDocumentDescriptor documentDescriptor);

    void move(BTDocumentDescriptor documentDescriptor);

    void setupOpenDocument(BTDocumentDescriptor documentDescriptor);

    void restore(BTDocumentDescriptor documentDescriptor);

    /**
     * Takes the document id and the workspace id separately from the descriptor.
     */
    void trash(BTDocumentDescriptor documentDescriptor,
                      String documentId,
                      String workspaceId);

    void setupUnits(BTDocumentDescriptor documentDescriptor);

    void setupProperties(BTDocumentDescriptor documentDescriptor);

    void setupVersions(BTDocumentDescriptor documentDescriptor);

    void setupHistory(BTDocumentDescriptor documentDescriptor);

    void closeDrawer();
}
