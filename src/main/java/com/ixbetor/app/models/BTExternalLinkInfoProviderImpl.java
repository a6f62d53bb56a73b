/*
 * Answers link questions about a sketch's imported blob reference: which document, version and
 * element it points to, and whether a newer version or revision exists. Linked ids and the
 * looked-up version, revision and document details are cached. refreshExternalImportValues
 * recomputes them whenever the shared external-reference provider hands out a different combined
 * object. When the parameter blob reference carries a non-empty revision, answers come from the
 * revision package found by part number; otherwise they come from the latest version info. Some
 * getters refresh first and others read the cache as it stands.
 */
package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.serialize.bsedit.BTMParameterBlobReference;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.util.BTObjectId;

public class BTExternalLinkInfoProviderImpl implements BTExternalLinkInfoProvider {
    private transient BTDocumentElementService service_;

    // The external reference info is only needed for determining if a sketch's document/version has changed
    private transient BTExternalReferences externalReferences_;
    /**
     * Copied from the import path during a refresh; null until a refresh finds an external path
     * and loaded references.
     */
    private String linkedDocumentId_;
    private String linkedDocumentVersionId_;
    private String linkedElementId_;
    private BTImportPath importPath_;
    private BTVersionInfo versionInfo_;
    /**
     * Holds the part number in revision mode, otherwise the referenced element's name for the
     * linked version.
     */
    private String currentVersionName_;
    private BTDocumentDescriptor documentDescriptor_;
    private BTPartReleasePackage revisionInfo_;
    /**
     * Transient, like the service and references fields, so Java serialization skips it.
     */
    private transient BTSketchModel sketchModel_;
    private BTMParameterBlobReference parameterBlobReference_;

    BTExternalLinkInfoProviderImpl(BTDocumentElementService service, BTImportPath importPath, BTSketchModel sketchModel,
            BTMParameterBlobReference parameterBlobReference) {
        this.service_ = service;
        this.importPath_ = importPath;
        this.sketchModel_ = sketchModel;
        this.parameterBlobReference_ = parameterBlobReference;
    }

    @Override
    public boolean isExternal() {
        // False when there is no import path.
        return importPath_ == null ? false :importPath_.isExternal();
    }

    @Override
    public String getLinkedDocumentId() {
        return linkedDocumentId_;
    }

    @Override
    public String getLinkedDocumentVersionId() {
        return linkedDocumentVersionId_;
    }

    @Override
    public String getLinkedElementId() {
        return linkedElementId_;
    }

    @Override
    public int getLinkedElementType() {
        // Always the BLOB element type's ordinal.
        return GBTElementType.BLOB.ordinal();
    }

    @Override
    public String getNodeId() {
        // Read from the sketch's message object, so sketchModel_ must be non-null.
        return sketchModel_.messageObject_.getNodeId();
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        return sketchModel_.messageObject_.getNodeIdRaw();
    }

    private void refreshExternalImportValues() {
        // Compared by reference: a new combined object triggers recomputation, while changes
        // inside the same object do not. While the provider returns null the test passes on every
        // call and nothing is filled.
        if (this.externalReferences_ == null || externalReferences_ != BTExternalReferenceProvider.getInstance().getCombinedExternalReferences()) {
            this.externalReferences_ = BTExternalReferenceProvider.getInstance().getCombinedExternalReferences();
            // The linked ids are set only for an external path and are not cleared otherwise, so
            // earlier values persist.
            if (importPath_ != null && importPath_.isExternal() && externalReferences_ != null) {
                linkedDocumentId_ = importPath_.getDocumentId();
                linkedDocumentVersionId_ = importPath_.getVersionId();
                linkedElementId_ = importPath_.getElementId();
            }
            // Guarded by linkedDocumentId_, which implies importPath_ was non-null when the ids
            // were copied.
            if (linkedDocumentId_ != null && externalReferences_ != null) {
                BTElementExternalReferences currentElement = externalReferences_.getElementExternalReferences(importPath_.getElementId(), getLinkedDocumentVersionId());
                if (isRevision()) {
                    // In revision mode the stored version name is the part number.
                    currentVersionName_ = getPartNumber();
                } else {
                    currentVersionName_ = currentElement == null ? null : currentElement.getName();
                }
                versionInfo_ = externalReferences_.getLatestVersionById(linkedDocumentId_, linkedDocumentVersionId_);
                // Looked up by part number even outside revision mode, where getPartNumber can
                // return null.
                revisionInfo_ = externalReferences_.getLatestRevisionById(getPartNumber());
                documentDescriptor_ = externalReferences_.getDocumentById(linkedDocumentId_);
            }
        }
    }

