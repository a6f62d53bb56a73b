/*
 * Models an assembly instance, either a sub-assembly or the assembly root, as an expandable row in
 * the assembly tree, and answers the tree's questions about what the row allows. setInstanceItem
 * copies flags from the serialized tree node into the shared instanceItem, and most later getters
 * read those flags back. The external-link getters each call refreshExternalLinkInfoProviderValues
 * first, so the version, revision and document lookups are redone only when the shared
 * BTExternalReferenceProvider holds a different references object. Several methods read
 * assemblyInstance_ directly, and that field is filled only by getAssemblyInstance, so that method
 * must have run on a BTAssemblyInstance node before they are used.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTSelection;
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
import com.ixbetor.serialize.assembly.BTAssembly;
import com.ixbetor.serialize.assembly.BTAssemblyInstance;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Expandable tree node for an assembly occurrence that also answers the external-link queries of
 * BTExternalLinkInfoProvider.
 */
public class BTAssemblyInstanceNode extends BTExpandableNode implements BTExternalLinkInfoProvider, Serializable {

    /**
     * Origin child that receives the origin's feature occurrence data when this node is the root
     * (depth_ == -1).
     */
    private BTAssemblyOriginNode originNode_;

    public BTAssemblyInstanceNode(String id, BTAssemblyTreeNode node, BTOccurrenceData occurrenceData, boolean isSelectable,
                                  BTAssemblyTreeInstance parentInstance) {
        super(id, node, true, occurrenceData, isSelectable, parentInstance);
    }

    /**
     * Order matters for the fixed flag: it is first taken from occurrence data when present, else
     * from the node, and a BTAssemblyTreeInstance without occurrence data is set again from its
     * own getFixed. The cast on the next lines requires node to be a BTAssemblyTreeInstanceBase.
     */
    @Override
    public void setInstanceItem(String id, BTAssemblyTreeNode node, boolean isSelectable) {
        instanceItem.setInstanceItemDetails(id, node, isSelectable);
        instanceItem.setIsPart(false);
        instanceItem.setIsAssembly(true);
        instanceItem.setCanCreateDrawingFrom(true);
        instanceItem.setIsHidden(node.getHidden());
        instanceItem.setChildInstanceFastenedToOrigin(((BTAssemblyTreeInstanceBase)node).getChildInstanceFastenedToOrigin());
        if (occurrenceData_ != null) {
            instanceItem.setIsFixed(occurrenceData_.getIsFixed());
        } else {
            instanceItem.setIsFixed(((BTAssemblyTreeInstanceBase) node).getFixed());
        }
        // Only tree instances carry a suppression flag here; other nodes (such as the root)
        // instead report child mate, instance and non-geometry errors.
        if (node instanceof BTAssemblyTreeInstance) {
            instanceItem.setIsSuppressed(((BTAssemblyTreeInstance) node).getSuppressed());
            if (occurrenceData_ == null)
                instanceItem.setIsFixed(((BTAssemblyTreeInstance) node).getFixed());
        } else {
            instanceItem.setIsChildMateError(((BTAssemblyTreeInstanceBase) node).getChildMateError());
            instanceItem.setIsChildInstanceError(((BTAssemblyTreeInstanceBase) node).getChildInstanceError());
            instanceItem.setIsChildNonGeometryItemError(((BTAssemblyTreeInstanceBase) node).getChildNonGeometryItemError());
        }
        setSelfCount(node.getIndexInParent());
        if (node instanceof BTAssemblyTreeInstanceBase)
            instanceItem.setHasFaults(((BTAssemblyTreeInstanceBase) node).getHasFaults());
        instanceItem.setIsInstanceError(node.getStatus());
        instanceItem.setNodeStatus(node.getStatus());
        // Parametric child instances show their display name as the name.
        if (isParametricChildInstance()) {
            instanceItem.setName(instanceItem.getDisplayName());
        }
    }

    // ----------------- Public methods -----------------

    public boolean isTopLevelAssembly() {
        return getParent() == null;
    }

    public BTAssembly getAssembly() {
        return assembly_;
    }

