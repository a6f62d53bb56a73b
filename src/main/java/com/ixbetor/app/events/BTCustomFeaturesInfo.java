/*
 * Sorts a list of feature specs into toolbar, local and linked groups and wraps every spec in a
 * BTCustomFeatureInfo that exposes its link details. The constructor does all the work in one
 * pass. A spec named in the user's favorites or last-used lists is an account feature. Otherwise
 * BTFeatureModel decides whether it is local or linked, and anything else is logged and marked
 * unknown. Each BTCustomFeatureInfo then reads the shared BTExternalReferenceProvider singleton to
 * fill in document, version and descriptor data. The getters return the internal collections
 * themselves, not copies.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.util.BTObjectId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import timber.log.Timber;

/**
 * This class is used to keep track of the feature specs that will be shown in the toolbar,
 * the feature specs that are custom features created local to the document,
 * and the feature specs that belong to external documents (linked custom features)
 */
public class BTCustomFeaturesInfo {

    /**
     * Favorite specs, plus last-used specs when the company features toolbar policy is on; the two
     * type sets below record which of these routes each spec took.
     */
    private final List<BTFeatureSpec> toolbarFeatureSpecs_;
    private final List<BTFeatureSpec> localFeatureSpecs_;
    private final List<BTFeatureSpec> linkedFeatureSpecs_;
    /**
     * One entry per input spec, in input order, including specs classed as unknown.
     */
    private final List<BTExternalLinkInfoProvider> customFeatures_;

    private final Set<BTFullFeatureType> toolbarFeatureSpecTypes_;
    /**
     * Types of toolbar specs that were added only because they were last used under the company
     * policy; isEnterpriseCustomFeature searches only this set.
     */
    private final Set<BTFullFeatureType> toolbarFeatureSpecTypesEnterprise_;

    private final String currentElementId_;

    public BTCustomFeaturesInfo(List<BTFeatureSpec> specs,
                                List<String> userFavorites,
                                List<String> userLastUsed,
                                String currentElementId) {
        toolbarFeatureSpecs_ = new ArrayList<>();
        localFeatureSpecs_ = new ArrayList<>();
        linkedFeatureSpecs_ = new ArrayList<>();

        toolbarFeatureSpecTypes_ = new HashSet<>();
        toolbarFeatureSpecTypesEnterprise_ = new HashSet<>();

        customFeatures_ = new ArrayList<>();
        currentElementId_ = currentElementId;

        for (BTFeatureSpec spec: specs) {
            int customFeatureType;
            // A spec in either user list is classed ACCOUNT even if it joins no list. For example,
            // a last-used spec that is not a favorite, with companyPolicy null, becomes ACCOUNT
            // and is left out of the toolbar, local and linked lists.
            if (isInToolbar(spec, userFavorites) ||  isInToolbar(spec, userLastUsed)) {
                // Add the spec to the toolbar custom features only if show in toolbar was true
                if (isInToolbar(spec, userFavorites)) {
                    // Favorites take precedence, so a spec in both user lists is recorded only in
                    // toolbarFeatureSpecTypes_.
                    toolbarFeatureSpecs_.add(spec);
                    toolbarFeatureSpecTypes_.add(new BTFullFeatureType(spec));
                } else if (BTApplication.companyPolicy != null && BTApplication.companyPolicy.isUseCompanyFeaturesToolbar()) {
                    // Reached only for a last-used spec that is not a favorite, and only when the
                    // company policy enables the company features toolbar.
                    toolbarFeatureSpecs_.add(spec);
                    toolbarFeatureSpecTypesEnterprise_.add(new BTFullFeatureType(spec));
                }
                customFeatureType = BTCustomFeatureInfo.ACCOUNT;
            } else if (BTFeatureModel.isLocalFeatureSpec(spec)){
                // If it is not a used feature OR a favorite
                // check to see if it is a local feature
                customFeatureType = BTCustomFeatureInfo.ELEMENT_LOCAL;
                localFeatureSpecs_.add(spec);
            } else if (BTFeatureModel.isLinkedFeatureSpec(spec)){
                customFeatureType = BTCustomFeatureInfo.ELEMENT_EXTERNAL;
                linkedFeatureSpecs_.add(spec);
            } else {
                // A spec that fits no category is still wrapped below, as UNKNOWN, after its
                // namespace is reported to crash logging.
                String message = "Received a feature spec that contains an invalid namespace: " +
                        spec.getNamespace();
                CrashlyticsUtils.logException(new Throwable(message));
                customFeatureType = BTCustomFeatureInfo.UNKNOWN;
            }
            customFeatures_.add(new BTCustomFeatureInfo(spec, currentElementId_, customFeatureType));
        }
    }

