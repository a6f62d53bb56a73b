/*
 * Represents one part instance in the assembly tree display and answers the tree, selection and
 * edit capability questions for it, mostly by reading the instanceItem that setInstanceItem fills
 * and the computedData_ set on the node. Identity values such as document id, version id, element
 * id, part number and revision come from the underlying BTPartInstance reference parameter or from
 * instanceItem. Names and latest-version details are pulled lazily from the external references
 * held by the BTExternalReferenceProvider singleton. Each getter of that second group first calls
 * refreshExternalLinkInfoProviderValues, which rebuilds the cached version, revision and document
 * descriptor only when the singleton hands out a different references object. In-context status is
 * decided by comparing context data against documentElementId_ and against the occurrence path
 * built by walking up the parent nodes.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.InstanceExternalReferenceInfo;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is Serializable, but its transient fields (the cached part instance, external
 * references, configuration and output data) are dropped on serialization and must be rebuilt; the
 * cached version, revision, descriptor and name fields are kept.
 */
public class BTPartInstanceNode extends BTExpandableNode implements BTExternalLinkInfoProvider, Serializable {
    private static final String STANDARD_CONTENT_INSTANCE_DATA = "STANDARD_CONTENT_INSTANCE_DATA";

    /**
     * Passes true as the third argument to the expandable-node constructor. occureData may be
     * null, in which case setInstanceItem reads the fixed flag from the tree node instead.
     */
    public BTPartInstanceNode(String name, BTAssemblyTreeNode node, BTOccurrenceData occureData, boolean suppressed, BTAssemblyTreeInstance parent) {
        super(name, node, true, occureData, suppressed, parent);
    }

    @Override
    public void setInstanceItem(String name, BTAssemblyTreeNode node, boolean showFullNameForVersionsOfDocument) {
        // A null node leaves instanceItem untouched, so every flag keeps its previous value.
        if (node != null) {
            this.instanceItem.setInstanceItemDetails(name, node, showFullNameForVersionsOfDocument);
            instanceItem.setIsSuppressed(node.getSuppressed());
            // Occurrence data, when present, decides the fixed flag; otherwise the node is cast to
            // BTAssemblyTreeInstanceBase, so a non-null node without occurrence data must be of
            // that type.
            if(occurrenceData_ != null) {
                instanceItem.setIsFixed(occurrenceData_.getIsFixed());
            } else {
                instanceItem.setIsFixed(((BTAssemblyTreeInstanceBase)node).getFixed());
            }
            instanceItem.setIsInstanceError(node.getStatus());

            instanceItem.setIsPart(true);
            instanceItem.setIsAssembly(false);
            // Drawing creation defaults to allowed and is narrowed below only for nodes that carry
            // a tree instance type.
            instanceItem.setCanCreateDrawingFrom(true);

            if (node instanceof  BTAssemblyTreeInstance){
                // The tree instance type and the part studio instance type are different enums, so
                // they are matched by constant name; a tree type named PART yields true, and any
                // name outside the four listed yields false.
                GBTInstanceType instanceType = ((BTAssemblyTreeInstance) node).getType();
                // only part, surface, sketch and composite instances can create drawings from
                instanceItem.canCreateDrawingFrom = instanceType.name().equals(GBTPartStudioInstanceType.PART.name()) ||
                        instanceType.name().equals(GBTPartStudioInstanceType.SURFACE.name()) ||
                        instanceType.name().equals(GBTPartStudioInstanceType.SKETCH.name()) ||
                        instanceType.name().equals(GBTPartStudioInstanceType.COMPOSITE.name());
            }

            // Parametric children show their display name, overwriting the name that was set from
            // the tree node above.
            if (isParametricChildInstance()) {
                instanceItem.setName(instanceItem.getDisplayName());
            }
        }
    }

    /**
     * Cache of the part instance, refreshed whenever getPartInstance runs or setPartInstance is
     * called; getLinkedElementId and the suppression methods read this field directly instead of
     * calling getPartInstance.
     */
    transient private BTPartInstance partInstance_;

    /**
     * Returns the node only when it is a BTPartInstance, storing it in partInstance_ as a side
     * effect; for any other node type it returns null and leaves the cache as it was.
     */
    public BTPartInstance getPartInstance() {
        BTMNode node = getNode();
        if (node instanceof BTPartInstance) {
            partInstance_ = (BTPartInstance)getNode();
            return (BTPartInstance)getNode();
        } else {
            return null;
        }
    }

