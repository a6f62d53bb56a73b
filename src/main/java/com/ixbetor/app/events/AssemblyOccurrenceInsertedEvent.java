package com.ixbetor.app.events;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;

/**
 * Broadcast once we have determined an occurrence has been successfully inserted into re ordering
 * in progress.
 */
public class AssemblyOccurrenceInsertedEvent {

    /**
     * The response that came from the insert request
     */
    private BTUiAssemblyInsertOccurrenceResponse response_;

    /**
     * The insertable display this inserted instance corresponds to.
     */
    private BTInsertableDisplay insertableDisplay_;

    /**
     * The revision ID of the assembly when we went to reorder this new occurrence
     */
    private String revisionId_;

    /**
     * All fields start null, so any getter returns null if the sender never called its setter
     * before posting.
     */
    public AssemblyOccurrenceInsertedEvent() {
        // Empty constructor
    }

    public BTUiAssemblyInsertOccurrenceResponse getResponse() {
        return response_;
    }

    public void setResponse(BTUiAssemblyInsertOccurrenceResponse response) {
        response_ = response;
    }

    public BTInsertableDisplay getInsertableDisplay() {
        return insertableDisplay_;
    }

    public void setInsertableDisplay(BTInsertableDisplay insertableDisplay) {
        insertableDisplay_ = insertableDisplay;
    }

    public String getRevisionId() {
        return revisionId_;
    }

    /**
     * Holds the revision as the sender set it; this class never compares it with any later
     * revision.
     */
    public void setRevisionId(String revisionId) {
        revisionId_ = revisionId;
    }
}
