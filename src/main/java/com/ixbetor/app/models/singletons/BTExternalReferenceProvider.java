/*
 * Keeps the server's external references and the spec's external references, and merges them into
 * one combined set once both are present. Each setter stores its value and rebuilds the merge, so
 * callers may set the two sources in either order. The provider also stores the active element id,
 * which the merge does not use.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class BTExternalReferenceProvider {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same reference state.
     */
    private static BTExternalReferenceProvider ourInstance = new BTExternalReferenceProvider();

    public static BTExternalReferenceProvider getInstance() {
        return ourInstance;
    }

    private String activeElementId;
    private SpecExternalReferences specExternalReferences_;
    private BTExternalReferences externalReferences_;
    private BTExternalReferences combinedExternalReferences_;

    private BTExternalReferenceProvider() {
    }

    public SpecExternalReferences getSpecExternalReferences() {
        return specExternalReferences_;
    }

    public void setSpecExternalReferences(SpecExternalReferences specExternalReferences) {
        specExternalReferences_ = specExternalReferences;
        createCombinedReferences();
    }

    public BTExternalReferences getExternalReferences() {
        return externalReferences_;
    }

    public void setExternalReferences(BTExternalReferences externalReferences) {
        externalReferences_ = externalReferences;
        createCombinedReferences();
        // The posted event carries only the server references passed in, not the merged set;
        // setSpecExternalReferences posts nothing.
        BTApplication.bus.post(new ExternalReferencesUpdate(externalReferences_));
    }

    private void createCombinedReferences() {
        // Until both sources are set, the merge is skipped and any merged set built earlier stays
        // as it was.
        if ((externalReferences_ == null) || (specExternalReferences_ == null)) {
            return;
        }
        // Documents, latest versions and latest revisions are concatenated with the external
        // entries first, then the spec ones.
        combinedExternalReferences_ = new BTExternalReferences();
        combinedExternalReferences_.getDocuments().addAll(externalReferences_.getDocuments());
        combinedExternalReferences_.getDocuments().addAll(specExternalReferences_.getDocuments());
        combinedExternalReferences_.getLatestVersions().addAll(externalReferences_.getLatestVersions());
        combinedExternalReferences_.getLatestVersions().addAll(specExternalReferences_.getLatestVersions());
        combinedExternalReferences_.getLatestRevisions().addAll(externalReferences_.getLatestRevisions());
        combinedExternalReferences_.getLatestRevisions().addAll(specExternalReferences_.getLatestRevisions());
        // Each list is copied into a new ArrayList, so appending spec references below leaves the
        // lists inside externalReferences_ unchanged.
        for (Map.Entry<String, List<BTElementExternalReferences>> refEntry : externalReferences_.getElementExternalReferences().entrySet()) {
            //noinspection ConstantConditions
            combinedExternalReferences_.getElementExternalReferences().put(refEntry.getKey(), new ArrayList<>((Collection<BTElementExternalReferences>) refEntry.getValue()));
        }
        // Only element ids in the external map get entries, and the same spec tool-version
        // references are appended to each one. With two element ids, every spec reference appears
        // in both lists; with none, spec references are not added at all.
        for (List<BTElementExternalReferences> spec : combinedExternalReferences_.getElementExternalReferences().values()) {
            //noinspection ConstantConditions
            List<BTElementExternalReferences> specFromSpec = specExternalReferences_.getElementExternalReferences().getToolVersions();
            for (BTElementExternalReferences reference : specFromSpec) {
                // This sets the flag on the spec's own objects, which are shared with
                // specExternalReferences_ rather than copied.
                reference.setFromSpec(true);
            }
            spec.addAll(specFromSpec);
        }
    }

    public String getActiveElementId() {
        return activeElementId;
    }

    public void setActiveElementId(String activeElementId) {
        this.activeElementId = activeElementId;
    }

    public BTExternalReferences getCombinedExternalReferences() {
        return combinedExternalReferences_;
    }
}