    public void setPartInstance(BTPartInstance partInstance) {
        partInstance_ = partInstance;
    }

    @Override
    public GBTPartStudioInstanceType getPartStudioInstanceType() {
        return instanceItem.instanceType;
    }

    /**
     * Sets the computed data on the part instance node.
     * @param data The computed data for the node.
     */
    @Override
    public void setComputedData(BTNodeComputedData data) {
        super.setComputedData(data);
    }


    /**
     * Gets the computed data for the part instance node.
     * @return The computed data for the node.
     */
    @Override
    public BTNodeComputedData getComputedData() {
        return computedData_;
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
                return BTSelection.BTSelectionType.Occurrence;
        }

    @Override
    public String getElementId() {
        return instanceItem.getElementId();
    }

    @Override
    public String getNodeId() {
        // Null-guarded here, unlike getNodeIdRaw, getName and getElementId, which all assume
        // instanceItem is set.
        return this.instanceItem != null ? this.instanceItem.getNodeId() : null;
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        return BTObjectId.fromString(instanceItem.getNodeId());
    }

    @Override
    public String getName() {
        return instanceItem.getName();
    }

    @Override
    public String getLinkedDocumentId() {
        // Prefers the document id referenced by the part instance and falls back to this node's
        // own document id when there is no part instance or the reference yields null.
        String linkedId = null;
        BTPartInstance partInstance = getPartInstance();
        if (partInstance != null) {
            linkedId = BTAssemblyUtils.getReferencedDocumentId(getPartInstance());
            if (linkedId == null)
                linkedId = getDocumentId();
        } else {
            linkedId = getDocumentId();
        }
        return linkedId;
    }

    @Override
    public String getLinkedDocumentVersionId() {
        // A version id stored on the instance item wins; otherwise the referenced version id is
        // read from the part instance, which is null when the node is not a part instance.
        if (!TextUtils.isEmpty(instanceItem.getDocumentVersionId())) {
            return instanceItem.getDocumentVersionId();
        }
        else {

            return BTAssemblyUtils.getReferencedVersionId(getPartInstance());
        }
    }

    @Override
    public String getLinkedElementId() {
        String linkedId = null;
        // Reads the cached partInstance_ rather than calling getPartInstance, so the result
        // depends on whether the cache was filled earlier; without it the instance item's element
        // id is returned.
        BTPartInstance partInstance = partInstance_;
        if (partInstance != null) {
            linkedId = BTAssemblyUtils.getReferencedElementId(partInstance_);
        } else {
            linkedId = instanceItem.getElementId();
        }
        return linkedId;
    }

    @Override
    public int getLinkedElementType() {
        // Always reports a part studio, expressed as the ordinal of the element type enum.
        return  GBTElementType.PARTSTUDIO.ordinal();

    }

    public boolean isStandardContent(){
        return instanceItem.isStandardContent();
    }

    @Override
    public boolean isRevision() {
        // True only when revision data exists and its revision string is non-empty; this assumes
        // the external reference info object itself is present.
        return (instanceItem.getInstanceExternalReferenceInfo().getRevisionData() != null &&
                !TextUtils.isEmpty(instanceItem.getInstanceExternalReferenceInfo().getRevisionData().getRevision()));
    }

    @Override
    public String getPartNumber() {
        // With no part instance the result is null, whatever the external reference info holds.
        BTPartInstance instance = getPartInstance();
        String partNumber = null;
        if (instance != null ) {
            // Revision data on the reference parameter takes priority and is returned immediately
            // when its revision string is non-empty.
            BTMParameterReferenceWithConfiguration ref =  instance.getReferenceParameter();
            if (ref != null){
                BTRevisionCustomData data = ref.getRevisionData();
                if ( data != null && !TextUtils.isEmpty(data.getRevision())) {
                    return data.getPartNumber();
                }
            }
            // Only when the unify flag is on is the instance item's external reference revision
            // data consulted as a second source.
            if (BTUtils.getUnifyVersionAndRevisionReferenceEnabled()) {
                InstanceExternalReferenceInfo externalReferenceInfo = instanceItem.getInstanceExternalReferenceInfo();
                if (externalReferenceInfo != null) {
                    BTRevisionCustomData data = externalReferenceInfo.getRevisionData();
                    if (data != null && !TextUtils.isEmpty(data.getRevision())) {
                        partNumber = data.getPartNumber();
                    }
                }
            }

        }
        return partNumber;
    }

