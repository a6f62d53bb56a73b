/*
 * Abstract base for the rows of an assembly tree list, which nest instances, features and mates.
 * Each node wraps either an instance item or a mate item, chosen by its constructor, and most
 * queries hand off to whichever one is present. Nodes are linked through parent_ and childNodes_,
 * which onAddedToParent fills. Path methods climb parent links toward the root, and findChild
 * descends from the root one id at a time. Out-of-date checks read the BTExternalReferenceProvider
 * singleton, selection checks read BTSelectionManager, and error text is resolved from application
 * resources.
 */
package com.ixbetor.app.models.assembly;

import android.content.res.Resources;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.AssemblyTreeItem;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTElementRevisionReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTAssemblyPattern;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A base class to keep track of instances, features, mates and their nesting.
 */
public abstract class BTDisplayNode extends BTListItem implements Serializable {

    /**
     * Transient, so Java serialization drops it and it is null after deserialization. Set by the
     * part studio constructor or by onAddedToParent. A null parent marks a root for getRootNode
     * and the path builders.
     */
    protected transient BTDisplayNode parent_;
    protected String documentElementId_;
    /**
     * Transient, so after Java deserialization this field is null rather than an empty list.
     * onAddedToParent may replace it with a fixed-size list of null slots, indexed by each child's
     * index in its parent.
     */
    protected transient ArrayList<BTDisplayNode> childNodes_ = new ArrayList<>();
    /**
     * Raw expansion flag; isExpanded also requires the node not to be suppressed.
     */
    protected boolean expanded_;
    //Flag to identify if the current feature belongs to top level assembly.
    protected boolean isFromTopLevelAssembly_;
    /**
     * Nesting level. onAddedToParent sets it from the number of dot-separated parts in the path
     * key.
     */
    protected int depth_;
    /**
     * Dot-separated path key of the mate or instance item in the assembly, given to the mate and
     * instance constructors.
     */
    public String path_;
    /**
     * Chosen by the constructor and read by isMateItem and getNodeStatus.
     */
    private boolean isMateItem_;
    /**
     * Set for instance nodes. getInstanceItem prefers it over mateItem.
     */
    public transient InstanceItem instanceItem;
    public transient MateItem mateItem;
    /**
     * Set only through setNode, which also passes it to setFeature.
     */
    private transient BTMNode node_;
    protected transient BTNodeComputedData computedData_;
    protected transient BTOccurrenceData occurrenceData_;
    // Used when the BTDisplayNode is a child created from a parametric instance
    public boolean isParametricChildInstance_ = false;
    public BTAssemblyTreeNode treeNode_;
    /**
     * When non-null, getFeatureId returns this value instead of the item's feature or node id; it
     * is set by setFolderFeatureId.
     */
    private String featureId_;

    /**
     * Folder child nodes always report themselves as not visible.
     */
    private boolean isFolderChildNode_;

    /**
     * The mate header node added as a child of this node.
     */
    private BTMateHeaderNode mateHeaderNode_;
    private int selfCount;

    /**
     * Creates a node with only its depth; all items and links stay unset.
     */
    protected BTDisplayNode(int depth) {
        this.depth_ = depth;
    }

    /*
        PartStudio constructor
     */
    protected BTDisplayNode(BTDisplayNode parent, int depth, String partStudioElementId) {
        // The part studio element id is stored as documentElementId_, which isRevisionOutOfDate
        // also uses as its lookup key.
        this.parent_ = parent;
        this.documentElementId_ = partStudioElementId;
        this.depth_ = depth;
    }
    /*
        Mate/Instance constructor
        isInstance : true for instance constructor | false for mate constructor
        path_ is the mate_or_instanceItem path in the assembly , i.e pathKey()
     */
    protected BTDisplayNode(String path_, BTAssemblyTreeNode treeNode, boolean isInstance) {
        // setInstanceItem and setMateItem are overridable methods called from this constructor.
        // They run before any subclass field initializers, so overrides must not depend on fields
        // of the subclass.
        this.path_ = path_;
        if (isInstance) {
            isMateItem_ = false;
            instanceItem = new InstanceItem();
            setInstanceItem(path_, treeNode, false);
        } else {
            isMateItem_ = true;
            setMateItem(path_, treeNode);
        }
    }

    /**
     * Stores the parametric flag, derived instance and occurrence data before setInstanceItem or
     * setMateItem runs, so an override can already read them while it builds the item.
     */
    protected BTDisplayNode(String path_, BTAssemblyTreeNode treeNode, boolean isInstance, BTOccurrenceData occurrenceData,
                            boolean isParametricChildInstance, BTAssemblyTreeInstance derivedInstance) {
        setIsParametricChildInstance(isParametricChildInstance);
        this.derivedInstance_ = derivedInstance;
        this.occurrenceData_ = occurrenceData;

        this.path_ = path_;
        if (isInstance) {
            isMateItem_ = false;
            instanceItem = new InstanceItem();
            setInstanceItem(path_, treeNode, false);
        } else {
            isMateItem_ = true;
            setMateItem(path_, treeNode);
        }
    }


