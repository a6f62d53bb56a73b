/*
 * Represents an assembly instance folder as an expandable node in the display tree. It fills its
 * instance item from a tree folder node and answers which actions and visibility states apply to
 * it. Rename, delete, unpack and suppress are allowed only when the folder belongs to the
 * top-level assembly or sits inside another folder. Its identity is the instance item's node id,
 * or a stored feature id when the parent is neither a mate header nor a folder; the suppression
 * and path methods build on that id. The path methods extend the parent's occurrence path with
 * this folder's node id.
 */
package com.ixbetor.app.models.assembly.manipulators;

import android.content.Context;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTExpandableNode;
import com.ixbetor.app.models.assembly.BTMateHeaderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.BTInstanceFolder;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BTInstanceFolderNode extends BTExpandableNode {

    /**
     * Supplies the suppression state. Only the second constructor sets it, so
     * getSuppressionFieldIndex and getSuppressionNodeId need a node built that way; being
     * transient, Java serialization skips it.
     */
    private transient BTInstanceFolder instanceFolder_;

    /**
     * Active configuration parameters, used to resolve a configured suppression state to one
     * parameter value.
     */
    private List<BTMParameter> currentConfiguration_;

    private BTVersionInfo versionInfo_;

    private BTDocumentDescriptor documentDescriptor_;

    // TODO: Figure out why this is needed...
    private BTPartReleasePackage revisionInfo_;

    /**
     * Set by setInstanceItem or setFeatureId. getFeatureId returns it only when the parent is
     * neither a mate header nor a folder.
     */
    private String featureId_;

    private transient BTAssemblyOutputData outputData_;

    public BTInstanceFolderNode(String name, BTAssemblyTreeFolder folder) {
        super(name, folder, true);
    }

    /**
     * Leaves featureId_ unset until setInstanceItem or setFeatureId runs.
     */
    public BTInstanceFolderNode(BTInstanceFolder folder, BTAssemblyOutputData outputData,
                                List<BTMParameter> configuration, BTAssemblyInstanceNode parent,
                                String id, int depth) {
        super(parent, depth, id);
        instanceFolder_ = folder;
        currentConfiguration_ = configuration;
        outputData_ = outputData;
        depth_ = depth;
    }

    /**
     * Marks the item as a plain folder: not a part, not an assembly, not a drawing source and not
     * parametric. Copies the hidden, fixed and child error flags from the folder and records
     * elementId both as the item's feature id and in featureId_. The isPartStudio argument is not
     * read.
     */
    @Override
    public void setInstanceItem(String elementId, BTAssemblyTreeNode node, boolean isPartStudio)
    {
        instanceItem.setInstanceItemDetails(elementId, node);
        instanceItem.setIsPart(false);
        instanceItem.setIsAssembly(false);
        instanceItem.setCanCreateDrawingFrom(false);
        instanceItem.setParametricInstance(false);
        instanceItem.setIsHidden(node.getHidden());
        instanceItem.setFeatureId(elementId);
        featureId_ = elementId;
        // The cast requires node to be a BTAssemblyTreeFolder; any other node type throws
        // ClassCastException.
        BTAssemblyTreeFolder folder = (BTAssemblyTreeFolder)node;
        instanceItem.setIsFixed(folder.getChildInstanceFixed());
        instanceItem.setSuppressionConfigured(false);
        instanceItem.getInstanceExternalReferenceInfo().setHasExternalReferences(false);
        instanceItem.setIsChildMateError(folder.getChildMateError());
        instanceItem.setIsChildInstanceError(folder.getChildInstanceError());
        instanceItem.setIsChildNonGeometryItemError(folder.getChildNonGeometryItemError());

        // The fault flag is copied only when the node is also an instance base; otherwise the item
        // keeps whatever value it had.
        if (node instanceof BTAssemblyTreeInstanceBase)
        {
            instanceItem.setHasFaults(((BTAssemblyTreeInstanceBase) node).getHasFaults());
        }

        // One status value feeds both the instance error flag and the node status.
        instanceItem.setIsInstanceError(node.getStatus());
        instanceItem.setNodeStatus(node.getStatus());
    }

    public BTInstanceFolder getFolderInstance() {
        return instanceFolder_;
    }

    @Override
    public String getNodeId() {
        return instanceItem.getNodeId();
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        return BTObjectId.fromString(getFeatureId());
    }

    /**
     * Appends the child count in parentheses, so a folder named "Bolts" with 3 children shows
     * "Bolts (3)".
     */
    @Override
    public String getName() {
        String result = instanceItem.getName();
        result += " (" + instanceItem.getChildrenCount() + ")";
        return result;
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
     * Picks one of two fixed indices depending on whether the folder's suppression state is
     * configured; instanceFolder_ must be non-null.
     */
    @Override
    public int getSuppressionFieldIndex() {

        if(instanceFolder_.getSuppressionState() instanceof BTMSuppressionStateConfigured){
           return 589824;
        }
        else {
            return 14856194;
        }
    }

    /**
     * For a configured state, finds the active value of its configuration parameter among the
     * state's values under the current configuration and returns that value's node id; otherwise
     * returns the folder's own feature id.
     */
    @Override
    public BTObjectId getSuppressionNodeId() {

        if(instanceFolder_.getSuppressionState() instanceof BTMSuppressionStateConfigured){
            BTMSuppressionStateConfigured configuredSuppressionState = (BTMSuppressionStateConfigured)instanceFolder_.getSuppressionState();
            return BTUtils.findActiveParameterValue(configuredSuppressionState.getConfigurationParameterId(),
                    configuredSuppressionState.getValues(), currentConfiguration_).getNodeIdRaw();
        }
        return BTObjectId.fromString(getFeatureId());
    }

    /**
     * Unpack needs at least one child, an unsuppressed folder and the same root-level rule as
     * rename and delete.
     */
    public boolean supportsUnpack() {
        boolean hasUnsuppressedChildren = !childNodes_.isEmpty() && isSuppressed() == false;
        boolean isRootLevelFolder = isFromTopLevelAssembly_ || parent_ instanceof BTInstanceFolderNode;
        return isRootLevelFolder && hasUnsuppressedChildren;
    }

    /**
     * Suppress is offered at root level only while this folder is not the model's active feature.
     */
    @Override
    public boolean supportsSuppress(BTAssemblyModel model) {
        boolean isRootLevelFolder = isFromTopLevelAssembly_ || parent_ instanceof BTInstanceFolderNode;
        return isRootLevelFolder && !isActiveFeature(model);
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType()
    {
        return BTSelection.BTSelectionType.Folder;
    }

    @Override
    public int getFeatureIcon() {
        return R.drawable.ic_folder;
    }

    @Override
    public boolean hasFeatureIcon()
    {
        return true;
    }

    @Override
    public int getFixedIconResourceId() {
        return R.drawable.fix_within_icon;
    }

    @Override
    public boolean supportsEdit() {
        return false;
    }

    @Override
    public boolean supportsMove() {
        return false;
    }

    @Override
    public boolean supportsRename() {
        return isFromTopLevelAssembly_ || parent_ instanceof BTInstanceFolderNode;
    }

    @Override
    public int getTypeName() {
        return R.string.rename_folder;
    }

    /**
     * Hide-other is offered everywhere except under a mate header.
     */
    @Override
    public boolean supportsHideOther() {
        return !(parent_ instanceof BTMateHeaderNode);
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView parentView) {
        return true;
    }

    @Override
    public boolean supportsDelete() {
        return isFromTopLevelAssembly_ || parent_ instanceof BTInstanceFolderNode;
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_instances);
    }

    @Override
    public boolean supportsSwitch()
    {
        return false;
    }

    public void addFolderChildItems(ArrayList<BTDisplayNode> childItems) {
        childNodes_.addAll(childItems);
    }

    @Override
    public boolean supportsReorder() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return !getInstanceItem().getIsHidden();
    }

    @Override
    public boolean isMateFeatureVisible() {
        // With no occurrence data the folder is logged and reported as not visible.
        if (occurrenceData_ == null)
        {
            Timber.w("occurrence data is null for node " + getName());
            return false;
        }
        // A feature entry for this folder's id decides visibility first; the occurrence's hidden
        // flag is the fallback.
        BTFeatureOccurrenceData featureOccurrence = occurrenceData_.getFeatureData().get(getFeatureId());
        if (featureOccurrence != null) {
            return featureOccurrence.getVisibility() != GBTBSFeatureVisibility.HIDDEN;
        } else {
            return !occurrenceData_.getIsHidden();
        }
    }

    public BTOccurrenceData getOccurrenceData()
    {
        return occurrenceData_;
    }

    @Override
    public boolean changeFeatureIconAlphaOnSuppress() {
        return true;
    }

    @Override
    public boolean isIsolatable() {
        return false;
    }

    public void addChildNodes(BTDisplayNode node)
    {
        childNodes_.add(node);
    }

    public void setFeatureId(String featureId)
    {
        featureId_ = featureId;
    }

    /**
     * Under a mate header or a folder, the instance item's node id is used; elsewhere featureId_
     * is used, which stays null if never set.
     */
    @Override
    public String getFeatureId() {
        if (parent_ instanceof BTMateHeaderNode || parent_ instanceof BTInstanceFolderNode)
        {
            return getNodeId();
        }
        return featureId_;
    }

    @Override
    public String getAssemblyFeatureId() {
        return BTAssemblyUtils.makeAssemblyFeatureId(getFeatureId(), "");
    }

    /**
     * Appends this node's id to the list the parent returns, so a parent path [A, B] becomes [A,
     * B, F]. The parent must be non-null.
     */
    @Override
    public List<String> getOccurrencePathList() {
        List<String> occurrencePathList = parent_.getOccurrencePathList();
        occurrencePathList.add(getNodeId());
        return occurrencePathList;
    }

    /**
     * Returns null when the parent is the assembly root and the parent otherwise; the parent must
     * be non-null.
     */
    @Override
    public BTDisplayNode getMateHeaderParent()
    {
        if (parent_.isAssemblyRoot())
        {
            return null;
        }
        return parent_;
    }

    /**
     * Like getOccurrencePathList, but a missing parent yields a path holding only this node's id.
     * The list is then turned into its string form by BTAssemblyUtils.
     */
    public String getNodePathList() {
        List<String> occurrencePathList = new ArrayList<>();
        if (parent_ != null)
        {
            occurrencePathList = parent_.getOccurrencePathList();
        }
        occurrencePathList.add(getNodeId());
        return BTAssemblyUtils.occurrencePathStringFromList(occurrencePathList);
    }
}