    public String getRevision(){
        BTPartInstance instance = getPartInstance();
        String revision = null;
        if (instance != null ) {
            // Unlike getPartNumber, only the reference parameter is checked; the instance item's
            // external reference info is never used here.
            BTMParameterReferenceWithConfiguration ref =  instance.getReferenceParameter();
            if (ref != null){
                BTRevisionCustomData data = ref.getRevisionData();
                if ( data != null && !TextUtils.isEmpty(data.getRevision())) {
                    revision = data.getRevision();
                }
            }
        }
        return revision;
    }

    @Override
    public boolean isFixed() {
        return instanceItem.getIsFixed();
    }

    @Override
    public boolean isSuppressed() {
        return instanceItem.getIsSuppressed();
    }

    /**
     * Reads partInstance_, so it relies on getPartInstance or setPartInstance having filled the
     * cache first; the returned index depends only on the class of the suppression state.
     */
    @Override
    public int getSuppressionFieldIndex() {
        // the suppression field differs for a configured suppression state
        if (partInstance_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            return 589824;
        } else {
            return 2629634;
        }
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        // For a configured suppression, the parameter active in currentConfiguration_ among the
        // state's values supplies the node id; otherwise the part instance's own node id is used.
        if (partInstance_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            BTMSuppressionStateConfigured state = (BTMSuppressionStateConfigured)partInstance_.getSuppressionState();
            BTMParameter param = BTUtils.findActiveParameterValue(state.getConfigurationParameterId(), state.getValues(), currentConfiguration_);
            return param.getNodeIdRaw();
        } else {
            return partInstance_.getNodeIdRaw();
        }
    }

    @Override
    public boolean supportsMove() {
        // Moves are refused for parametric children and for any instance whose parent is a pattern
        // or a parametric part studio node.
        return !isParametricChildInstance() && !(parent_ instanceof BTPatternInstanceNode) && !(parent_ instanceof BTParametricPartStudioNode);
    }

    @Override
    public boolean supportsDelete() {
        // Parametric children can never be deleted; all other instances follow the base rule.
        if(isParametricChildInstance())
            return false;
        return super.supportsDelete();
    }

    @Override
    public String getSpecSignature() {
        return null;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel model) {
        // Allowed when the instance is in the top-level assembly, or when it is a parametric child
        // or part of a parametric part studio that is not inside a subassembly; in every case an
        // active feature in the model blocks it.
        return ((isFromTopLevelAssembly_ || ((isParametricChildInstance() || isPartChildOfParametricPS()) && !isInSubAssembly())) && !isActiveFeature(model));
    }

    public boolean isPartChildOfParametricPS() {
        return getParent().isFeatureTypeParametricPS();
    }

    @Override
    public boolean isInSubAssembly() {
        // Looks two levels up. With parent P and its parent G, it returns false only when G exists
        // and has no parent of its own; a missing G, or a G that itself has a parent, counts as
        // being in a subassembly.
        BTDisplayNode parent = getParent().getParent();
        BTDisplayNode grandParent = null;
        if (parent != null) grandParent = parent.getParent();

        return (parent == null || grandParent != null);

    }

    @Override
    public boolean supportsReorder() {
        // Reordering is blocked both for parametric children and for parts whose parent is a
        // parametric part studio.
        return !isParametricChildInstance() && !isPartChildOfParametricPS();
    }

    @Override
    public boolean supportsEdit() {
        // Editing is offered only for standard content placed directly under the assembly root.
        return isStandardContent() && parent_.isAssemblyRoot();
    }

