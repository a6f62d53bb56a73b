/*
 * Carries one spec external references object in a final field, so the reference cannot be swapped
 * after construction; receivers read it through the single getter.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;

public class SpecExternalReferenceUpdate {

    private final SpecExternalReferences specExternalReferences_;

    public SpecExternalReferenceUpdate(SpecExternalReferences specExternalReferences) {
        this.specExternalReferences_ = specExternalReferences;
    }

    public SpecExternalReferences getSpecExternalReferences() {
        return specExternalReferences_;
    }
}
