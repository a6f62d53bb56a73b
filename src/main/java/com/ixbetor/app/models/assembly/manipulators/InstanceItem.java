/*
 * Turns one assembly tree node into a display item for an instance, which is a part, sketch,
 * surface, composite, sub-assembly or parametric feature. setInstanceItemDetails is the entry
 * point. It copies the node's path, name, status and counts, then hands instance nodes to
 * setTypeSpecificProperties, which sets the reference data, mesh state, context data, instance
 * type and icon. That second step reads state the first one already wrote (id, rigid flag,
 * configured flag), so the two must run in that order. Revision and external-link details live in
 * a separate InstanceExternalReferenceInfo, which is created with the item.
 */
package com.ixbetor.app.models.assembly.manipulators;

import android.text.TextUtils;

import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfoData;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class InstanceItem extends AssemblyTreeItem implements Serializable {

    public static final String FEATURE_TYPE_REPLICATE = "replicate";

    /**
     * setTypeSpecificProperties assigns this value to featureType for every parametric instance,
     * whatever its parametric type.
     */
    public static final String FEATURE_TYPE_PATTERN = "pattern";

    public static final String FEATURE_TYPE_PS = "partstudio";

    /**
     * Created in the constructor, so every method that writes to it here can assume it is
     * non-null.
     */
    protected InstanceExternalReferenceInfo instanceExternalReferenceInfo_;
    private boolean childInstanceFastenedToOrigin;
    private boolean isRigidAssmebly;
    /**
     * Stays UNKNOWN for assemblies and parametric instances, because their branches in
     * setTypeSpecificProperties never assign it.
     */
    public GBTPartStudioInstanceType instanceType = GBTPartStudioInstanceType.UNKNOWN;
    public String partId = "";
    public String partStudioFeatureId;
    /**
     * Overwritten from the reference instance in setTypeSpecificProperties; containsMesh and
     * containsMixed guard against it becoming null.
     */
    protected GBTMeshState meshState_ = GBTMeshState.NO_MESH;
    public String microversionId;
    protected boolean isFeature_;
    protected boolean isParametricInstance_;
    protected boolean standardContent;
    protected String configurationId;
    public boolean isConfigured;
    protected boolean isSketch_;
    protected boolean isParametricChildInstance_;
    public boolean isSurface;
    protected BTOccurrence seedOccurrence_;
    protected boolean isPart_;

    public boolean canCreateDrawingFrom;
    public boolean hasFaults;
    public boolean forceHighestQualityTessellation;
    public boolean locked;
    public boolean fixed;
    public boolean isFlattenedPart;
    public boolean isAnyParentNodeAPattern;

    public String regenErrorMsg = "";

    /**
     * Rebuilt or emptied on each setTypeSpecificProperties call for a reference instance;
     * parametric instances leave it untouched.
     */
    public List<ContextData> contextData = new ArrayList<>();

    public void setIsConfigured(boolean isConfigured) {
        this.isConfigured = isConfigured;
    }

    public boolean isParametricInstance() {
        return isParametricInstance_;
    }

    public boolean isLinkedToCurrentDocument() {
        return isLinkedToCurrentDocument;
    }

    public boolean isSketch() {
        return isSketch_;
    }

    public BTOccurrence getSeedOccurrence() {
        return seedOccurrence_;
    }

    public void setSeedOccurrence(BTOccurrence occurrence) {
        this.seedOccurrence_ = occurrence;
    }

    /**
     * True for MIXED or ALL_MESH; a null or NO_MESH state gives false.
     */
    public boolean containsMesh() {
        return meshState_ != null && (meshState_.equals(GBTMeshState.MIXED) || meshState_.equals(GBTMeshState.ALL_MESH));
    }

    public boolean containsMixed() {
        return meshState_ != null && meshState_.equals(GBTMeshState.MIXED);
    }

    /**
     * A null argument returns before touching the reference info. Otherwise it replaces the
     * revision data and marks references out of date whenever the given revision is not the latest
     * one.
     */
    public void setExternalRevisoinReference(BTUiAssemblyTreeRevisionInfoData uiAssemblyTreeRevisionInfoData) {
        if(uiAssemblyTreeRevisionInfoData == null) {
            return;
        }
        BTRevisionCustomData btRevisionCustomData = new BTRevisionCustomData()
                .setRevision(uiAssemblyTreeRevisionInfoData.getRevision())
                .setPartNumber(uiAssemblyTreeRevisionInfoData.getPartNumber());
        instanceExternalReferenceInfo_.setRevisionData(btRevisionCustomData);
        instanceExternalReferenceInfo_.setHasOutOfDateRevisionReferences(!uiAssemblyTreeRevisionInfoData.getIsLatestRevision());
        instanceExternalReferenceInfo_.setTypeChanged(uiAssemblyTreeRevisionInfoData.getIsTypeChanged());
    }

    /**
     * Joins the five parts with " , " in a fixed order, so two items get equal keys only when
     * every part matches.
     */
    private String getInstanceKey(String partId, String microversionId, String configurationId, String version, String sketchId) {
        return partId + " , " + microversionId + " , " + configurationId + " , " + version + " , " + sketchId;
    }

    /**
     * Null or empty parts become "", except microversionId, which Java concatenates as the text
     * null. For example, partId "P1", microversion "m", no configuration, version or plane gives
     * "P1 , m ,  ,  , ".
     */
    public String getInstanceKey(String planeId) {
        String configString = configurationId != null ? configurationId.toString() : "";
        String version = documentVersionId != null ? documentVersionId : "";
        String pId = partId != null && !partId.isEmpty() ? partId : "";
        planeId = planeId != null ? planeId : "";
        return getInstanceKey(pId, microversionId, configString, version, planeId);
    }

    public InstanceItem() {
        instanceExternalReferenceInfo_ = new InstanceExternalReferenceInfo();
    }

    public boolean isPart() {
        return isPart_;
    }

    /**
     * Fills type-dependent state from a tree instance. Reference instances set document ids, mesh
     * state, revision, context data, type flags and icon. Parametric instances set the feature id,
     * type and icon. Any other subclass only gets the shared flags at the top. It reads id,
     * isConfigured and the rigid flag, so id and rigidity must be set before calling.
     */
    public void setTypeSpecificProperties(BTAssemblyTreeInstanceBase instance) {
        hasFaults = instance.getHasFaults();
        isStandardContent = instance.getStandardContent();
        isLinkedToCurrentDocument = instance.getLinkedToSameDocument();
        hasExternalReferences = instance.getLinkedReference();
        instanceExternalReferenceInfo_.setLinkedToCurrentDocument(instance.getLinkedToSameDocument());
        instanceExternalReferenceInfo_.setHasExternalReferences(instance.getLinkedReference());
        if (instance instanceof BTAssemblyTreeInstance) {
            final BTAssemblyTreeInstance referenceInstance = (BTAssemblyTreeInstance) instance;
            // Revision data is copied even when it is null, which clears anything stored earlier.
            instanceExternalReferenceInfo_.setRevisionData(referenceInstance.getRevisionData());

            BTAssemblyTreeInstanceReferenceData instanceRefData = instance.getReferenceData();
            // Without reference data, the document, version, element, microversion and
            // configuration ids keep their previous values.
            if(instanceRefData != null) {
                documentId = instanceRefData.getDocumentId();
                documentVersionId = instanceRefData.getVersionId();
                elementId = instanceRefData.getElementId();
                microversionId = instanceRefData.getMicroversionId();
                configurationId = instanceRefData.getConfigurationId();
            }
            // Mesh state must be set before the icon choice below, since containsMesh reads it.
            meshState_ = referenceInstance.getMeshState();
            // Counts as a revision only when the revision string is present and non-empty;
            // otherwise the revision fields are left as they were.
            if (referenceInstance.getRevisionData() != null && referenceInstance.getRevisionData().getRevision() != null &&
                    !referenceInstance.getRevisionData().getRevision().isEmpty()) {
                setIsRevision(true);
                setPartNumber(referenceInstance.getRevisionData().getPartNumber());
                setRevision(referenceInstance.getRevisionData().getRevision());
            }
            setHasSuppressedDependency(instance.getInactive());
            // The configured flag is set here, before any branch below picks a configured or plain
            // icon from it.
            setIsConfigured(instance.getConfiguration());
            // Clearing first and then inserting at i keeps the list in the same order as the
            // source context data.
            if(!referenceInstance.getContextData().isEmpty()) {
                this.contextData.clear();
                for (int i=0; i<referenceInstance.getContextData().size(); i++) {
                    String childId = TextUtils.join(".",referenceInstance.getContextData().get(i).getTargetPath());
                    // The context entry whose dotted target path equals this item's full path is
                    // marked as the master. For example, target path [a, b] joins to "a.b" and
                    // matches an item whose id is "a.b".
                    boolean ismaster = TextUtils.equals(childId,id);
                    ContextData contextData = this.new ContextData();
                    contextData.setInstanceContextData(referenceInstance.getContextData().get(i));
                    contextData.setMaster(ismaster);
                    this.contextData.add(i,contextData);
                }
            }
            else {
                contextData.clear();
            }
            if(referenceInstance.getType().equals(GBTInstanceType.PART)){
                isPart_ = true;
                instanceType = GBTPartStudioInstanceType.PART;
                partId = referenceInstance.getPartOrFeatureId();
                standardContent = instance.getStandardContent();
                isFlattenedPart = instance.getFlattenedPart();
                // Icon precedence is flattened sheet metal, then standard content, then mesh, then
                // plain part. Each has a configured variant except standard content.
                if(isFlattenedPart) {
                    iconName = isConfigured?
                            R.drawable.ic_sheet_metal_flatten_configured:
                            R.drawable.ic_sheet_metal_flatten;
                } else if( standardContent) {
                    iconName = R.drawable.ic_standard_content;
                } else {
                    if (containsMesh()) {
                        iconName = isConfigured ?
                                R.drawable.ic_part_mesh_configured :
                                R.drawable.ic_part_mesh;
                    } else {
                        iconName = isConfigured ?
                                R.drawable.ic_part_configured :
                                R.drawable.ic_part;
                    }
                }
            } else if (referenceInstance.getType().equals(GBTInstanceType.SKETCH)){
                isPart_ = true;
                isSketch_ = true;
                instanceType = GBTPartStudioInstanceType.SKETCH;
                iconName = isConfigured?
                        R.drawable.ic_sketch_configured :
                        R.drawable.ic_sketch;
                partStudioFeatureId = referenceInstance.getPartOrFeatureId();
            } else if (referenceInstance.getType().equals(GBTInstanceType.SURFACE)) {
                isPart_ = true;
                isSurface = true;
                instanceType = GBTPartStudioInstanceType.SURFACE;
                if (containsMesh()) {
                    iconName = isConfigured ?
                            R.drawable.ic_surface_mesh_configured :
                            R.drawable.ic_surface_mesh;
                } else {
                    iconName = isConfigured ?
                            R.drawable.ic_surface_configured :
                            R.drawable.ic_surface;
                }

                partId = referenceInstance.getPartOrFeatureId();
            } else if (referenceInstance.getType().equals(GBTInstanceType.COMPOSITE)){
                isPart_ = true;
                instanceType = GBTPartStudioInstanceType.COMPOSITE;
                iconName = isConfigured?
                        R.drawable.ic_composite_part_button_configured:
                        R.drawable.ic_toolbar_composite_part;
                partId = referenceInstance.getPartOrFeatureId();
            } else if (referenceInstance.getType().equals(GBTInstanceType.ASSEMBLY)){
                isAssembly_ = true;
                // Reads the rigid flag, which setInstanceItemDetails sets just before calling this
                // method.
                iconName = isConfigured ?
                        isRigidAssmebly() ? R.drawable.rigid_assembly_configured : R.drawable.ic_assembly_configured :
                        isRigidAssmebly() ? R.drawable.rigid_assembly : R.drawable.element_assembly_icon;
                // An item with an empty id, meaning no path has been set yet, is treated as the
                // assembly root.
                isAssemblyRoot = TextUtils.isEmpty(this.id);
            } else {
                canCreateDrawingFrom = false;
                instanceType = GBTPartStudioInstanceType.UNKNOWN;
                if(containsMesh()) {
                    iconName = isConfigured?
                                R.drawable.ic_part_mesh_configured:
                                R.drawable.ic_part_mesh;
                } else {
                    iconName = isConfigured?
                                R.drawable.ic_part_configured:
                                R.drawable.ic_part;
                }
            }
        } else if (instance instanceof BTAssemblyTreeParametricInstance) {
            isFeature_ = true;
            isParametricInstance_ = true;
            canCreateDrawingFrom = false;
            BTAssemblyTreeParametricInstance paramInstance = (BTAssemblyTreeParametricInstance) instance;
            this.featureId = paramInstance.getFeatureId();
            featureType = FEATURE_TYPE_PATTERN;
            this.isConfigured = instance.getConfiguration();
            // Only the PART_STUDIO type has a configured icon variant; a type not listed leaves
            // iconName unchanged.
            switch (paramInstance.getParametricType()) {
                case LINEAR:
                    iconName = R.drawable.ic_toolbar_assembly_linear_pattern;
                break;
                case CIRCULAR:
                    iconName = R.drawable.ic_toolbar_assembly_circular_pattern;
                break;
                case REPLICATE:
                    iconName = R.drawable.ic_assembly_replicate;
                break;
                case PART_STUDIO:
                    iconName = isConfigured?
                                R.drawable.ic_parametric_part_studio_configured:
                                R.drawable.ic_parametric_part_studio;
                break;
                case MIRROR:
                    iconName = R.drawable.ic_mirror_button;
                    break;
                case DERIVED_ASSEMBLY_MIRROR:
                    iconName = R.drawable.ic_mirror_button;
                    break;
            }
            if (paramInstance.getFeatureStatus() != null) {
                // The regen error fields are written only for a non-OK status, so an OK status
                // keeps whatever an earlier call stored.
                if (paramInstance.getFeatureStatus().getStatusType() != GBTNodeStatusType.OK) {
                    this.hasRegenError = paramInstance.getFeatureStatus().getStatusType();
                    this.regenErrorMsg = paramInstance.getFeatureStatus().getStatusMsg();
                }
            }
        }
    }

    public void setIsInFolder(boolean result) {
        isInFolder = result;
    }

    public void setIsPart(boolean result) {
        isPart_ = result;
    }

    public void setIsAssembly(boolean result) {
        isAssembly_ = result;
    }

    public void setCanCreateDrawingFrom(boolean result) {
        canCreateDrawingFrom = result;
    }

    public InstanceExternalReferenceInfo getInstanceExternalReferenceInfo() {
        return instanceExternalReferenceInfo_;
    }

    public String getDocumentVersionId() {
        return documentVersionId;
    }

    public void setSuppressionConfigured(boolean isSuppressionConfigured) {
        this.suppressionConfigured = isSuppressionConfigured;
    }

    public void setIsFixed(boolean isFixed) {
        this.fixed = isFixed;
    }

    public boolean getIsFixed() {
        return this.fixed;
    }

    public void setForceHighestQualityTessellation(boolean isForceHighestQualityTessellation) {
        this.forceHighestQualityTessellation = isForceHighestQualityTessellation;
    }

    public void setIsLocked(boolean isLocked) {
        this.locked = isLocked;
    }

    public void setHasFaults(boolean hasFaults) {
        this.hasFaults = hasFaults;
    }

    /**
     * A null status leaves the child-error flag alone but still resets the message to "".
     */
    public void setIsInstanceError(BTNodeStatus status) {
        if (status != null) {
            this.isChildInstanceError = status.getStatusType().equals(GBTNodeStatusType.ERROR);
        }

        this.setRegenErrorMsg(status != null ? status.getStatusMsg() : "");
    }

    public void setInstanceItemDetails(String treeNodePath, BTAssemblyTreeNode treeNode) {
        setInstanceItemDetails(treeNodePath, treeNode, false);
    }

    /**
     * Does nothing for a null node. In unfold mode the behaviour is currently identical to the
     * two-argument form, because the flag is not read.
     */
    public void setInstanceItemDetails(String treeNodePath, BTAssemblyTreeNode treeNode, boolean isUnfoldMode) {
        if (treeNode != null) {
            this.setTreeNode(treeNode);
            int posDot = treeNodePath.indexOf(".");
            // The node id is the last dotted segment: "a.b.c" gives "c". A path with no dot, or
            // one starting with a dot, is used whole.
            String nodeId = posDot > 0 ? treeNodePath.substring(treeNodePath.lastIndexOf(".") + 1) : treeNodePath;
            this.setNodeId(nodeId);
            this.setId(treeNodePath);
            // Flags the item as foldered when the path has a different number of dotted segments
            // than the id extractIdFromPath derives from it.
            this.setIsInFolder(treeNodePath.split(Pattern.quote(".")).length != extractIdFromPath(treeNodePath, null).split(Pattern.quote(".")).length);
            this.setDisplayName(treeNode.getDisplayName());
            this.setName(treeNode.getDisplayName());
            this.setIsInstance(true);
            // The children list is only pre-sized from the node's child count; it starts empty.
            this.setChildren(new ArrayList<>(treeNode.getChildrenCount()));
            if (treeNode.getStatus() != null) {
                this.setHasRegenError(treeNode.getStatus().getStatusType());
                this.setRegenErrorMsg(treeNode.getStatus().getStatusMsg());
            }
            this.setIndexInParent(treeNode.getIndexInParent());
            this.setChildrenCount(treeNode.getChildrenCount());
            this.setIsSuppressed(treeNode.getSuppressed());
            this.setSuppressionConfigured(treeNode.getSuppressionConfigured());
            if (treeNode instanceof BTAssemblyTreeInstanceBase) {
                BTAssemblyTreeInstanceBase instanceBase = (BTAssemblyTreeInstanceBase) treeNode;
                this.setIsHidden(treeNode.getHidden());

                BTAssemblyTreeInstanceReferenceData instanceRefData = instanceBase.getReferenceData();
                if(instanceRefData != null) {
                    // The version id is written here and written again inside
                    // setTypeSpecificProperties when reference data exists.
                    this.documentVersionId = instanceRefData.getVersionId();
                }

                // Must come before setTypeSpecificProperties, whose assembly branch picks the
                // rigid icon from this flag.
                this.setRigidAssmebly(((BTAssemblyTreeInstanceBase) treeNode).getRigid());
                this.setTypeSpecificProperties(instanceBase);
                // Fixed if the instance itself or any child instance is fixed.
                this.setIsFixed(instanceBase.getFixed() ||
                        instanceBase.getChildInstanceFixed());
                this.setForceHighestQualityTessellation(instanceBase.getForceHighestQualityTessellation());
                this.setIsLocked(instanceBase.getLockedExternalReference());
                this.setIsChildMateError(instanceBase.getChildMateError());
                this.setIsChildInstanceError(instanceBase.getChildInstanceError());
                this.setIsChildNonGeometryItemError(instanceBase.getChildNonGeometryItemError());
                // Repeats the fault flag already copied inside setTypeSpecificProperties, from the
                // same source.
                this.setHasFaults(instanceBase.getHasFaults());
            }
        }
    }

    public void setParametricInstance(boolean result) {
        isParametricInstance_ = result;
    }

    public void setIsFeature(boolean isFeature) {
        this.isFeature_ = isFeature;
    }

    public void setDocumentVersionId(String versionId){
        documentVersionId = versionId;
    }

    public void setDocumentId(String docId){
        documentId = docId;
    }

    public void setIsFlattenedPart(boolean isFlattened) {
        this.isFlattenedPart = isFlattened;
    }

    public boolean isFlattenedPart() {
        return isFlattenedPart;
    }

    public void setMicroversionId(String mvId) {
        this.microversionId = mvId;
    }

    /**
     * Keeps both the inherited isSketch field and the local isSketch_ flag in step, because
     * isSketch() reads only the latter.
     */
    public void setIsSketch(boolean isSketch) {
        this.isSketch = isSketch;
        this.isSketch_ = isSketch;
    }

    public List<ContextData> getContextData() {
        return contextData;
    }

    public void setChildInstanceFastenedToOrigin(boolean result) {
            childInstanceFastenedToOrigin = result;
    }

    public boolean getChildInstanceFastenedToOrigin() {
        return childInstanceFastenedToOrigin;
    }

    public boolean isRigidAssmebly() {
        return isRigidAssmebly;
    }

    public void setRigidAssmebly(boolean rigidAssmebly) {
        isRigidAssmebly = rigidAssmebly;
    }

    /**
     * An inner, non-static class, so each entry is created through an InstanceItem with this.new.
     * It pairs one context-data record with whether it targets this item.
     */
    public class ContextData {
        public BTInstanceContextData getInstanceContextData() {
            return instanceContextData;
        }

        public void setInstanceContextData(BTInstanceContextData instanceContextData) {
            this.instanceContextData = instanceContextData;
        }

        BTInstanceContextData instanceContextData;

        public boolean isMaster() {
            return isMaster;
        }

        public void setMaster(boolean master) {
            isMaster = master;
        }

        boolean isMaster;
    }
}