    /**
     * Mate-only constructor. The feature lookup uses getNodeId only after setMateItem, because the
     * id may come from the mate item. A null map, or a map without this id, leaves the feature
     * unset.
     */
    protected BTDisplayNode(String path_, BTAssemblyTreeNode treeNode_, Map<String, BTMFeature> featureMap) {
        this.path_ = path_;
        isMateItem_ = true;
        setMateItem(path_, treeNode_);
        if (featureMap != null) {
            String nodeId = getNodeId();
            if(featureMap.get(nodeId) != null) {
                setFeature(featureMap.get(nodeId));
            }
        }
    }

    /**
     * Replaces the stored tree node only; items already built from the old tree node are not
     * rebuilt here.
     */
    public void updateAssemblyTreeNode(BTAssemblyTreeNode updatedAssemblyTreeNode) {
        this.treeNode_ = updatedAssemblyTreeNode;
    }

    /**
     * Uses the instance item's id, otherwise the mate item's. Every node reaching this method
     * needs one of the two set.
     */
    public String getId() {
        String id;
        if (instanceItem != null) {
            id = instanceItem.getId();
        } else {
            id = mateItem.getId();
        }
        return id;
    }

    public String getDocumentElementId() {
        return documentElementId_;
    }
    public void setDocumentElementId(String documentElementId) {
        documentElementId_ = documentElementId;
    }

    @Override
    public int getDepth() {
        return depth_;
    }

    public void setDepth(int depth) {
        this.depth_ = depth;
    }

    /**
     * Subclasses report children through these abstract hooks; includeHiddenChildren chooses
     * whether hidden children count toward sizes and indexes.
     */
    public abstract void updateChildrenCount();

    public abstract int getChildrenCount(boolean includeHiddenChildren);

    public abstract BTDisplayNode getChildNodeAtIndex(int index, boolean includeHiddenChildren);

    public abstract BTSelection.BTSelectionType getSelectionType();

    /**
     * forceConstruction is passed through to the subclass. Both item constructors call this with
     * false.
     */
    public abstract void setInstanceItem(String path, BTAssemblyTreeNode treeNode, boolean forceConstruction);

    /**
     * These hooks do nothing by default; mate and feature subclasses override them to store their
     * own data.
     */
    public void setMateItem(String path, BTAssemblyTreeNode treeNode) {
    }

    public void setFeature(BTMFeature feature) {
    }

    public void setMate(BTMMate mate) {
    }

    /**
     * Return true if this part contains a mesh.
     */
    public boolean containsMesh() {
        if (instanceItem != null) {
            return instanceItem.containsMesh();
        } else {
            return false;
        }
    }