    /**
     * Matches on the end of each namespace, so any namespace that ends with featureName counts. A
     * spec that reached the toolbar as a favorite is never found here. Returns false when the
     * enterprise set is empty.
     */
    public boolean isEnterpriseCustomFeature(String featureName) {
        for (BTFullFeatureType feature: toolbarFeatureSpecTypesEnterprise_) {
            if (feature.getNameSpace().endsWith(featureName)) {
                return true;
            }
        }
        return false;
    }

    public List<BTExternalLinkInfoProvider> getCustomFeatures() {
        return customFeatures_;
    }

    /**
     * Compares the spec's BTFullFeatureType string, the same value getSpecSignature returns,
     * against the list entries by exact equality.
     */
    private boolean isInToolbar(BTFeatureSpec spec, List<String> toolbarFeatures) {
        BTFullFeatureType fullFeatureType = new BTFullFeatureType(spec);
        String specName = fullFeatureType.toString();
        if (toolbarFeatures.contains(specName)) {
            return true;
        }
        return false;
    }

    public List<BTFeatureSpec> getToolbarFeatureSpecs() {
        return toolbarFeatureSpecs_;
    }

    public List<BTFeatureSpec> getLocalFeatureSpecs() {
        return localFeatureSpecs_;
    }

    public List<BTFeatureSpec> getLinkedFeatureSpecs() {
        return linkedFeatureSpecs_;
    }

    public Set<BTFullFeatureType> getToolbarFeatureSpecTypes() {
        return toolbarFeatureSpecTypes_;
    }

    public Set<BTFullFeatureType> getToolbarFeatureSpecTypesEnterprise() {
        return toolbarFeatureSpecTypesEnterprise_;
    }

    /**
     * This class contains all the information for a custom feature including information about
     * the document the feature comes from.  This class can be used to show the help view of a
     * custom FS feature.
     */
    public static class BTCustomFeatureInfo implements BTExternalLinkInfoProvider {

        /**
         * Annotation with SOURCE retention that marks ints meant to hold the constants below; it
         * has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface CustomFeatureType {}

        /**
         * Classification codes set by the outer constructor; getType translates them into
         * different return values.
         */
        public static final int ACCOUNT = 0;
        public static final int ELEMENT_EXTERNAL = 1;
        public static final int ELEMENT_LOCAL = 2;
        public static final int UNKNOWN = -1;

        private final BTFeatureSpec spec_;
        private final BTFullFeatureType fullFeatureType_;

        // True if the document is linked, false if the document is in the same part studio
        private boolean isExternal_;
        /**
         * These link fields and the three below stay null unless the constructor finds element
         * references and the spec matches the linked pattern.
         */
        private String documentId_;
        private String documentVersionId_;
        private String elementId_;
        private String currentVersionName_;
        private BTVersionInfo versionInfo_;
        private BTDocumentDescriptor documentDescriptor_;
        private @CustomFeatureType int customFeatureType_;

