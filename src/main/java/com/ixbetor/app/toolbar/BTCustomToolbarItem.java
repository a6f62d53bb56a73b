/*
 * Represents a toolbar entry for a custom feature spec and reports link details when that spec
 * comes from another document. The constructor derives the type name and an id. When the namespace
 * matches the linked-spec pattern and the current element has external references, it also parses
 * the linked document, version and element ids. Link details such as document name, owner and
 * version names are read lazily. Each of those getters calls the refresh method, which rebuilds
 * cached version and document info only when the singleton provider hands back a different
 * combined-references object.
 */
package com.ixbetor.app.toolbar;

import android.text.TextUtils;

import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.List;
import java.util.regex.Matcher;

public class BTCustomToolbarItem extends BTToolbarItem implements BTToolbarFeature, BTExternalLinkInfoProvider {
    private final BTFeatureSpec featureSpec_;
    private boolean isBeingRemoved_;
    private BTExternalReferences externalReferences_;
    private final BTFullFeatureType fullFeatureType_;
    private final String featureTypeName_;
    private final boolean isLinkedFeatureSpec_;
    private final int externalLinkType_;
    private final int id_;
    private String currentElementId;
    private boolean isOutOfDate_;
    private boolean canBeRemoved_ = true;
    private boolean isEnterpriseCustomFeature_ = false;

    //Values only relevant to linked features
    private String documentId_;
    private String documentVersionId_;
    private String elementId_;

    //Document info, currentVersion info, and latest version info for the linked feature using this toolbar item
    private String currentVersionName_;
    private BTVersionInfo versionInfo_;
    private BTDocumentDescriptor documentDescriptor_;

    public BTCustomToolbarItem(BTFeatureSpec featureSpec, String currentElementId, int externalLinkType, boolean canBeRemoved, boolean isEnterpriseCustomFeature) {
        this.featureTypeName_ = featureSpec.getFeatureTypeName();
        this.fullFeatureType_ = new BTFullFeatureType(featureSpec);
        // The id is the hash of the full feature type, so two items built from equal full types
        // get the same id.
        this.id_ = getFullFeatureType().hashCode();
        this.isLinkedFeatureSpec_ = BTFeatureModel.isLinkedFeatureSpec(featureSpec);
        this.currentElementId = currentElementId;
        this.featureSpec_ = featureSpec;
        this.externalLinkType_ = externalLinkType;
        // Must run after featureSpec_ and currentElementId are assigned, because it reads both.
        this.createExternalImportValues();
        this.canBeRemoved_ = canBeRemoved;
        this.isEnterpriseCustomFeature_ = isEnterpriseCustomFeature;
    }

    /**
     * Builds up to two letters: one word gives its first two characters ("Fillet" gives "Fi"), and
     * several words give their initials ("Spur Gear Pair" gives "SG").
     */
    public static String getIconAbbreviationForFeatureName(String featureName){
        String[] simpleNames = TextUtils.split(featureName, "\\s+");

        // An empty name splits to an empty array, giving an empty abbreviation.
        if (simpleNames.length == 0){
            return "";
        }
        else if (simpleNames.length == 1){
            // Math.min keeps a one-character word such as "A" from overrunning substring.
            return simpleNames[0].substring(0, Math.min(2, simpleNames[0].length()));
        }
        else{
            String retVal = "";

            for(String name : simpleNames){
                // Leading whitespace yields an empty first token (" Spur Gear" splits to "",
                // "Spur", "Gear"), which is skipped so the result is still "SG".
                if (name.isEmpty()){
                    continue;
                }
                retVal += name.substring(0, 1);

                if (retVal.length() >= 2){
                    break;
                }
            }

            return retVal;
        }
    }

    public String getIconAbbreviation(){
        return BTCustomToolbarItem.getIconAbbreviationForFeatureName(featureTypeName_);
    }

    /**
     * Fills the linked ids only when the spec is linked and the current element has an entry in
     * the combined references. Otherwise the ids stay null, and the getters below return null.
     */
    private void createExternalImportValues() {
        final BTExternalReferences combinedExRef = BTExternalReferenceProvider.getInstance().getCombinedExternalReferences();
        List<BTElementExternalReferences> elemRefList = (combinedExRef != null)
                ? combinedExRef.getElementExternalReferences().get(currentElementId) : null;

        if (BTFeatureModel.isLinkedFeatureSpec(featureSpec_) && elemRefList != null) {
            final Matcher matcher = BTFeatureModel.LINKED_FEATURE_SPEC_REGEX.matcher(featureSpec_.getNamespace());
            // matches() performs the match that the following group() calls read. Groups 1 to 3
            // are the document, version and element ids.
            matcher.matches();
            this.documentId_ = matcher.group(1);
            this.documentVersionId_ = matcher.group(2);
            this.elementId_ = matcher.group(3);
        }
    }

    @Override
    public BTFullFeatureType getFullFeatureType()
    {
        return fullFeatureType_;
    }

    public String getFeatureTypeName()
    {
        return featureTypeName_;
    }

    @Override
    public int getId() {
        return id_;
    }