    /**
     * Return true if any part in this assembly contains a mesh.
     */
    public boolean anyPartContainsMesh() {
        if (instanceItem != null) {
            if (instanceItem.containsMesh()) {
                return true;
            } else {
                if (instanceItem.getChildrenCount() > 0) {
                    for (BTDisplayNode child : instanceItem.getChildren()) {
                        if (child.containsMesh() || child.anyPartContainsMesh()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Same depth-first walk as anyPartContainsMesh, but it tests the mixed flag instead of the
     * mesh flag.
     */
    public boolean anyPartContainsMixed() {
        if (instanceItem != null) {
            if (instanceItem.containsMixed()) {
                return true;
            } else {
                if (instanceItem.getChildrenCount() > 0) {
                    for (BTDisplayNode child : instanceItem.getChildren()) {
                        if (child.containsMixed() || child.anyPartContainsMixed()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public boolean containsMixed() {
        if (instanceItem != null) {
            return instanceItem.containsMixed();
        } else {
            return false;
        }
    }

    public boolean isParametricChildInstance() { return isParametricChildInstance_; }

    public void setIsParametricChildInstance(boolean isParametricChildInstance) {
        this.isParametricChildInstance_ = isParametricChildInstance;
    }

    public BTAssemblyTreeInstance getDerivedInstance() {
        return derivedInstance_;
    }

    private transient BTAssemblyTreeInstance derivedInstance_;

    /**
     * A suppressed node never reports as expanded, but expanded_ is kept, so the node opens again
     * once suppression is lifted.
     */
    public boolean isExpanded() {
        return expanded_ && !isSuppressed();
    }

    public void setExpanded(boolean expanded) {
        this.expanded_ = expanded;
    }

    public String getDocumentVersionId() {
        return instanceItem != null ? instanceItem.getDocumentVersionId() : null;
    }

    public String getDocumentId() {
        return instanceItem != null ? instanceItem.getDocumentId() : null;
    }

    /**
     * Follows parent links until one is null. For example, with root R, child A and grandchild B,
     * calling this on B returns R.
     */
    public BTDisplayNode getRootNode() {
        BTDisplayNode rootNode = this;
        while (rootNode.getParent() != null) {
            rootNode = rootNode.getParent();
        }
        return rootNode;
    }

    /**
     * Resolves an id path from the tree root rather than from this node, so the same list gives
     * the same result whichever node calls it.
     */
    public BTDisplayNode getNodeAtPath(List<String> path) {
        BTDisplayNode rootNode = getRootNode();
        return rootNode.findChild(path);
    }

    /**
     * An empty path returns this node. Otherwise the first id is matched against direct children
     * and the rest of the path is passed to the match. Mate header and mate feature children are
     * searched with the whole path without consuming an id, so their contents act as if they were
     * direct children. Returns null when this node is not a BTExpandableNode or nothing matches.
     * For example, [A, B] from the root finds child A, then searches A for [B].
     */
    protected BTDisplayNode findChild(List<String> path) {
        if (path.isEmpty()) {
            return this;
        }

        String currentTarget = path.get(0);

        if(this instanceof BTExpandableNode) {
            // Match direct children by id; mate headers and mate feature nodes are searched with the full path
            List<BTDisplayNode> displayNodeChildren = ((BTExpandableNode) this).getChildNodesAsList(false);
            for (BTDisplayNode child : displayNodeChildren) {
                if (child.getNodeId().equals(currentTarget)) {
                    List<String> pathToSend = new ArrayList<>(path);
                    pathToSend.remove(0);
                    return child.findChild(pathToSend);
                } else if (child instanceof BTMateHeaderNode || child instanceof BTMateFeatureNode) {
                    BTDisplayNode matchedChild = child.findChild(path);
                    if (matchedChild != null) {
                        return matchedChild;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Joins the folder-free id list into one string with BTAssemblyUtils.
     */
    public String getWithOutFolderOccurrencePath() {
        List<String> pathList = getWithOutFolderOccurrencePathList();
        return BTAssemblyUtils.occurrencePathStringFromList(pathList);
    }

    public boolean getIsLinkedToCurrentDocument() {
        if(instanceItem != null) {
            return instanceItem.isLinkedToCurrentDocument();
        }
        return false;
    }

    /**
     * Builds the list from the root down and adds this node's id last. Ids starting with "F" and
     * the id "matefeatures" are left out. A BTMateFeatureNode parent is skipped by asking the
     * grandparent for its list instead. For example, root -> A -> F1 -> B gives [A, B].
     */
    public List<String> getWithOutFolderOccurrencePathList() {
        if (parent_ == null) {
            return new ArrayList<>();
        }
        List<String> occurrencePathList;
        if (parent_ instanceof BTMateFeatureNode) {
            occurrencePathList = parent_.getParent().getWithOutFolderOccurrencePathList();
        } else {
            occurrencePathList = parent_.getWithOutFolderOccurrencePathList();
        }
        if (!getNodeId().startsWith("F") && !getNodeId().equals("matefeatures")) {
            occurrencePathList.add(getNodeId());
        }

        return occurrencePathList;
    }

    /**
     * Each non-root node ends up with its parent's list with its own id appended, so the result
     * holds every id from the root's first child down to this node. A root gives an empty list.
     */
    public List<String> getOccurrencePathList() {
        if (parent_ == null) {
            return new ArrayList<>();
        }
        List<String> occurrencePathList;
        if (parent_ instanceof BTPatternInstanceNode) {
            occurrencePathList = parent_.getOccurrencePathList();
        } else {
            occurrencePathList = new ArrayList<>();
        }
        if (parent_ != null) {
            occurrencePathList = parent_.getOccurrencePathList();
        }

        occurrencePathList.add(getNodeId());
        return occurrencePathList;
    }

    public String getOccurrencePath() {
        List<String> pathList = getOccurrencePathList();
        return BTAssemblyUtils.occurrencePathStringFromList(pathList);
    }

    public ArrayList<BTDisplayNode> getChildNodes() {
        return childNodes_;
    }

    /**
     * The assembly feature id is the full occurrence path string. getItemId hashes that string, so
     * two nodes with the same path share a list item id.
     */
    public String getAssemblyFeatureId() {
        return getOccurrencePath();
    }

    /**
     * featureId_ takes priority. Otherwise the item's feature id is used, falling back to its node
     * id. A node with neither item returns null.
     */
    public String getFeatureId() {
        if(featureId_ != null) return featureId_;
        String id = null;
        if (instanceItem != null) {
            id = instanceItem.getFeatureId() != null ? instanceItem.getFeatureId() : instanceItem.getNodeId();
        } else if (mateItem != null) {
            id = mateItem.getFeatureId() != null ? mateItem.getFeatureId() : mateItem.getNodeId();
        }
        return id;
    }

    @Override
    public long getItemId() {
        return getAssemblyFeatureId().hashCode();
    }

    public BTDisplayNode getParent() {
        return parent_;
    }

    /**
     * Resource id of the rename string, used as the default type name for every node that does not
     * override this method.
     */
    public int getTypeName() {
        return R.string.rename;
    }

    public boolean isMate() {
        return false;
    }

    public boolean isMateConnector() {
        return false;
    }

    public boolean isInSubAssembly() {
        return false;
    }

    public boolean isFromPattern() {
        return false;
    }

    /**
     * Delegates up the parent chain, so a subclass at the top of the chain must override it, or
     * the null parent is dereferenced.
     */
    public String getElementId() {
        return parent_.getElementId();
    }

    /**
     * The true default is always replaced. For an instance, a regen status other than OK or a
     * fault flag counts as an error. For a mate, the same status test applies, but mate headers
     * never count. Nodes with neither item are not errors.
     */
    @Override
    public boolean isInstanceError() {
        boolean isInstanceError = true;
        if(instanceItem != null) {
            isInstanceError = instanceItem.getHasRegenError() != GBTNodeStatusType.OK || instanceItem.hasFaults;
        } else if (mateItem != null) {
            isInstanceError = mateItem.isMateHeader() ? false : mateItem.getHasRegenError() != GBTNodeStatusType.OK;
        } else {
            isInstanceError = false;
        }
        return isInstanceError;
    }

    /**
     * Requires the instance item to have both a part number and a revision. It looks up the
     * revision references listed under documentElementId_ and returns the out-of-date flag of the
     * first entry matching both. Anything else returns false.
     */
    public boolean isRevisionOutOfDate() {
        if (instanceItem != null && instanceItem.getPartNumber() != null &&  instanceItem.getRevision() != null) {
            List<BTElementRevisionReferences> revisionReferences =
                    BTExternalReferenceProvider.getInstance().getExternalReferences().getElementRevisionReferences().get(documentElementId_);
            if (revisionReferences != null) {
                for (BTElementRevisionReferences revisionReference:revisionReferences ) {
                    if (revisionReference.getPartNumber().equals(instanceItem.getPartNumber())
                            && revisionReference.getRevision().equals(instanceItem.getRevision())) {
                        return revisionReference.getIsOutOfDate();
                    }
                }
            }
        }

        return false;
    }
    /**
     * Parametric instances always answer false. Otherwise child nodes are checked depth first,
     * first their own out-of-date state and then their descendants. The first hit returns true.
     */
    public boolean isChildOutOfDate() {
        if (instanceItem != null && instanceItem.isParametricInstance()) {
            return false;
        }

        for (BTDisplayNode children:childNodes_) {
            if (children.isOutOfDate()) {
                return true;
            }
            if (children.childNodes_ != null && children.childNodes_.size()  > 0 && children.isChildOutOfDate()) {
                return true;
            }
        }
        return false;
    }

    public boolean isRevision() {
        if (instanceItem != null) {
            return instanceItem.getIsRevision();
        }
        return false;
    }
    /**
     * Only instances with a non-empty document version id are checked. Every element external
     * reference list is scanned for an entry whose id equals that version id and is out of date.
     * Then every revision reference list is scanned the same way, using the null-safe
     * TextUtils.equals on its version id.
     */
    public boolean isOutOfDate() {
        if (instanceItem != null) {
            if (instanceItem.getDocumentVersionId() != null && !instanceItem.getDocumentVersionId().isEmpty()) {
                BTExternalReferences externalReferences = BTExternalReferenceProvider.getInstance().getExternalReferences();

                if (externalReferences != null && externalReferences.getElementExternalReferences() != null) {
                    for (Map.Entry<String, List<BTElementExternalReferences>> entry : externalReferences.getElementExternalReferences().entrySet()) {
                        List<BTElementExternalReferences> referenceList = entry.getValue();
                        if (referenceList != null) {
                            for (BTElementExternalReferences reference : referenceList) {
                                if (reference.getId().equals(instanceItem.getDocumentVersionId()) && reference.getIsOutOfDate()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                if (externalReferences != null && externalReferences.getElementRevisionReferences() != null) {
                    for (Map.Entry<String, List<BTElementRevisionReferences>> entry : externalReferences.getElementRevisionReferences().entrySet()) {
                        List<BTElementRevisionReferences> referenceList = entry.getValue();
                        if (referenceList != null) {
                            for (BTElementRevisionReferences reference : referenceList) {
                                if (TextUtils.equals(reference.getVersionId(), instanceItem.getDocumentVersionId()) && reference.getIsOutOfDate()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the instance belongs to the current Document, false otherwise.
     * <p>
     * Only applicable for Instances. Returns false for nodes without an instance item.
     *
     * @return true if the instance belongs to the current Document, false otherwise
     */
    public boolean isLinkedToCurrentDocument() {
        if(instanceItem != null) {
            return instanceItem.isLinkedToCurrentDocument();
        }
        return false;
    }

    /**
     * Returns an empty string, not null, when no occurrence data is attached.
     */
    public String getOccurrenceNodeId() {
        if (occurrenceData_ != null) {
            return occurrenceData_.getNodeId();
        }

        return "";
    }

    /**
     * For an instance with children, the node is valid only if no unsuppressed descendant reports
     * an instance error. Mate headers are always valid. Other mates use the item's child-error
     * flag. All remaining nodes are valid.
     */
    @Override
    public boolean isValid() {
        if (instanceItem != null && instanceItem.isInstance()) {
            if (childNodes_.size() > 0) {
               return !hasChildNodeError(childNodes_);
            }
        } else if (mateItem != null) {
            if (mateItem.isMateHeader()) {
                return true;
            }
            return !mateItem.getIsAnyChildHasAnError();
        }
        return true;
    }

    /**
     * Recurses through getChildNodes. A suppressed child's own error is ignored, but that child's
     * descendants are still checked.
     */
    private boolean hasChildNodeError(ArrayList<BTDisplayNode> childNodes){
        for(BTDisplayNode currentChildNode: childNodes) {
            if(currentChildNode.isInstanceError() && !currentChildNode.isSuppressed()) {
                return true;
            }
            if (!currentChildNode.getChildNodes().isEmpty() && hasChildNodeError(currentChildNode.getChildNodes())) {
                return true;
            }
        }
        return false;
    }

    public boolean isMateError() {
        return mateItem != null && mateItem.isMateError;
    }


    /**
     * Picks the mate item when isMateItem is set, otherwise the instance item, and returns null
     * when neither applies.
     */
    public BTNodeStatus getNodeStatus() {
        if (this.isMateItem()) {
            return mateItem.getNodeStatus();
        } else if (this.instanceItem != null) {
            return instanceItem.getNodeStatus();
        }
        return null;
    }

    /**
     * Messages are chosen in priority order: mate header text, faulty topology, the node status
     * message, the instance regen message, the mate regen message, and finally errorMsg. Only the
     * first one that applies is returned.
     */
    @Override
    public String getErrorString() {
        final Resources resources = BTApplication.getContext().getResources();
        String errorToDisplay = "";

        if (this.isMateHeader()) {
            return resources.getString(R.string.mate_error);
        }

        boolean hasTopologyError = hasFaults();
        // Prefer the computed data's fault flag when it is available.
        if (getComputedData() != null && (getComputedData() instanceof BTInstanceComputedData)) {
                hasTopologyError = ((BTInstanceComputedData) getComputedData()).getHasFaults() || instanceItem.hasFaults;
        }
        if (hasTopologyError) {
            errorToDisplay = resources.getString(R.string.contains_faulty_topology);
        } else if (getNodeStatus() != null && getNodeStatus().getStatusMsg() != null && !getNodeStatus
                ().getStatusMsg().isEmpty()) {
            errorToDisplay = getNodeStatus().getStatusMsg();
        } else if (instanceItem != null && !TextUtils.isEmpty(instanceItem.getRegenErrorMsg())) {
            errorToDisplay = instanceItem.getRegenErrorMsg();
        } else if (mateItem != null && !TextUtils.isEmpty(mateItem.getRegenErrorMsg())) {
            errorToDisplay = mateItem.getRegenErrorMsg();
        }
        else {
            errorToDisplay = errorMsg();
        }

        return errorToDisplay;
    }

    /**
     * True when the occurrence data carries an occurrence whose path has at least one element.
     */
    public boolean isExternal() {
        if (occurrenceData_ != null) {
            if (occurrenceData_.getOccurrence() != null ) {
                return occurrenceData_.getOccurrence().getPath().size() >= 1 ? true:false;
            }
        }
        return false;
    }

    /**
     * Folder children are hidden outright. Otherwise the hidden flag of the instance or mate item
     * decides, so a node with neither item cannot be asked.
     */
    @Override
    public boolean isVisible() {
        if (isFolderChildNode_) return false;

        return !getInstanceItem().getIsHidden();
    }

    /**
     * Visible only when this node and every ancestor up to the root is visible.
     */
    public boolean isBranchVisible() {
        if (isVisible()) {
          return (parent_ == null || parent_.isBranchVisible()) ? true : false;
        }
        return false;
    }

    /**
     * Needs a node with a parent, because a root's path is empty and has no last element to
     * remove. For example, [I1, X, I2]: removing I2 leaves [I1, X], and since I2 starts with "I"
     * and ids remain, X is also removed, giving [I1].
     */
    public BTOccurrence getAssemblyOwnerOccurrence() {
        BTOccurrence occurrence = new BTOccurrence();
        List<String> path = getOccurrencePathList();

        // Remove last element of path
        String nodeToRemove = path.get((path.size() - 1));
        path.remove(path.size() - 1);

        // If some path is left and the removed id starts with "I", remove the next one as well
        if (path.size() != 0) {
            if (nodeToRemove.substring(0, 1).equals("I")) {
                path.remove(path.size() - 1);
            }
        }

        occurrence.setPath(path);

        return occurrence;
    }

    /**
     * getSeedOccurrence
     * @return the instance item's seed occurrence for a parametric child instance, otherwise null
     *
     */
    public BTOccurrence getSeedOccurrence() {

        // Only parametric child instances return a seed, and that case relies on instanceItem
        // being set.
        if (isParametricChildInstance()) {

            return instanceItem.getSeedOccurrence();

        } else {

            return null;
        }
    }

    public void setSeedOccurrence(BTOccurrence seedOccurrence) {
        if (instanceItem != null) {
            instanceItem.setSeedOccurrence(seedOccurrence);
        }
    }

    /**
     * Selection starts as 1. While an assembly pattern feature is active, a pattern instance node,
     * or a direct child of one, drops to 0 when the pattern belongs to the active feature. The
     * active feature node itself is always 0. After those checks, BTSelectionManager decides. A
     * fully selected expandable non-root node becomes 2 if any child is not fully selected,
     * checked recursively.
     */
    public int getSelectionStatus(BTAssemblyModel assemblyModel) {
        // 2 => At least one child node is selected but not the entire node
        // 1 => node is completely selected
        // 0 => node is not selected
        int selectionStatus = 1;
        BTFeatureModel activeFeature = assemblyModel.getActiveFeature();
        if (activeFeature != null) {
            if (activeFeature.getFullFeatureType().equals(BTFullFeatureType.ASSEMBLY_PATTERN)) {
                if (this instanceof BTPatternInstanceNode) {
                    selectionStatus = getPatternInstanceSelectionStatus(this, activeFeature);
                } else {
                    BTDisplayNode nodeParent = this.getParent();
                    if (nodeParent != null && nodeParent instanceof  BTPatternInstanceNode) {
                        selectionStatus = getPatternInstanceSelectionStatus(nodeParent, activeFeature);
                    }

                }
            }
        }

        if (assemblyModel.getActiveFeatureNode() == this) {
            selectionStatus = 0;
            return selectionStatus;
        }

        if (selectionStatus == 0) {
            return selectionStatus;
        }
        // is the node selected based on the singleton instance
        selectionStatus = BTSelectionManager.getAssemblySelectionStatus(this);

        // not fully selected, no reason to check further
        if (selectionStatus != 1) {
            return selectionStatus;
        } else {
            if (this instanceof  BTExpandableNode && !isAssemblyRoot()) {
                List<BTDisplayNode> children = ((BTExpandableNode) this).getChildNodesAsList(false);
                for (BTDisplayNode child : children) {
                    if (child.getSelectionStatus(assemblyModel) != 1) {
                        selectionStatus = 2;
                        break;
                    }
                }
            }
        }

        return selectionStatus;
    }

    /**
     * Returns 0 when the pattern's feature node id equals the given feature's id, and 1 in every
     * other case, including when there is no pattern or no pattern feature.
     */
    private int getPatternInstanceSelectionStatus(BTDisplayNode node, BTFeatureModel feature) {
        BTPatternInstanceNode patternInstanceNode = (BTPatternInstanceNode) node;
        BTAssemblyPattern assemblyPattern = patternInstanceNode.getAssemblyPattern();
        int selectionStatus = 1;
        if (assemblyPattern != null) {
            if( assemblyPattern.getPatternFeature() != null) {
                if(assemblyPattern.getPatternFeature().getNodeId().equals(feature.getFeatureId())) {
                    selectionStatus = 0;
                }
            }
        }
        return selectionStatus;
    }

    // By default the node is not expandable and is a leaf node
    public boolean supportsExpand() {
        return false;
    }

    public boolean supportsSwitch() { return true;}

    // Each list item defaults to having an overflow menu
    public boolean supportsOverflowMenu() {return true;}

    public boolean supportsReorder() {return false;}

    @Override
    public void toggleSelected(BTGLSurfaceView rtsGlSurfaceView) {
        toggleSelected(rtsGlSurfaceView, null);
    }

    /**
     * Scoping is turned on only when the active feature's active list parameter has the id
     * "seeds". A selection is marked as a child instance only when scoping is on and the parent is
     * a BTPatternInstanceNode.
     */
    public void toggleSelected(BTGLSurfaceView rtsGlSurfaceView, BTAssemblyModel assemblyModel) {
        boolean shouldUseSelectionScoping = false;
        if(assemblyModel != null && assemblyModel.getActiveFeature() != null) {
            BTListParameterModel activeListParameter = assemblyModel.getActiveFeature().getActiveListParameter();
            if(activeListParameter != null) {
                if (activeListParameter.getParameterSpec().getParameterId().equals("seeds")) {
                    shouldUseSelectionScoping = true;
                }
            }
        }
        boolean isChildInstance = getParent() != null && getParent() instanceof BTPatternInstanceNode && shouldUseSelectionScoping;
        BTSelection newSelection;
        newSelection = BTSelection.createDisplayNodeSelection(this, isChildInstance);
        BTSelectionManager.toggleSelected(newSelection);
    }

    public boolean supportsRename() {
        return false;
    }

    // By default, the node does not support moving the node to another folder
    public boolean supportsMove() {
        return false;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return false;
    }

    public boolean supportsSuppress(BTAssemblyModel assemblyModel) {
        return false;
    }

    public boolean supportsFix() {
        return false;
    }

    /**
     * Update and delete are allowed by default only for nodes that belong to the top level
     * assembly.
     */
    public boolean supportsUpdate() {
        return isFromTopLevelAssembly_;
    }

    public boolean supportsDelete() {
        return isFromTopLevelAssembly_;
    }

    public boolean supportsReset() {
        return false;
    }

    public boolean isIsolatable() { return false; }

    public boolean isFixed() {
        return false;
    }

    public int getFixedIconResourceId() {
        return R.drawable.fix_icon_default;
    }

    /**
     * A node qualifies only when its parent is an assembly root, or is a folder directly under an
     * assembly root. Roots, origins, folders, pattern instances, replicates and parametric
     * children are excluded. The node must also have no document version id.
     */
    public boolean supportsChangeToVersion() {
        boolean isParentASubAssembly = false;
        if (getParent() != null) {
            isParentASubAssembly = getParent().isAssemblyRoot();
            if (getParent() instanceof BTInstanceFolderNode && getParent().getParent() != null) {
                if (getParent().getParent().isAssemblyRoot()) {
                    isParentASubAssembly = true;
                }
            }
        }

        return !isAssemblyRoot() &&
                !(this instanceof BTAssemblyOriginNode) &&
                !(this instanceof BTInstanceFolderNode) &&
                !(this instanceof BTPatternInstanceNode)  &&
                !(this instanceof BTAssemblyReplicateNode) &&
                !isParametricChildInstance() &&
                isParentASubAssembly &&
                TextUtils.isEmpty(getDocumentVersionId());
    }

    public boolean getIsFromTopLevelAssembly() {
        return isFromTopLevelAssembly_;
    }

    /**
     * A node without a feature compares an empty id against the active feature's id. Without an
     * active feature the answer is false.
     */
    public boolean isActiveFeature(BTAssemblyModel assemblyModel) {
        BTFeatureModel activeFeature = assemblyModel.getActiveFeature();
        if (activeFeature == null) {
            return false;
        }
        String activeFeatureId = activeFeature.getFeatureId();
        String featureId = getFeature() == null ? "" : getFeature().getFeatureId();
        return TextUtils.equals(featureId, activeFeatureId);
    }

    /**
     * Writes to whichever item exists, instance first. A node with neither item ignores the call.
     */
    public void setIsParentHasAnError(boolean isParentHasAnError) {
        if (instanceItem != null) {
            instanceItem.setIsParentHasAnError(isParentHasAnError);
        } else if (mateItem != null) {
            mateItem.setIsParentHasAnError(isParentHasAnError);
        }
    }

    public boolean getIsParentHasAnError() {
        if (instanceItem != null) {
            return instanceItem.getIsParentHasAnError();
        } else if (mateItem != null) {
            return mateItem.getIsParentHasAnError();
        }
        return false;
    }

    public boolean hasSuppressedDependency() {
        if (instanceItem != null) {
            return instanceItem.getHasSuppressedDependency();
        } else if (mateItem != null) {
            return mateItem.getHasSuppressedDependency();
        }
        return false;
    }

    // InContext is by default not supported
    public boolean supportsInContextEdit() {
        return false;
    }

    public int getIncontextIcon() {return R.drawable.ic_incontext_import_linked;}

    public boolean supportsPartStudioCreationInContextEdit() {
        return false;
    }

    public boolean isIncontext() {
        return false;
    }

    public void setIsFromTopLevelAssembly(boolean isFromTopLevelAssembly) {
        isFromTopLevelAssembly_ = isFromTopLevelAssembly;
    }

    public void setComputedData(BTNodeComputedData computedData) {
        computedData_ = computedData;
    }

    /**
     * The node is cast to BTMFeature before it reaches setFeature, so it must be a feature or
     * null, or the cast throws.
     */
    public void setNode(BTMNode node) {
        node_ = node;
        setFeature((BTMFeature) node_);
    }

    public BTMNode getNode() {
        return node_;
    }

    public BTNodeComputedData getComputedData() {
        return computedData_;
    }

    public void setOccurrenceData(BTOccurrenceData occurrenceData) {
        occurrenceData_ = occurrenceData;
    }

    public BTMFeature getFeature() {
        return null;
    }

    public boolean hasFeatureIcon() {
        return false;
    }

    public int getFeatureIcon() {
        return -1;
    }

    /**
     * Reads mateItem directly, so callers must only use this on mate nodes.
     */
    protected boolean isMateFeatureVisible() {
        if (mateItem.getIsHidden()) {
            return false;
        }
       return  true;
    }

    public boolean changeFeatureIconAlphaOnSuppress() {
        return false;
    }

    public boolean hasFaults() {
        return false;
    }

    public boolean isNodeValidForWhereUsed() {
        return false;
    }

    public boolean isFeatureTypeParametricPS() {
        return  false;
    }

    public boolean isMateItem() {
        return isMateItem_;
    }

    public boolean isMateRoot() {
        if (mateItem != null) {
            return mateItem.isRootMateItem;
        }
        return false;
    }

    public boolean isAssemblyRoot() {
        if (instanceItem != null) {
            return instanceItem.isAssemblyRoot;
        }
        return false;
    }

    /**
     * Adds the occurrence path string only when it is non-empty, so root nodes add nothing.
     */
    public void addOccurrencePathForIsolate(List<String> occurrencePathList) {
        if(!TextUtils.isEmpty(getOccurrencePath())) {
            occurrencePathList.add(getOccurrencePath());
        }
    }


    public void setFolderFeatureId(String featureId) {
        featureId_ = featureId;
    }

    public void setIsFolderChildNode(boolean isFolderChildNode) {
        isFolderChildNode_ = isFolderChildNode;
    }

    public boolean isFolderChildNode() {
        return isFolderChildNode_;
    }

    /**
     * Returns the instance item when present, otherwise the mate item, which may also be null.
     */
    public AssemblyTreeItem getInstanceItem() {
        return instanceItem != null ? instanceItem : mateItem;
    }

    public int getIndexInParent() {
        return getInstanceItem().getIndexInParent();
    }

    public int getSelfCount() {
        return selfCount;
    }

    public void setSelfCount(int selfCount) {
        this.selfCount = selfCount;
    }

    /**
     * Acts only when the parent wraps an instance. The depth is one less than the number of dot
     * parts, so "a.b.c" gives depth 2. On first use, childNodes_ is filled with childrenCount + 1
     * null slots so children can be placed by their index in any order. Nodes without an item are
     * not placed. A mate header is recorded on the parent, and a top-level header starts expanded.
     */
    public void onAddedToParent(BTDisplayNode displayNode, BTDisplayNode parent, String pathKey) {
        if (displayNode != null && parent != null && parent.getInstanceItem() != null && parent.getInstanceItem().isInstance()) {
            displayNode.setDepth(pathKey.split(Pattern.quote(".")).length - 1);
            displayNode.parent_ = parent;
            if (childNodes_.isEmpty()) {
                childNodes_ = new ArrayList<>(Arrays.asList(new BTDisplayNode[parent.getInstanceItem().getChildrenCount() + 1]));
            }
            if (displayNode.getInstanceItem() != null) {
                boolean isHeader = false;
                if (displayNode instanceof BTMateHeaderNode) {
                    parent.setMateHeaderNode((BTMateHeaderNode) displayNode);
                    isHeader = true;
                }
                displayNode.getInstanceItem().setAssemblyFullElementId(parent.getInstanceItem().getFullElementIdKey());
                childNodes_.set(displayNode.getInstanceItem().getIndexInParent(), displayNode);
                if (isHeader && ((BTMateHeaderNode)displayNode).isTopLevelHeader()) {
                    displayNode.setExpanded(true);
                }
            }

        }
    }

    public void setMateHeaderNode(BTMateHeaderNode mateHeaderNode) {
        this.mateHeaderNode_ = mateHeaderNode;
    }

    public BTMateHeaderNode getMateHeaderNode() {
        return mateHeaderNode_;
    }

    public BTDisplayNode getMateHeaderParent() {
        return null;
    }

    public boolean isMateHeader() {
        return false;
    }

    /**
     * With isParentPath set and at least two parts, only the second-to-last part is kept before
     * the id is extracted. For example, "A.B.C" becomes "B". Otherwise the full path is used.
     */
    public String extractIdFromMatePath(String path, String parentNodePath, boolean isParentPath)
    {
        String updatedPath = path;
        String[] pathElements = path.split(Pattern.quote("."));
        if(isParentPath && pathElements.length > 1)
        {
            pathElements = Arrays.copyOfRange(pathElements, pathElements.length - 2, pathElements.length - 1);
            updatedPath = String.join(".", pathElements);
        }
        return AssemblyTreeItem.extractIdFromPath(updatedPath, parentNodePath);
    }

    /**
     * Returns an empty string unless some child instance, mate or non-geometry error flag is set.
     * The text is then chosen by node kind in this order: pattern feature, sub-assembly, assembly,
     * folder, then mate. Within each kind, the combination of error flags picks the message. If no
     * kind matched, the generic instance, mate or item message is used.
     */
    public String errorMsg() {
        boolean isAssembly = instanceItem != null ? instanceItem.isAssembly() : false;
        boolean isChildInstanceError =  instanceItem != null ? instanceItem.getIsChildInstanceError() : mateItem != null ? mateItem.getIsChildInstanceError(): false;
        boolean isChildMateError = instanceItem != null ? instanceItem.getIsChildMateError() : mateItem != null ? mateItem.getIsChildMateError(): false;
        boolean isChildNonGeometryError = instanceItem != null ? instanceItem.getIsChildNonGeometryItemError() : mateItem != null ? mateItem.getIsChildNonGeometryItemError(): false;
        boolean isFolder = this instanceof  BTInstanceFolderNode ? true: false;
        String featureType = instanceItem != null ? instanceItem.getFeatureType(): null;
        String errorString = "";
        if (isChildInstanceError || isChildMateError || isChildNonGeometryError) {
            Resources resources = BTApplication.getContext().getResources();
           if (TextUtils.equals(featureType, "pattern")) {
               // The pattern branch is reached only when instanceItem exists, because featureType
               // is null otherwise, so this dereference depends on that.
               if (instanceItem.isParametricInstance() && isChildInstanceError) {
                   errorString = resources.getString(R.string.parametric_error);
               } else {
                   errorString = isChildInstanceError ? resources.getString(R.string.subassembly_contains_instance_error) : resources.getString(R.string.instance_contains_error);
               }
           } else if (isAssembly && !isAssemblyRoot()) {
               if (isChildInstanceError && isChildMateError) {
                   errorString = resources.getString(R.string.subassembly_contains_error);
               } else if (isChildInstanceError) {
                   errorString = resources.getString(R.string.subassembly_contains_instance_error);
               } else if (isChildMateError) {
                   errorString = resources.getString(R.string.subassembly_contains_mate_error);
               } else if (isChildNonGeometryError) {
                   errorString = resources.getString(R.string.subassembly_contains_item_error);
               }
           } else if (isAssembly) {
               if (isChildInstanceError && isChildMateError) {
                   errorString = resources.getString(R.string.assembly_contains_error);
               } else if (isChildInstanceError) {
                   errorString = resources.getString(R.string.assembly_contains_instance_error);
               } else if (isChildMateError) {
                   errorString = resources.getString(R.string.assembly_contains_mate_error);
               } else if (isChildNonGeometryError) {
                   errorString = resources.getString(R.string.assembly_contains_item_error);
               } else {
                   errorString = resources.getString(R.string.assembly_contains_error);
               }
           } else if (isFolder) {
               if (isChildMateError) {
                   errorString = resources.getString(R.string.folder_contains_mate_error);
               } else if (isChildInstanceError) {
                   errorString = resources.getString(R.string.folder_contains_instance_error);
               } else if (isChildNonGeometryError) {
                   errorString = resources.getString(R.string.folder_contains_item_error);
               } else {
                   errorString = resources.getString(R.string.folder_contains_error);
               }
           } else if (isChildMateError) {
               if (this.isMateConnector()) {
                   errorString = resources.getString(R.string.mate_contains_mate_connector_error);
               } else if (this.isMateHeader()) {
                   errorString = resources.getString(R.string.mate_error);
               } else {
                   errorString = resources.getString(R.string.mate_contains_error);
               }
           }
            if (errorString.isEmpty()) {
                if (isChildInstanceError) {
                    errorString = resources.getString(R.string.instance_contains_error);
                } else if (isChildMateError) {
                    errorString = resources.getString(R.string.mate_contains_error);
                } else if (isChildNonGeometryError) {
                    errorString = resources.getString(R.string.item_contains_error);
                } else {
                    errorString = resources.getString(R.string.instance_contains_error);
                }
            }
        }
        return errorString;
    }

    /**
     * Returns an empty string by default; subclasses with a path-based id override it.
     */
    public String getOccurrencePathFromId() {
        return "";
    }

    // Returns the id of this node
    @Override
    public abstract String getNodeId();

}