    @Override
    public String getLinkedDocumentName() {
        // Each refreshing getter returns null or an empty string while references are unavailable.
        refreshExternalImportValues();
        return documentDescriptor_ == null ? null : documentDescriptor_.getName();
    }

    @Override
    public String getLinkedDocumentOwner() {
        refreshExternalImportValues();
        Owner owner = documentDescriptor_ != null ? documentDescriptor_.getOwner() : null;
        return owner != null ? owner.getId() : null;
    }

    @Override
    public String getCurrentVersionName() {
        refreshExternalImportValues();
        if (isRevision()) {
            // Revision mode reads the revision from the sketch model instead of the cached name.
            return sketchModel_.getRevision();
        } else {
            return currentVersionName_;
        }
    }


    @Override
    public String getLatestVersionName() {
        refreshExternalImportValues();
        if (isRevision()) {
            // Empty string, not null, when nothing was found.
            return revisionInfo_ != null ? revisionInfo_.getRevision() : "";
        } else {
            return versionInfo_ != null ? versionInfo_.getName() : "";
        }
    }

    @Override
    public String getLatestVersionID() {
        refreshExternalImportValues();
        if (isRevision()) {
            return revisionInfo_ != null ? revisionInfo_.getVersionId() : "";
        } else {
            return versionInfo_ != null ? versionInfo_.getId() : "";
        }
    }

    @Override
    public String getLatestDocumentID() {
        // Does not refresh, so the result reflects the last refreshing getter; before any, the
        // cached info is null and "" is returned.
        if (isRevision()) {
            return revisionInfo_ != null ? revisionInfo_.getDocumentId() : "";
        } else {
            return versionInfo_ != null ? versionInfo_.getDocumentId() : "";
        }

    }

    @Override
    public String getLatestElementID() {
        if (isRevision()) {
            return revisionInfo_ != null ? revisionInfo_.getElementId() : "";
        } else {
            // Outside revision mode there is no element id to report.
            return "";
        }
    }

    @Override
    public String getLatestRevisionID() {
        if (isRevision()) {
            return revisionInfo_ != null ? revisionInfo_.getId() : "";
        } else {
            return "";
        }

    }

    @Override
    public boolean isUsingManagedWorkflow() {
        // Reads the cached descriptor without refreshing; false until one has been loaded.
        return documentDescriptor_ != null && documentDescriptor_.isUsingManagedWorkflow();
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getSpecSignature() {
        // The signature is the sketch's full feature type rendered as text.
        return sketchModel_.getFullFeatureType().toString();
    }

    @Override
    public boolean isRevision() {
        // parameterBlobReference_ must be non-null. Revision mode needs revision data with a
        // non-empty revision string; data with an empty revision counts as version mode.
        BTRevisionCustomData revState = parameterBlobReference_.getRevisionData();
        return revState != null && !TextUtils.isEmpty(revState.getRevision());
    }

    @Override
    public String getPartNumber() {
        // Returns the part number whenever revision data exists, even when isRevision is false.
        if (parameterBlobReference_.getRevisionData() != null) {
            return parameterBlobReference_.getRevisionData().getPartNumber();
        }
        return null;
    }
}
