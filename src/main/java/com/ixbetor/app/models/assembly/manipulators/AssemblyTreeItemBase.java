/*
 * Holds the plain data for one assembly tree item: ids, names, type flags, error state, revision
 * info and document references. Fields are set through setters and read through getters, with
 * several getters returning fixed defaults that subclasses override. The error state combines the
 * node's own regeneration status with flags for child instance, mate and non-geometry errors and
 * faults, and getIsAnyChildHasAnError merges them into one answer.
 */
package com.ixbetor.app.models.assembly.manipulators;

import com.ixbetor.app.models.BTSelection;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.math.BTBSMatrix;

import java.util.ArrayList;
import java.util.List;

public abstract class AssemblyTreeItemBase {
    public void setIsRevision(boolean isRevision) {
        this.isRevision = isRevision;
    }

    public boolean getIsRevision() {
        return isRevision;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getRevision() {
        return this.revision;
    }

    public void setHasSuppressedDependency(boolean hasSuppressedDependency) {
        this.hasSuppressedDependency = hasSuppressedDependency;
    }

    public boolean getHasSuppressedDependency() {
        return this.hasSuppressedDependency;
    }

    protected boolean hasSuppressedDependency;

    public void setTreeNode(BTAssemblyTreeNode treeNode) {
        this.treeNode = treeNode;
    }

    public BTAssemblyTreeNode getTreeNode() {
        return treeNode;
    }

    protected BTAssemblyTreeNode treeNode;
    /**
     * A stored count given by the caller, kept apart from the child list in AssemblyTreeItem and
     * not derived from it.
     */
    private int childrenCount;

    public void setChildrenCount(int count) {
        this.childrenCount = count;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public BTSelection getSelection() {
        // Returns null by default; subclasses that can be selected supply a selection.
        return null;
    }

    /**
     * String fields start empty rather than null, so callers can test them with TextUtils without
     * a null check.
     */
    protected String id = "";
    protected String name_ = "";
    protected String displayName_ = "";
    // Id of the feature this node represents; empty by default.
    protected String featureId = "";

    protected String nodeId = "";

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    protected String featureType = "";
    /**
     * Returned directly by getQueryData, so callers that change the list change this item's data.
     */
    protected List<BTQueryData> queryData = new ArrayList<BTQueryData>();

    // If there is a regeneration error in this node, hasRegenError
    // is not OK and regenErrorMsg is a text description of the error.
    protected GBTNodeStatusType hasRegenError = GBTNodeStatusType.OK;
    protected String regenErrorMsg = "";

    protected String namespace = "";
    protected String elementId = "";
    /**
     * Stays null until an instance base node or setAssemblyFullElementId sets it.
     */
    protected String assemblyFullElementId = null;
    protected boolean isParametricInstance;
    protected boolean isActive;

    public void setIndexInParent(int indexInParent) {
        this.indexInParent = indexInParent;
    }

    public int getIndexInParent() {
        return indexInParent;
    }

    // Position of this node within its parent.
    private int indexInParent;
    protected boolean isFeature;
    protected boolean isFolder;
    protected boolean isSketch;
    protected boolean isAssembly_;
    protected boolean isAssemblyOrigin;
    protected boolean isInstance;
    protected boolean suppressed;
    protected boolean isHidden = false;
    protected boolean isStandardContent;
    protected boolean canBeDeleted = false;
    protected boolean isInFolder = false;
    protected boolean isRevision;

    public void setAssemblyFullElementId(String assemblyFullElementId) {
        this.assemblyFullElementId = assemblyFullElementId;
    }

    protected String partNumber;

    protected String revision;

    /**
     * Returns true if this node or any of its children has an error.
     */
    public boolean getIsAnyChildHasAnError() {
        // A null status counts as no error, as does OK; for example ERROR with all child flags
        // false still gives true, while OK with only a mate error flag set also gives true.
        return (hasRegenError != null && hasRegenError != GBTNodeStatusType.OK)
                || isChildNonGeometryItemError || isChildMateError || isChildInstanceError || hasFaults;
    }

    public void setIsChildInstanceError(boolean hasChildInstanceError) {
        this.isChildInstanceError = hasChildInstanceError;
    }

    public void setIsChildMateError(boolean hasChildMateError) {
        this.isChildMateError = hasChildMateError;
    }

    public void setIsChildNonGeometryItemError(boolean hasChildNonGeometryItemError) {
        this.isChildNonGeometryItemError = hasChildNonGeometryItemError;
    }

    protected boolean isChildInstanceError;
    protected boolean isChildMateError;
    protected boolean isChildNonGeometryItemError;

    protected boolean hasFaults;

    public void setHasFaults(boolean hasFaults) {
        this.hasFaults = hasFaults;
    }

    protected boolean isLinkedToCurrentDocument;

    // Version id of the version this instance node uses
    protected String documentVersionId = null;

    /**
     * Items can be hidden unless a subclass changes this.
     */
    protected boolean canBeHidden = true;

    protected boolean hasExternalReferences;

    protected boolean isParentHasAnError;

    public String getName() {
        return name_;
    }

    public String getDisplayName() {
        return displayName_;
    }

    /*
     * Sets the name shown for this node.
     */
    public void displayName(String newName) {
        displayName_ = newName;
    }

    public boolean getIsParametricInstance() {
        return isParametricInstance;
    }

    public boolean isFeature() {
        return isFeature;
    }

    public boolean isSketch() {
        return isSketch;
    }

    public boolean isAssembly() {
        return isAssembly_;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public boolean isPart() {
        // Returns false by default; subclasses representing parts return true.
        return false;
    }

    public void setIsInstance(boolean isInstance) {
        this.isInstance = isInstance;
    }

    public boolean getIsChildInstanceError() {
        return isChildInstanceError;
    }

    public boolean getIsChildMateError() {
        return isChildMateError;
    }

    public boolean getIsChildNonGeometryItemError() {
        return isChildNonGeometryItemError;
    }

    public GBTNodeStatusType getHasRegenError() {
        return hasRegenError;
    }

    public String getRegenErrorMsg() {
        return regenErrorMsg;
    }

    public boolean isStandardContent() {
        return isStandardContent;
    }

    public String getDocumentId() {
        return documentId;
    }

    public boolean canBeDeleted() {
        return canBeDeleted;
    }

    public void setIsAssemblyOrigin() {
        // Setting the origin flag is one-way; nothing in this class clears it.
        isAssemblyOrigin = true;
    }

    public void setName(String name) {
        name_ = name;
        // Setting the name also resets the display name, while setDisplayName and displayName
        // change only the display name.
        displayName_ = name;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getNodeId() {
        return nodeId;
    }

    public BTBSMatrix getPlaneMatrix() {
        // No plane by default; subclasses with a plane supply its matrix.
        return null;
    }

    public boolean getIsSuppressed() {
        return suppressed;
    }

    public String getNamespace() {
        return namespace;
    }

    public List<BTQueryData> getQueryData() {
        return queryData;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    protected String fullElementIdWithConfiguration;
    protected String documentId;

    public void setHasRegenError(GBTNodeStatusType hasRegenError) {
        this.hasRegenError = hasRegenError;
    }

    public void setIsParentHasAnError(boolean isParentHasAnError) {
        this.isParentHasAnError = isParentHasAnError;
    }

    public boolean getIsParentHasAnError() {
        return isParentHasAnError;
    }

    public void setRegenErrorMsg(String regenErrorMsg) {
        this.regenErrorMsg = regenErrorMsg;
    }

    public boolean getFixed() {
        // These defaults report not fixed and no external references unless a subclass overrides
        // them.
        return false;
    }

    public boolean getHasExternalReferences() {
        return false;
    }

    public String getDocumentVersionId() {
        return documentVersionId;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public boolean getCanBeHidden() {
        return canBeHidden;
    }

    /**
     * Holds a resource id rather than a text name; the pattern node returns it as its feature
     * icon.
     */
    protected int iconName;

    public int getIconName() {
        return this.iconName;
    }

    public String getId() {
        return this.id;
    }
}