    /**
     * Transient, like the other cached assembly fields below, so these are null again after Java
     * deserialization and must be set anew.
     */
    private transient BTMicroversionIdAndConfiguration mvAndConfig_;

    public BTMicroversionIdAndConfiguration getMvAndConfig() {
        return mvAndConfig_;
    }
    public void setMvAndConfig(BTMicroversionIdAndConfiguration mvAndConfig) {
        mvAndConfig_ = mvAndConfig;
    }

    private transient BTAssembly assembly_;
    private transient BTAssemblyInstance assemblyInstance_;
    private transient BTAssemblyOutputData outputData_;
    private transient List<BTMConfigurationParameter> configurationParameters_;
    private transient List<BTMParameter> currentConfiguration_;

    /**
     * Returns null if this node is not a BTAssemblyInstance
     */
    public BTAssemblyInstance getAssemblyInstance() {
        // Caches the cast so that methods reading assemblyInstance_ directly see the same
        // instance; on any other node type the previously cached value (possibly null) is
        // returned.
        if (getNode() instanceof BTAssemblyInstance) {
            assemblyInstance_ = (BTAssemblyInstance) getNode();
        }
        return assemblyInstance_;
    }

    @Override
    public String getElementId() {
        // Casts the node to BTInstance unconditionally; a missing referenced element id becomes ""
        // instead of null.
        String elementId = BTAssemblyUtils.getReferencedElementId((BTInstance) getNode());
        return (elementId == null) ? "" : elementId;
    }

    @Override
    public void setOccurrenceData(BTOccurrenceData occurrenceData) {
        super.setOccurrenceData(occurrenceData);
        // Only the root (depth_ -1) forwards data, looked up under ORIGIN_ID; a map without that
        // key passes null to the origin node.
        if (depth_ == -1 && originNode_ != null && occurrenceData != null) {
            // Pass the origin's feature data on to the origin node
            Map<String, BTFeatureOccurrenceData> dataMap = occurrenceData.getFeatureData();
            originNode_.setFeatureOccurrenceData(dataMap.get(BTAssemblyOriginNode.ORIGIN_ID));
        }
    }

