package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;

public class SpecExternalReferenceUpdate {

    private final SpecExternalReferences specExternalReferences_;

    public SpecExternalReferenceUpdate(SpecExternalReferences specExternalReferences) {
        this.specExternalReferences_ = specExternalReferences;
    }

    /**
     * The getter name keeps the field's trailing underscore, and callers must use that exact name.
     */
    public SpecExternalReferences getSpecExternalReferences_() {
        return specExternalReferences_;
    }
}