    /**
     * Refreshes first so externalReferences_ is the provider's current set. It then passes this
     * element's reference list, or null, to the out-of-date check.
     */
    public boolean isOutOfDate(){
        refreshExternalLinkInfoProviderValues();
        List<BTElementExternalReferences> elemRefList = (externalReferences_ != null)
                ? externalReferences_.getElementExternalReferences().get(currentElementId) : null;
        isOutOfDate_ = BTFeatureModel.isSpecOutOfDate(featureSpec_, elemRefList, true);
        return isOutOfDate_;
    }

    @Override
    public boolean isExternal() { return BTFeatureModel.LINKED_FEATURE_SPEC_REGEX.matcher(featureSpec_.getNamespace()).find(); }

    @Override
    public String getLinkedDocumentId() { return documentId_; }

    @Override
    public String getLinkedDocumentVersionId() { return documentVersionId_; }

    @Override
    public String getLinkedElementId() { return elementId_; }

    /**
     * Linked custom features are always reported as Part Studio elements.
     */
    @Override
    public int getLinkedElementType() { return GBTElementType.PARTSTUDIO.ordinal(); }

    public boolean canBeRemoved() {
        return canBeRemoved_;
    }

    public boolean isEnterpriseCustomFeature() {
        return isEnterpriseCustomFeature_;
    }

    //Should be called whenever an external link provider value is accessed
    private void refreshExternalLinkInfoProviderValues(){
        //If the existing combined references are up to date with the reference provider's
        //then no need to refresh values
        if (externalReferences_ != null &&
                externalReferences_ == BTExternalReferenceProvider.getInstance().getCombinedExternalReferences()) {
            return;
        }

        //Otherwise, reset the values
        currentVersionName_ = null;
        versionInfo_ = null;
        documentDescriptor_ = null;

        externalReferences_ = BTExternalReferenceProvider.getInstance().getCombinedExternalReferences();
        if(externalReferences_ == null) {
            return;
        }

        BTElementExternalReferences currentExternalReference =
                externalReferences_.getElementExternalReferences(currentElementId, getLinkedDocumentVersionId());
        currentVersionName_ = (currentExternalReference != null) ? currentExternalReference.getName() : null;

        versionInfo_ = externalReferences_.getLatestVersionById(getLinkedDocumentId(),
                getLinkedDocumentVersionId());
        // Order matters: versionInfo_ must be set before this line, because getLatestVersionID
        // reads it. That nested refresh returns early because externalReferences_ already holds
        // the provider's object.
        documentDescriptor_ = externalReferences_.getDocumentById(getLatestVersionID());
    }

    @Override
    public String getLinkedDocumentName() {
        refreshExternalLinkInfoProviderValues();
        return (documentDescriptor_ == null) ? null : documentDescriptor_.getName();
    }

    @Override
    public String getLinkedDocumentOwner() {
        refreshExternalLinkInfoProviderValues();

        Owner owner = (documentDescriptor_ != null) ? documentDescriptor_.getOwner() : null;
        return (owner != null) ? owner.getId() : null;
    }

    @Override
    public String getCurrentVersionName() {
        refreshExternalLinkInfoProviderValues();
        return currentVersionName_;
    }

    @Override
    public String getLatestVersionName() {
        refreshExternalLinkInfoProviderValues();
        return (versionInfo_ == null) ? null : versionInfo_.getName();
    }

    @Override
    public String getLatestVersionID() {
        refreshExternalLinkInfoProviderValues();
        return (versionInfo_ == null) ? null : versionInfo_.getId();
    }

    @Override
    public String getLatestDocumentID() {
        refreshExternalLinkInfoProviderValues();
        // Unlike the neighbouring getters, this falls back to an empty string rather than null.
        return (versionInfo_ != null) ? versionInfo_.getDocumentId() : "";
    }

    @Override
    public String getLatestElementID() {
        refreshExternalLinkInfoProviderValues();
        return "";
    }

    @Override
    public String getLatestRevisionID() {
        return "";
    }

    @Override
    public String getSpecSignature() {
        // For example, namespace "ns" and feature type "gear" give "ns::gear".
        return featureSpec_.getNamespace() + "::" + featureSpec_.getFeatureType();
    }

    @Override
    public int getType() {
        return externalLinkType_;
    }

    public boolean isBeingRemoved() {
        return isBeingRemoved_;
    }

    /**
     * Only stored here and read back through isBeingRemoved.
     */
    public void setIsBeingRemoved(boolean isBeingRemoved) {
        isBeingRemoved_ = isBeingRemoved;
    }

    @Override
    public String getPartNumber() {
        return "";
    }

    @Override
    public boolean isUsingManagedWorkflow(){
        // Does not refresh, so it reads whatever descriptor the last refreshing getter cached and
        // stays false before any refresh.
        return documentDescriptor_ != null && documentDescriptor_.isUsingManagedWorkflow();
    }

    @Override
    public String getNodeId() {
        return null;
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        return null;
    }

    @Override
    public boolean isRevision() {
        return false;
    }

}
