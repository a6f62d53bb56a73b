/*
 * Represents a parametric Part Studio instance as an expandable node in the assembly display tree.
 * It fills the shared instance item from a tree node and answers external-link queries about the
 * document, version or revision the instance points at. Those answers come from a cache: each link
 * getter first calls refreshExternalLinkInfoProviderValues, which rebuilds the version name,
 * latest version or revision info and document descriptor whenever the singleton provider hands
 * out a different external references object. The inherited isRevision choice decides whether
 * revision or version data is reported. The node also decides which tree operations it permits
 * (suppress, delete, reorder, isolate, export) from its parent and top-level flags.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.BTParametricPartStudioInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

public class BTParametricPartStudioNode extends BTExpandableNode implements BTExternalLinkInfoProvider {

	/**
	 * Holds the last value getParametricPSInstance saw, so it keeps returning that instance if
	 * getNode later yields a different type.
	 */
	private BTParametricPartStudioInstance parametricPSNode_;
	/**
	 * This field and the next three form one cache; the refresh clears all four together and
	 * refills them from externalReferences_, and each stays null when no match is found.
	 */
	private BTWorkspaceInfo versionInfo_;
	private BTPartReleasePackage revisionInfo_;
	private String currentVersionName_;
	private BTDocumentDescriptor documentDescriptor_;
	/**
	 * The provider snapshot the cache was built from; it is compared by identity, so a replaced
	 * object triggers a rebuild, and setting it to null forces one.
	 */
	private BTExternalReferences externalReferences_;

    public BTParametricPartStudioNode(final String nodeId, final BTAssemblyTreeParametricInstance instance) {
        super(nodeId, instance, true);
    }

    @Override
    public void setInstanceItem(final String itemName, final BTAssemblyTreeNode node, boolean suppressed) {
        // Expects node to be a BTAssemblyTreeParametricInstance; the casts below throw
        // ClassCastException for any other tree node type.
        instanceItem.setInstanceItemDetails(itemName, node);
        instanceItem.setIsPart(false);
        instanceItem.setIsAssembly(false);
        instanceItem.setCanCreateDrawingFrom(false);
        instanceItem.setParametricInstance(true);
        instanceItem.setFeatureId(((BTAssemblyTreeParametricInstance) node).getFeatureId());
        instanceItem.setIsSuppressed(node.getSuppressed());
        instanceItem.setIsInstanceError(node.getStatus());
        instanceItem.setNodeStatus(node.getStatus());
        instanceItem.setSuppressionConfigured(false);

        // The element, microversion, version and document ids come from the instance's reference
        // data; the getLinked* getters read these values back.
        instanceItem.setElementId(((BTAssemblyTreeParametricInstance) node).getReferenceData().getElementId());
        instanceItem.setMicroversionId(((BTAssemblyTreeParametricInstance) node).getReferenceData().getMicroversionId());

        instanceItem.getInstanceExternalReferenceInfo().setHasExternalReferences(false);
        instanceItem.setDocumentVersionId(((BTAssemblyTreeParametricInstance) node).getReferenceData().getVersionId());
        instanceItem.setDocumentId(((BTAssemblyTreeParametricInstance) node).getReferenceData().getDocumentId());
    }

    @Override
    public boolean isInstanceError() {
        // Counts as an error only when a regen message exists and the status is not OK; a non-OK
        // status with an empty message returns false.
        return !TextUtils.isEmpty(instanceItem.getRegenErrorMsg()) &&
               instanceItem.getHasRegenError() != GBTNodeStatusType.OK;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @Override
    public boolean supportsRename() {
        return false;
    }

    @Override
    public boolean supportsSwitch() {
        return true;
    }

    @Override
    public boolean supportsMove() {
        return true;
    }

    @Override
    public String getLinkedDocumentId() {
        return instanceItem.getDocumentId();
    }

    @Override
    public String getLinkedDocumentVersionId() {
        return instanceItem.getDocumentVersionId();
    }

    @Override
    public String getLinkedElementId() {
        return instanceItem.getElementId();
    }

    @Override
    public int getLinkedElementType() {
        return GBTElementType.PARTSTUDIO.ordinal();
    }

    @Override
    public String getNodeId() {
        return instanceItem.getNodeId();
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        // Parses the node id string again on every call.
        return BTObjectId.fromString(getNodeId());
    }

    private void refreshExternalLinkInfoProviderValues() {
        // Reference inequality, not equals: an equal but newly fetched references object still
        // causes a full rebuild.
        if (externalReferences_ == null ||
            externalReferences_ != BTExternalReferenceProvider.getInstance().getExternalReferences()) {
            externalReferences_ = BTExternalReferenceProvider.getInstance().getExternalReferences();
            // Reset first so values from an older snapshot never survive; if this element has no
            // references entry, all four stay null.
            currentVersionName_ = null;
            versionInfo_ = null;
            revisionInfo_ = null;
            documentDescriptor_ = null;
            if (externalReferences_ != null && externalReferences_.getElementExternalReferences() != null &&
                externalReferences_.getElementExternalReferences().get(documentElementId_) != null) {
                // In revision mode the name comes from the instance's custom data; otherwise it is
                // the name of the element reference whose id equals the stored version id, and
                // without a break the last match wins.
                if (isRevision()) {
                    currentVersionName_ = getRevision();
                }
                else {
                    for (BTElementExternalReferences element : externalReferences_.getElementExternalReferences().get(documentElementId_)) {
                        if (instanceItem.getDocumentVersionId() != null &&
                            element.getId().equals(instanceItem.getDocumentVersionId())) {
                            currentVersionName_ = element.getName();
                        }
                    }
                }
                // Both lookups always run; only the descriptor search below depends on the mode,
                // matching documents by the document id of the revision or the version.
                versionInfo_ = externalReferences_.getLatestVersionById(getLinkedDocumentId(), getLinkedDocumentVersionId());
                revisionInfo_ = externalReferences_.getLatestRevisionById(getPartNumber());
                if (isRevision()) {
                    if (revisionInfo_ != null) {
                        // Takes the first document whose id equals the revision's document id;
                        // with no match the descriptor stays null.
                        for (BTDocumentDescriptorImpl document : externalReferences_.getDocuments()) {
                            if (document.getId().equals(revisionInfo_.getDocumentId())) {
                                documentDescriptor_ = document;
                                break;
                            }
                        }
                    }
                }
                else {
                    if (versionInfo_ != null) {
                        for (BTDocumentDescriptorImpl document : externalReferences_.getDocuments()) {
                            if (document.getId().equals(versionInfo_.getDocumentId())) {
                                documentDescriptor_ = document;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public BTParametricPartStudioInstance getParametricPSInstance() {
        // If the node is not of this type, the previous cached value is returned, which may be
        // null.
        if (getNode() instanceof BTParametricPartStudioInstance) {
            parametricPSNode_ = (BTParametricPartStudioInstance) getNode();
        }
        return parametricPSNode_;
    }

    public String getRevision() {
        BTParametricPartStudioInstance parametricPSInstance = getParametricPSInstance();
        // Requires getParametricPSInstance to be non-null. It returns null when the
        // REVISION_INSTANCE_DATA entry is absent or is not revision data.
        BTReferenceCustomData customData = parametricPSInstance.getCustomData().get("REVISION_INSTANCE_DATA");
        if (customData != null && customData instanceof BTRevisionCustomData) {
            BTRevisionCustomData revisionCustomData = (BTRevisionCustomData) customData;
            return revisionCustomData.getRevision();
        }
        return null;
    }

    @Override
    public String getLinkedDocumentName() {
        refreshExternalLinkInfoProviderValues();
        return documentDescriptor_ != null ? documentDescriptor_.getName() : null;
    }

    /**
     * The next link getter sees a null snapshot and rebuilds every cached value from the provider.
     */
    public void clearExternalReferences() {
        externalReferences_ = null;
    }

    @Override
    public String getLinkedDocumentOwner() {
        refreshExternalLinkInfoProviderValues();
        Owner owner = (documentDescriptor_ != null) ? documentDescriptor_.getOwner() : null;
        return (owner != null) ? owner.getId() : null;
    }

    @Override
    public int getSuppressionFieldIndex() {
        return 548868;
    }

    @Override
    public String getCurrentVersionName() {
        refreshExternalLinkInfoProviderValues();
        return currentVersionName_;
    }

    @Override
    public String getLatestVersionName() {
        refreshExternalLinkInfoProviderValues();
        if (isRevision()) {
            // Missing lookup data gives an empty string here, whereas getCurrentVersionName can
            // return null.
            return (revisionInfo_ != null) ? revisionInfo_.getRevision() : "";
        }
        else {
            return (versionInfo_ != null) ? versionInfo_.getName() : "";
        }
    }

    @Override
    public String getLatestDocumentID() {
        refreshExternalLinkInfoProviderValues();
        if (isRevision()) {
            return (revisionInfo_ != null) ? revisionInfo_.getDocumentId() : "";
        }
        else {
            return (versionInfo_ != null) ? versionInfo_.getDocumentId() : "";
        }
    }

    @Override
    public String getLatestElementID() {
        refreshExternalLinkInfoProviderValues();
        if (isRevision()) {
            return (revisionInfo_ != null) ? revisionInfo_.getElementId() : "";
        }
        else {
            // Version mode has no latest element id, so the result is always empty.
            return "";
        }
    }

    @Override
    public String getLatestRevisionID() {
        refreshExternalLinkInfoProviderValues();
        if (isRevision()) {
            return (revisionInfo_ != null) ? revisionInfo_.getId() : "";
        }
        else {
            return "";
        }
    }

    @Override
    public String getLatestVersionID() {
        refreshExternalLinkInfoProviderValues();
        // In revision mode with no revision info, this falls through to the version info id, or to
        // an empty string.
        if (isRevision() && revisionInfo_ != null) {
            return revisionInfo_.getVersionId();
        }
        return (versionInfo_ != null) ? versionInfo_.getId() : "";
    }

    @Override
    public int getFixedIconResourceId() {
        return R.drawable.fix_within_icon;
    }

    @Override
    public String getPartNumber() {
        // Never returns null; a null or empty part number becomes an empty string.
        return !TextUtils.isEmpty(instanceItem.getPartNumber()) ? instanceItem.getPartNumber() : "";
    }

    @Override
    public boolean isUsingManagedWorkflow() {
        // Reads the cached descriptor without refreshing it, so the result depends on the last
        // link getter call and is false before any has run.
        return documentDescriptor_ != null ? documentDescriptor_.isUsingManagedWorkflow() : false;
    }

    @Override
    public int getTypeName() {
        return R.string.rename;
    }

    @Override
    public String getElementId() {
        return instanceItem.getElementId();
    }

    @Override
    public String getName() {
        return instanceItem.getName();
    }

    @Override
    public boolean isFixed() {
        return instanceItem.getIsFixed();
    }

    @Override
    public boolean isSuppressed() {
        return instanceItem.getIsSuppressed();
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView element) {
        return true;
    }

    private String getParametricPSFeatureId() {
        return instanceItem.getFeatureId();
    }

    @Override
    public String getOccurrencePathFromId() {
        return instanceItem.getId();
    }

    /**
     * Combines three checks: the instance is not the assembly's active feature, it belongs to the
     * top-level assembly directly or through an instance folder that does, and it has no instance
     * error.
     */
    @Override
    public boolean supportsSuppress(final BTAssemblyModel assemblyModel) {
        // Only instances belonging to the top level assembly can be suppressed
        boolean supportsSuppress = !isActiveFeature(assemblyModel) && (isFromTopLevelAssembly_ ||
                (parent_ instanceof BTInstanceFolderNode && parent_.isFromTopLevelAssembly_)) &&
                !isInstanceError();
        return supportsSuppress;
    }

    @Override
    public boolean isActiveFeature(final BTAssemblyModel assemblyModel) {
        // With no active feature nothing is active. TextUtils.equals also treats two null ids as
        // equal, so a null feature id matches a null active id.
        final BTFeatureModel activeFeature = assemblyModel.getActiveFeature();
        if (activeFeature == null) {
            return false;
        }

        String activeFeatureId = activeFeature.getFeatureId();
        String ourId = getFeatureId();
        boolean isActive = TextUtils.equals(ourId, activeFeatureId);
        return isActive;
    }

    @Override
    public boolean supportsDelete() {
        // Same ownership rule as supportsSuppress, but without the active-feature and error
        // checks.
        boolean supportDelete = isFromTopLevelAssembly_ ||
                (parent_ instanceof BTInstanceFolderNode && parent_.isFromTopLevelAssembly_);
        return supportDelete;
    }

    @Override
    public boolean supportsReorder() {
        // Blocks reordering under a parametric child instance unless that parent is the assembly
        // root; parent_ must be non-null here.
        if (parent_.isParametricChildInstance() && !parent_.isAssemblyRoot()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return !instanceItem.isAssemblyRoot;
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.ParametricPS;
    }

    @Override
    public int getFeatureIcon() {
        return instanceItem.getIconName();
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_instances);
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        return BTObjectId.fromString(getParametricPSFeatureId());
    }

    @Override
    public boolean isFeatureTypeParametricPS() {
        // Exact, case-sensitive comparison with the feature type string.
        return TextUtils.equals(instanceItem.getFeatureType(), "partstudio");
    }

    @Override
    public boolean changeFeatureIconAlphaOnSuppress() {
        return true;
    }

    @Override
    public String getSpecSignature() {
        return null;
    }

    @Override
    public boolean isIsolatable() {
        // Isolatable only when the instance is neither suppressed nor in error and at least one
        // child is isolatable; with no children the result is false.
        if (isSuppressed() || isInstanceError())
            return false;
        for (BTDisplayNode child : childNodes_) {
            if (child.isIsolatable()) {
                return true;
            }
        }
        return false;
    }

    public String getNodePathList() {
        // Joins the parent's occurrence path with this node's id; with no parent the path holds
        // only this id, e.g. parent path [a] gives [a, n].
        List<String> nodeIdList = new ArrayList<String>();
        if( parent_ != null ) {
            nodeIdList = parent_.getOccurrencePathList();
        }
        nodeIdList.add( getNodeId() );
        return BTAssemblyUtils.occurrencePathStringFromList(nodeIdList);
    }

    /**
     * @return the node ids of the occurrence path leading to this node, ending with this node's id
     */
    @Override
    public List<String> getOccurrencePathList() {
        // Unlike getNodePathList, a node without a parent yields an empty list that does not
        // include its own id.
        if( parent_ == null ) {
            return new ArrayList<String>();
        }
        // Appends to the list the parent returns, so that list must be mutable.
        List<String> nodeIdList = parent_.getOccurrencePathList();
        nodeIdList.add( getNodeId() );
        return nodeIdList;
    }

    public boolean shouldAllowExport(){
        // Export is refused when every child is a sketch instance. Zero children also count (0
        // equals size 0), while 2 sketches out of 3 children allow export.
        int countNumberOfSkechParts = 0;
        for( BTDisplayNode childNode : childNodes_ ) {
            if( childNode.instanceItem.instanceType.equals(GBTPartStudioInstanceType.SKETCH) ) {
                countNumberOfSkechParts++;
            }
        }

        if( countNumberOfSkechParts == childNodes_.size() ){
            return false;
        }

        return true;
    }
}