    /**
     * Selection type depends on whether the node is an assembly root node or not.
     */
    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        if (isAssemblyRoot()) {
            return BTSelection.BTSelectionType.Root;
        } else {
            return BTSelection.BTSelectionType.Occurrence;
        }
    }

    @Override
    public String getLinkedDocumentId() {
        return BTAssemblyUtils.getReferencedDocumentId(getAssemblyInstance());
    }

    /**
     * True when any context entry names this node's own document element; null or absent computed
     * data gives false.
     */
    @Override
    public boolean isIncontext() {
        if (computedData_ != null && computedData_ instanceof BTInstanceComputedData
                && ((BTInstanceComputedData)computedData_).getContextData() != null) {
            for (BTInstanceContextData contextData : ((BTInstanceComputedData) computedData_).getContextData()) {
                if (contextData.getContextElementId().equals(this.documentElementId_))
                    return true;
            }
        }
        return false;
    }

    @Override
    public String getLinkedDocumentVersionId() {
        return BTAssemblyUtils.getReferencedVersionId(getAssemblyInstance());
    }

    @Override
    public String getLinkedElementId() {
        // Reads the cached assemblyInstance_, so it depends on getAssemblyInstance having run
        // earlier.
        String elementId = BTAssemblyUtils.getReferencedElementId(assemblyInstance_);
        return (elementId == null) ? "" : elementId;
    }

    @Override
    public int getLinkedElementType() {
        return GBTElementType.ASSEMBLY.ordinal();
    }

    @Override
    public String getNodeId() {
        // Falls back to "" when no instance item exists; getNodeIdRaw then parses that value.
        if (instanceItem != null)
            return instanceItem.getNodeId();
        return "";
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        return BTObjectId.fromString(getNodeId());
    }

    private BTExternalReferences externalReferences_;
    private String currentVersionName_;
    private BTVersionInfo versionInfo_;
    private BTPartReleasePackage revisionInfo_;
    private BTDocumentDescriptor documentDescriptor_;

    /**
     * Compares by reference, not equals, so the caches are rebuilt whenever the provider returns a
     * different references object. When the provider returns null, all caches stay null and
     * externalReferences_ remains null, so the next call tries again. The getters then return null
     * or "".
     */
    private void refreshExternalLinkInfoProviderValues() {
        if (externalReferences_ == null ||
                externalReferences_ != BTExternalReferenceProvider.getInstance().getExternalReferences()) {
            currentVersionName_ = null;
            versionInfo_ = null;
            revisionInfo_ = null;
            documentDescriptor_ = null;
            externalReferences_ = BTExternalReferenceProvider.getInstance().getExternalReferences();
            if (externalReferences_ == null)
                return;
            BTElementExternalReferences currentVersionElementInfo = null;
            // The current version name is looked up by this node's document element id together
            // with the version the instance references; no referenced version leaves the name
            // null.
            String currentVersionId = BTAssemblyUtils.getReferencedVersionId(getAssemblyInstance());
            if (currentVersionId != null) {
                currentVersionElementInfo = externalReferences_.getElementExternalReferences(documentElementId_, currentVersionId);
            }
            currentVersionName_ = currentVersionElementInfo != null ? currentVersionElementInfo.getName() : null;
            versionInfo_ = externalReferences_.getLatestVersionById(getLinkedDocumentId(), getLinkedDocumentVersionId());
            // Revision info is keyed by part number, while version info uses the linked document
            // and version ids.
            revisionInfo_ = externalReferences_.getLatestRevisionById(getPartNumber());
            documentDescriptor_ = externalReferences_.getDocumentById(getLinkedDocumentId());
        }
    }

    @Override
    public String getLinkedDocumentName() {
        refreshExternalLinkInfoProviderValues();
        return documentDescriptor_ != null ? documentDescriptor_.getName() : null;
    }

    @Override
    public String getLinkedDocumentOwner() {
        refreshExternalLinkInfoProviderValues();
        Owner owner = (documentDescriptor_ != null) ? documentDescriptor_.getOwner() : null;
        return owner != null ? owner.getId() : null;
    }

    @Override
    public String getCurrentVersionName() {
        refreshExternalLinkInfoProviderValues();
        // For revisions the name comes from the instance's own revision data through getRevision,
        // not from the cached lookup.
        return isRevision() ? getRevision() : currentVersionName_;
    }

    @Override
    public String getLatestVersionName() {
        refreshExternalLinkInfoProviderValues();
        // Unlike the name getters above, the "latest" getters return "" rather than null when the
        // lookup found nothing.
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getRevision() : "") :
                (versionInfo_ != null ? versionInfo_.getName() : "");
    }

    @Override
    public String getLatestDocumentID() {
        refreshExternalLinkInfoProviderValues();
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getDocumentId() : "") :
                (versionInfo_ != null ? versionInfo_.getDocumentId() : "");
    }

    @Override
    public String getLatestElementID() {
        refreshExternalLinkInfoProviderValues();
        // Latest element and revision ids exist only for revision references; version references
        // always get "".
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getElementId() : "") : "";
    }

    @Override
    public String getLatestRevisionID() {
        refreshExternalLinkInfoProviderValues();
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getId() : "") : "";
    }

    @Override
    public String getLatestVersionID() {
        refreshExternalLinkInfoProviderValues();
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getVersionId() : "") :
                (versionInfo_ != null ? versionInfo_.getId() : "");
    }

    @Override
    public String getName() {
        return instanceItem.getName();
    }

    public String getAssemblyName() {
        String name = getName();
        // Drops everything from the last "<" onward and trims the result, e.g. "Bracket <2>"
        // becomes "Bracket "; after trimming that is "Bracket". A name without "<" is only
        // trimmed.
        name = name.contains("<") ? name.substring(0, name.lastIndexOf("<")) : name;
        return name.trim();
    }

    /**
     * Returns the cached value without refreshing, so it stays null until one of the refreshing
     * getters has run.
     */
    public BTVersionInfo getVersionInfo() {
        return versionInfo_;
    }

    public List<BTMParameter> getCurrentConfiguration() {
        return currentConfiguration_;
    }

    public void setCurrentConfiguration(List<BTMParameter> currentConfiguration) {
        currentConfiguration_ = currentConfiguration;
    }

    public List<BTMConfigurationParameter> getConfigurationParameters() {
        return configurationParameters_;
    }

    public void setConfigurationParameters(List<BTMConfigurationParameter> configurationParameters) {
        configurationParameters_ = configurationParameters;
    }

    @Override
    public boolean isSuppressed() {
        return instanceItem.getIsSuppressed();
    }

    // --------------------- Overrides for BTExpandableNode --------------------------

    @Override
    public String getSpecSignature() {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getTypeName() {
        return R.string.rename_assembly;
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Picks one of two fixed field indices depending on whether suppression is configured; the
        // choice matches the node chosen in getSuppressionNodeId.
        if (assemblyInstance_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            return 589824;
        } else {
            return 2629634;
        }
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        if (assemblyInstance_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            // Configured suppression: use the node of the value active in the current configuration
            BTMSuppressionStateConfigured suppressionState = (BTMSuppressionStateConfigured) assemblyInstance_.getSuppressionState();
            // Needs currentConfiguration_ set through setCurrentConfiguration so that the value
            // active in that configuration can be found.
            return BTUtils.findActiveParameterValue(suppressionState.getConfigurationParameterId(),
                    suppressionState.getValues(), currentConfiguration_).getNodeIdRaw();
        }
        return assemblyInstance_.getNodeIdRaw();
    }

    @Override
    public boolean supportsHideOther() {
        // The root cannot hide other instances, and only the root can be renamed.
        return !instanceItem.isAssemblyRoot;
    }

    /**
     * Can move <part> or <sub-assembly> nodes as long as they are in the top level assembly
     */
    @Override
    public boolean supportsMove() {
        // A non-root node may move when its parent is the root, or when its parent is neither a
        // parametric child instance nor a pattern instance. Example: a child of a pattern node
        // under a sub-assembly gives false.
        return !isAssemblyRoot() &&
                (parent_.isAssemblyRoot() || !(parent_.isParametricChildInstance() || parent_ instanceof BTPatternInstanceNode));
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_instances);
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel assemblyModel) {
        // Suppression is allowed only for nodes from the top-level assembly that are not the
        // model's active feature.
        return isFromTopLevelAssembly_ && !isActiveFeature(assemblyModel);
    }

    @Override
    public boolean supportsReorder() {
        return !isAssemblyRoot() && !isParametricChildInstance();
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView glSurface) {
        return !isAssemblyRoot();
    }

    @Override
    public boolean hasFeatureIcon() {
        // The root sits at depth -1 and so shows no feature icon.
        return depth_ >= 0;
    }

    @Override
    public int getFeatureIcon() {
        return instanceItem.getIconName();
    }

    @Override
    public boolean changeFeatureIconAlphaOnSuppress() {
        return true;
    }

    @Override
    public boolean supportsDelete() {
        // Parametric child instances are never deletable; all other nodes use the base rule.
        if (isParametricChildInstance()) {
            return false;
        }
        return super.supportsDelete();
    }
    /**
     * Get the occurrence path to be returned in getFSKeyMapFromId flatbuffer message.
     * For assemblies, we use the original id since the node id may contain characters such as
     * [ ] and \.
     */
    @Override
    public String getOccurrencePathFromId() {
        return instanceItem.getId();
    }

    @Override
    public int getFixedIconResourceId() {
        return R.drawable.fix_within_icon;
    }

    @Override
    public boolean isFixed() {
        // Reports fixed when any child instance is fixed, not from this node's own flag; null
        // children and children without an InstanceItem are skipped.
        for (BTDisplayNode child : childNodes_) {
            if (child != null && child.getInstanceItem() instanceof InstanceItem) {
                if (((InstanceItem) child.getInstanceItem()).getIsFixed())
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean supportsRename() {
        return instanceItem.isAssemblyRoot;
    }

    @Override
    public boolean isRevision() {
        // With unified version/revision references enabled, a non-empty revision string in the
        // external reference info marks a revision; otherwise the stored flag decides.
        if (BTUtils.getUnifyVersionAndRevisionReferenceEnabled()) {
            return instanceItem.getInstanceExternalReferenceInfo().getRevisionData() != null &&
                    !TextUtils.isEmpty(instanceItem.getInstanceExternalReferenceInfo().getRevisionData().getRevision());

        }
        return instanceItem.getIsRevision();
    }
    @Override
    public String getPartNumber() { return instanceItem.getPartNumber(); }

    @Override
    public boolean isUsingManagedWorkflow() {
        // Uses the cached descriptor without refreshing, so it is false until a refreshing getter
        // has loaded the descriptor.
        return documentDescriptor_ != null && documentDescriptor_.isUsingManagedWorkflow();
    }

    public String getRevision() {
        // The custom data under "REVISION_INSTANCE_DATA" is tried first, then the reference
        // parameter's revision data; only BTRevisionCustomData yields a revision, any other case
        // gives null.
        BTReferenceCustomData revisionData = assemblyInstance_.getCustomData().get("REVISION_INSTANCE_DATA");
        if (revisionData == null && assemblyInstance_.getReferenceParameter() != null) {
            // If the custom data is null, then get the current revision from the referenceParameter
            revisionData = assemblyInstance_.getReferenceParameter().getRevisionData();
        }
        return (revisionData != null && revisionData instanceof BTRevisionCustomData) ? ((BTRevisionCustomData) revisionData).getRevision() : null;
    }

    @Override
    public boolean isIsolatable() {
        // Needs the node to be neither suppressed nor in error and at least one child to be
        // isolatable; a node with no children gives false.
        boolean isIsolatable = !isSuppressed() && !isInstanceError();
        if (isIsolatable) {
            for (BTDisplayNode childNode : childNodes_) {
                if (childNode.isIsolatable())
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean isNodeValidForWhereUsed() {
        return instanceItem != null && !isInstanceError();
    }

    @Override
    public int getIncontextIcon()
    {
        return (isInContextMaster()) ? R.drawable.ic_incontext_import_linked : R.drawable.ic_incontext_import_faded;
    }

    public boolean isInContextMaster() {
        // Casts computedData_ to BTInstanceComputedData without a type check. A context entry
        // matches only when the element ids agree and its target path equals this node's
        // occurrence path item by item. Example: occurrence ["A","B"] against target ["A","C"]
        // gives no match, and the loop goes on to the next entry.
        for (BTInstanceContextData contextData: ((BTInstanceComputedData) computedData_).getContextData()) {
            // The contextElementId should match the documentElementId of an InstanceNode if it is within a context of that element.
            if (contextData.getContextElementId().equals(this.documentElementId_)) {
                // The target path then needs to match the instance occurrence path, if more than one incontext instance exists in the same element.
                List<String> occurrenceList = getOccurrencePathList();
                if (occurrenceList.size() != contextData.getTargetPath().size()) {
                    continue;
                }
                boolean isMatch = true;
                for (int i = 0; i < occurrenceList.size(); i++) {
                    if (!occurrenceList.get(i).equals(contextData.getTargetPath().get(i))) {
                        isMatch =  false;
                    }
                }
                if (isMatch) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean shouldAllowExport() {
        // A suppressed node cannot be exported. A non-root node whose two children start with a
        // parametric Part Studio node can be exported only if that Part Studio holds at least one
        // non-sketch child. Example: three children that are all sketches give 3 == 3, so export
        // is refused; an empty Part Studio gives 0 == 0, refused as well.
        if (isSuppressed()) {
            return false;
        } else if (!isAssemblyRoot() && childNodes_ != null && childNodes_.size() == 2 && childNodes_.get(0) instanceof BTParametricPartStudioNode){
            BTParametricPartStudioNode partStudioNode = (BTParametricPartStudioNode) childNodes_.get(0);
            int sketchCount = 0;
            for (BTDisplayNode node: partStudioNode.childNodes_) {
                if(node.instanceItem.instanceType.equals(GBTPartStudioInstanceType.SKETCH)) {
                    sketchCount++;
                }
            }
            return sketchCount != partStudioNode.childNodes_.size();
        } else {
            return true;
        }
    }
}