    @Override
    public boolean changeFeatureIconAlphaOnSuppress() {
        return true;
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_instances)    ;
    }

    @Override
    public int getFixedIconResourceId() {
        return R.drawable.fix_icon_default;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getTypeName() {
        return R.string.rename_part;
    }

    @Override
    public boolean supportsFix() {
        return true;
    }

    public String getPartId() {
        // Returns an empty string, not null, when there is no instance computed data or it lists
        // no part ids.
        String partId = "";

        if (computedData_ instanceof BTInstanceComputedData) {
            List<String> partIds = ((BTInstanceComputedData) computedData_).getPartIds();
            if (partIds.size() > 0) {
                // Only the first partId is used
                partId = partIds.get(0);
            }
        }
        return partId;
    }

    public String getPartName() {
        // remove the document name suffix <...> from the node name
        String partName = getName();
        // Cuts at the last '<', so "Bracket <Main>" becomes "Bracket" after trimming; a name
        // without '<' is only trimmed.
        if (partName.contains("<")) {
            partName = partName.substring(0, partName.lastIndexOf("<"));
        }
        return partName.trim();
    }

    @Override
    public boolean isIncontext() {

        // Reads context data from the instance item and matches it against this document element;
        // getInContextName reads the computed data instead, so the two can disagree.
        if (instanceItem.getContextData() == null || instanceItem.getContextData().isEmpty()) return false;
        for (InstanceItem.ContextData contextData: instanceItem.getContextData()) {
            if (contextData.getInstanceContextData() != null && TextUtils.equals(contextData.getInstanceContextData().getContextElementId(), documentElementId_))
                return true;
        }
        return false;
    }

    public String getInContextName() {
        if (computedData_ != null && computedData_ instanceof  BTInstanceComputedData) {
            if (((BTInstanceComputedData) computedData_).getContextData() != null) {
                for(BTInstanceContextData contextData: ((BTInstanceComputedData) computedData_).getContextData()) {
                    // Returns the name of the first context entry for the current document
                    // element, or null when none matches.
                    if (contextData.getContextElementId().equals(documentElementId_))
                        return contextData.getName();
                }
            }
        }
        return null;
    }

    @Override
    public int getIncontextIcon() {
        // The linked icon is shown only when this occurrence is the in-context master; otherwise
        // the faded icon is used.
        return isInContextMaster() ? R.drawable.ic_incontext_import_linked : R.drawable.ic_incontext_import_faded;

    }

    public boolean isInContextMaster() {

        boolean isInContextMaster = false;

        //Case 1 - instance is incontext master
        if (computedData_ instanceof BTInstanceComputedData && ((BTInstanceComputedData) computedData_).getContextData() != null) {
            for(BTInstanceContextData contextData: ((BTInstanceComputedData) computedData_).getContextData()) {
                if (contextData.getContextElementId().equals(documentElementId_)) {
                    isInContextMaster = verifyIsMaster(contextData);
                    if (isInContextMaster) {
                        break;
                    }
                }
            }
        }

        // A master match found in the computed data ends the search; otherwise the instance item's
        // context data, which covers instances nested in subassemblies, is tried next.
        if (isInContextMaster) {
            return isInContextMaster;
        }

        //Case 2 - instance is incontext master nested in subassembly.
        if (instanceItem.getContextData() != null && !instanceItem.getContextData().isEmpty()) {
            for (InstanceItem.ContextData contextData : instanceItem.getContextData()) {
                BTInstanceContextData instanceContextData = contextData.getInstanceContextData();
                if (instanceContextData != null && TextUtils.equals(instanceContextData.getContextElementId(), documentElementId_)) {
                    isInContextMaster = verifyIsMaster(instanceContextData);
                    if (isInContextMaster) {
                        return isInContextMaster;
                    }
                }
            }
        }

        return isInContextMaster;
    }

    private boolean verifyIsMaster(BTInstanceContextData contextData) {
        // An entry marks this node as master only when its target path equals this node's
        // occurrence path element by element; paths of different length never match, so [a, p]
        // against [p] is false.
        List<String> currentOccurrencePathList = getOccurrencePathList();

        if (currentOccurrencePathList.size() == contextData.getTargetPath().size()) {

            boolean isEqual = true;
            for (int i = 0; i < currentOccurrencePathList.size(); i++) {
                if (!currentOccurrencePathList.get(i).equals(contextData.getTargetPath().get(i)))
                    isEqual =  false;
            }

            return isEqual;
        }

        return false;
    }

    @Override
    public boolean supportsInContextEdit() {
        if (!TextUtils.isEmpty(instanceItem.getDocumentVersionId())) {
            return false;
        } else if (instanceItem.isFlattenedPart()) {
            return false;
        } else if (parent_ instanceof BTAssemblyReplicateNode) {
            return false;
        } else return !(parent_ instanceof BTPatternInstanceNode);
    }

    @Override
    public boolean isIsolatable() {
        return isValid() && !isSuppressed();
    }

    @Override
    public boolean isNodeValidForWhereUsed() {
        return instanceItem!= null && !isInstanceError() && !instanceItem.isFlattenedPart() &&
                !instanceItem.isStandardContent() && !instanceItem.instanceType.equals(GBTPartStudioInstanceType.SKETCH);


    }

    @Override
    public String getOccurrencePathFromId() {
        return instanceItem.getId();
    }

    @Override
    public List<String> getOccurrencePathList(){

        // A node without a parent gets an empty path.
        if (parent_ == null) {
            return new ArrayList<>();
        } else {

            List<String> pathList = new ArrayList<>();

            // The parent's path is prefixed only for a non-root assembly parent, a parametric
            // child, or a part of a parametric part studio. A parent path [a1] and node id p give
            // [a1, p], while an instance directly under the root gives just [p].
            if (parent_ instanceof BTAssemblyInstanceNode && !parent_.isAssemblyRoot()) {
                pathList = parent_.getOccurrencePathList();
            } else if (isParametricChildInstance()) {
                pathList = parent_.getOccurrencePathList();
            } else if (isPartChildOfParametricPS()) {
                pathList = parent_.getOccurrencePathList();
            }

            pathList.add(getNodeId());

            return pathList;
        }
    }


    public BTExternalReferences getExternalReferences(){
        return externalReferences_;
    }

    public void clearExternalReferences() {
        externalReferences_ = null;
    }

    /**
     * Transient caches rebuilt by refreshExternalLinkInfoProviderValues; externalReferences_ also
     * marks which provider snapshot the other cached fields belong to.
     */
    transient private BTExternalReferences externalReferences_;
    /**
     * Read by getSuppressionNodeId to pick the active configured suppression parameter.
     */
    transient private List<BTMParameter> currentConfiguration_;
    transient private BTAssemblyOutputData outputData_;
    private BTPartReleasePackage revisionInfo_;
    private BTVersionInfo versionInfo_;
    private BTDocumentDescriptor documentDescriptor_;
    private String elementId_;
    private String currentVersionName_;

    private void refreshExternalLinkInfoProviderValues(){

        // Check if we already computed the info
        if (externalReferences_ != null &&
                externalReferences_ == BTExternalReferenceProvider.getInstance().getExternalReferences() ) {
            return;
        }

        // Clear the object
        externalReferences_ = BTExternalReferenceProvider.getInstance().getExternalReferences();
        // Derived values are reset before recomputing, so results from an earlier snapshot never
        // survive when the new snapshot lacks data for this element.
        currentVersionName_ = null;
        versionInfo_ = null;
        revisionInfo_ = null;
        documentDescriptor_ = null;


        // Values are computed only when the snapshot holds references for this document element;
        // otherwise all cached values stay null.
        if (externalReferences_ !=null ){
            if( externalReferences_.getElementExternalReferences() != null && externalReferences_.getElementExternalReferences().get(documentElementId_) != null){
                // Revisions take their name from getRevision; otherwise the last reference whose
                // id equals the instance's version id supplies the name.
                if(isRevision()){
                    currentVersionName_ =  getRevision();
                } else {
                    List<BTElementExternalReferences> references = externalReferences_.getElementExternalReferences().get(documentElementId_);
                    for(BTElementExternalReferences reference : references){
                        if(instanceItem.getDocumentVersionId() != null && reference.getId().equals(instanceItem.getDocumentVersionId())){
                            currentVersionName_ =  reference.getName();
                        }
                    }
                }

                // Both the latest version and the latest revision are looked up regardless of
                // mode, and getPartNumber may be null for an instance that is not a revision.
                versionInfo_ = externalReferences_.getLatestVersionById(getLinkedDocumentId(), getLinkedDocumentVersionId());
                revisionInfo_ = externalReferences_.getLatestRevisionById(getPartNumber());

                // The descriptor is the first document whose id matches the latest revision's
                // document for a revision, or the latest version's document otherwise; it stays
                // null when that lookup found nothing.
                if (isRevision()) {
                    if (revisionInfo_ != null) {
                        for (BTDocumentDescriptor d : externalReferences_.getDocuments()) {
                            if (d.getId().equals(revisionInfo_.getDocumentId())) {
                                documentDescriptor_ = d;
                                break;
                            }
                        }
                    }
                } else {
                    if (versionInfo_ != null) {
                        for (BTDocumentDescriptor d : externalReferences_.getDocuments()) {
                            if (d.getId().equals(versionInfo_.getDocumentId())) {
                                documentDescriptor_ = d;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getLinkedDocumentName(){
        refreshExternalLinkInfoProviderValues();
        // Null when no descriptor was resolved for the current snapshot.
        return documentDescriptor_ !=null ? documentDescriptor_.getName() : null;
    }


    @Override
    public String getLinkedDocumentOwner(){
        refreshExternalLinkInfoProviderValues();

        // Returns the owner's id rather than a display name, and null when either the descriptor
        // or its owner is missing.
        Owner owner = documentDescriptor_ !=null ? documentDescriptor_.getOwner() : null;
        return owner !=null ? owner.getId() : null;
    }

    @Override
    public String getCurrentVersionName(){
        refreshExternalLinkInfoProviderValues();
        // May be null, while the latest-name getters below return an empty string when nothing is
        // known.
        return currentVersionName_;
    }

    @Override
    public String getLatestVersionName(){
        refreshExternalLinkInfoProviderValues();
        if (isRevision()) {
            return revisionInfo_ != null ? revisionInfo_.getRevision() : "";
        } else {
            return versionInfo_ != null ? versionInfo_.getName() : "";
        }
    }

    @Override
    public String getLatestVersionID(){
        refreshExternalLinkInfoProviderValues();
        // Prefers the revision's version id but falls back to the latest version's id when no
        // revision info was found, even for a revision.
        if (isRevision() && revisionInfo_ != null) {
            return revisionInfo_.getVersionId();
        }
        if(versionInfo_!= null){
            return versionInfo_.getId();
        }
        return "";
    }

    @Override
    public String getLatestDocumentID(){
        refreshExternalLinkInfoProviderValues();
        // The source follows the instance mode, and an empty string is returned when that source
        // is missing.
        if (isRevision()) {
            return revisionInfo_ != null ? revisionInfo_.getDocumentId() : "";
        } else {
            return versionInfo_ != null ? versionInfo_.getDocumentId() : "";
        }
    }

    @Override
    public String getLatestElementID(){
        refreshExternalLinkInfoProviderValues();
        if (isRevision()) {
            return (revisionInfo_ != null) ? revisionInfo_.getElementId() : "";
        } else {
            // Instances that are not revisions have no latest element id and always get an empty
            // string.
            return "";
        }
    }

    @Override
    public String getLatestRevisionID(){
        refreshExternalLinkInfoProviderValues();
        if (isRevision()) {
            return (revisionInfo_ != null) ? revisionInfo_.getId() : "";
        } else {
            return "";
        }
    }

    @Override
    public boolean isUsingManagedWorkflow() {
        // Reads the descriptor as last computed without refreshing, so it reflects whichever
        // getter last triggered the refresh.
        return documentDescriptor_ != null && documentDescriptor_.isUsingManagedWorkflow();
    }

    @Override
    public boolean hasFaults() {
        if (isParametricChildInstance()) {
            // Parametric parts faults are accessed differently than regular part instance faults.
            // The parametric faults should be in the computed data
            return computedData_ != null && computedData_.getStatus() != null &&
                            computedData_.getStatus().getStatusEnum() != GBTErrorStringEnum.NO_ERROR;

        } else {
            // Non-parametric nodes require computedData_ to be an instance computed data or null;
            // null counts as having no faults.
            BTInstanceComputedData instanceComputedData = (BTInstanceComputedData)computedData_;
            return  instanceComputedData != null && instanceComputedData.getHasFaults();
        }
    }

    @Override
    public int getFeatureIcon() {
        // The icon comes from the instance item, whose type was set when the item details were
        // filled.
        return instanceItem.getIconName();
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

}
