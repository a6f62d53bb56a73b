/*
 * Wraps one external references object, set in the constructor and returned by the only getter,
 * with no way to replace it afterwards.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;

public class ExternalReferencesUpdate {

    private BTExternalReferences externalReferences_;

    public ExternalReferencesUpdate(BTExternalReferences refs) {
        externalReferences_ = refs;
    }

    public BTExternalReferences getExternalReferences() {
        return externalReferences_;
    }
}
