/*
 * Carries an external-references response: one ElementExternalReferences object plus lists of
 * latest versions, latest revisions and document descriptors. The three lists start empty, while
 * elementExternalReferences stays null until setElementExternalReferences runs. Unlike
 * BTExternalReferences, it keeps the references as a single object rather than a map keyed by
 * element id, and it has no lookup or selection logic.
 */
package com.ixbetor.app.rest.data.externalreferences;

import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;

import java.util.ArrayList;
import java.util.List;

public class SpecExternalReferences {

    private ElementExternalReferences elementExternalReferences;

    private List<BTWorkspaceInfo> latestVersions = new ArrayList<BTWorkspaceInfo>();
    private List<BTPartReleasePackage> latestRevisions = new ArrayList<BTPartReleasePackage>();
    private List<BTDocumentDescriptorImpl> documents = new ArrayList<BTDocumentDescriptorImpl>();

    public ElementExternalReferences getElementExternalReferences() {
        return elementExternalReferences;
    }

    public void setElementExternalReferences(ElementExternalReferences elementExternalReferences) {
        this.elementExternalReferences = elementExternalReferences;
    }

    public List<BTPartReleasePackage> getLatestRevisions() {
        return latestRevisions;
    }

    public void setLatestRevisions(List<BTPartReleasePackage> latestRevisions) {
        this.latestRevisions = latestRevisions;
    }

    public List<BTWorkspaceInfo> getLatestVersions() {
        return latestVersions;
    }

    public List<BTDocumentDescriptorImpl> getDocuments() {
        return documents;
    }
}