        /**
         * Chooses where to read references from by type. ACCOUNT reads the spec-level tool
         * versions, and ELEMENT_EXTERNAL reads the references stored under the current element id.
         * ELEMENT_LOCAL and UNKNOWN read nothing, so they can never become external.
         */
        public BTCustomFeatureInfo(BTFeatureSpec spec, String currentElementId, int customFeatureType) {
            spec_ = spec;
            fullFeatureType_ = new BTFullFeatureType(spec);
            if (customFeatureType == UNKNOWN) {
                // The unknown type is reported but still stored, so the object is built without
                // link data.
                Timber.wtf("Unknown custom feature");
            }
            customFeatureType_  = customFeatureType;

            BTExternalReferenceProvider referenceProvider = BTExternalReferenceProvider.getInstance();
            List<BTDocumentDescriptorImpl> documentDescriptors = null;
            List<BTElementExternalReferences> elementReferences = null;
            List<BTWorkspaceInfo> latestVersions = null;
            switch (customFeatureType_) {
                case ACCOUNT:
                    SpecExternalReferences references = referenceProvider.getSpecExternalReferences();
                    if (references != null) {
                        documentDescriptors = references.getDocuments();
                        elementReferences = references.getElementExternalReferences().getToolVersions();
                        latestVersions = references.getLatestVersions();
                    }
                    break;
                case ELEMENT_EXTERNAL:
                    BTExternalReferences externalReferences = referenceProvider.getExternalReferences();
                    if (externalReferences != null) {
                        documentDescriptors = externalReferences.getDocuments();
                        // Raw cast: the value stored for the current element is used as the
                        // element reference list; if it is null the feature stays non-external.
                        elementReferences = (List) externalReferences.getElementExternalReferences().get(currentElementId);
                        latestVersions = externalReferences.getLatestVersions();
                    }
                    break;
                case ELEMENT_LOCAL:
                    break;  // No update available for local custom features
            }
            // Needs both references and a linked-pattern namespace. Regex groups 1, 2 and 3 then
            // become the document, version and element ids.
            if (elementReferences != null && BTFeatureModel.isLinkedFeatureSpec(spec)) {
                isExternal_ = true;
                Matcher matcher = BTFeatureModel.LINKED_FEATURE_SPEC_REGEX.matcher(spec.getNamespace());
                matcher.matches();
                documentId_ = matcher.group(1);
                documentVersionId_ = matcher.group(2);
                elementId_ = matcher.group(3);
                // Finds the current version name by matching a reference id against the version id
                // just parsed from the namespace. Each of the three loops keeps its first match
                // and leaves its field null when nothing matches.
                for (BTElementExternalReferences elementReference : elementReferences) {
                    if (elementReference.getId().equals(getLinkedDocumentVersionId())) {
                        currentVersionName_ = elementReference.getName();
                        break;
                    }
                }
                for (BTWorkspaceInfo latestVersion : latestVersions) {
                    if (latestVersion.getDocumentId().equals(documentId_)) {
                        // Casts the matching workspace entry to BTVersionInfo so the
                        // latest-version getters can read its name and id.
                        versionInfo_ = (BTVersionInfo) latestVersion;
                        break;
                    }
                }
                // Supplies the descriptor that getLinkedDocumentName, getLinkedDocumentOwner and
                // isUsingManagedWorkflow read; each of them falls back to null or false when none
                // was found.
                for (BTDocumentDescriptorImpl documentDescriptor : documentDescriptors) {
                    if (documentDescriptor.getId().equals(documentId_)) {
                        documentDescriptor_ = documentDescriptor;
                        break;
                    }
                }
            }
        }

        @Override
        public boolean isExternal() {
            return isExternal_;
        }

        @Override
        public String getLinkedDocumentId() {
            return documentId_;
        }

        @Override
        public String getLinkedDocumentVersionId() {
            return documentVersionId_;
        }

        @Override
        public String getLinkedElementId() {
            return elementId_;
        }

        @Override
        public int getLinkedElementType() {
            // Returns the part studio type's ordinal for every feature, linked or not.
            return GBTElementType.PARTSTUDIO.ordinal();
        }

        @Override
        public String getLinkedDocumentName() {
            return documentDescriptor_ == null ? null : documentDescriptor_.getName();
        }

        @Override
        public String getLinkedDocumentOwner() {
            Owner owner = documentDescriptor_ != null ? documentDescriptor_.getOwner() : null;
            return owner != null ? owner.getId() : null;
        }

        @Override
        public String getCurrentVersionName() {
            return currentVersionName_;
        }

        @Override
        public String getLatestVersionName() {
            return versionInfo_ == null ? null : versionInfo_.getName();
        }

        @Override
        public String getLatestVersionID() {
            return versionInfo_ == null ? null : versionInfo_.getId();
        }

        @Override
        public String getLatestDocumentID() {
            // Returns an empty string instead of null when no latest version was found, unlike the
            // name and id getters above.
            return versionInfo_ != null ? versionInfo_.getDocumentId() : "";
        }

        @Override
        public String getLatestElementID() {
            // Latest element and revision ids are not tracked, so they are empty strings.
            return "";
        }

        @Override
        public String getLatestRevisionID() {
            return "";
        }

        @Override
        public String getSpecSignature() {
            return fullFeatureType_.toString();
        }

        @Override
        public int getType() {
            // The returned numbers are not the classification constants. ACCOUNT (0) reports 3,
            // and ELEMENT_EXTERNAL (1) reports 1.
            switch (customFeatureType_) {
                case ACCOUNT:
                    return 3;
                case ELEMENT_EXTERNAL:
                    return 1;
                default:
                    // Local and unknown custom features have no external link type
                    return -1;
            }
        }

        @Override
        public String getPartNumber() {
            // No part number is tracked for custom features, so this is always an empty string.
            return "";
        }

        @Override
        public boolean isUsingManagedWorkflow() {
            return documentDescriptor_ != null && documentDescriptor_.isUsingManagedWorkflow();
        }

        @Override
        public String getNodeId() {
            // Custom features carry no node, so both node getters return null.
            return null;
        }

        @Override
        public BTObjectId getNodeIdRaw() {
            return null;
        }

        @Override
        public boolean isRevision() {
            // Always false, since no revision data is kept for custom features.
            return false;
        }
    }

}
