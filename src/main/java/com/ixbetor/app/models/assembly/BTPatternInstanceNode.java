/*
 * Represents an assembly pattern feature as an expandable node in the assembly tree.
 * setInstanceItem copies the pattern's state from a parametric-instance tree node into the
 * inherited instanceItem, and most getters read those values back. Suppression lookups read the
 * pattern feature's suppression state from assemblyPattern_. When that state is configured, they
 * pick the active parameter using currentConfiguration_. Edit, rename, suppress and reorder depend
 * on the node's position in the tree or its origin, while switch and move are never offered.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTAssemblyPattern;
import com.ixbetor.serialize.assembly.BTParametricInstanceOutputData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.List;

public class BTPatternInstanceNode extends BTExpandableNode
{
    public BTPatternInstanceNode(String path,
            BTAssemblyTreeNode node)
    {
        super(path, node, true);
    }

    @Override
    public void setInstanceItem(String path, BTAssemblyTreeNode node, boolean isConcontextPath)
    {
        // The explicit setters run after the details call, so for any field both touch, these
        // pattern-specific values are the ones kept.
        instanceItem.setInstanceItemDetails(path, node);
        instanceItem.setIsPart(false);
        instanceItem.setIsAssembly(false);
        instanceItem.setCanCreateDrawingFrom(false);
        instanceItem.setParametricInstance(false);
        // The node must be a parametric instance; any other tree node type makes this cast throw
        // ClassCastException.
        BTAssemblyTreeParametricInstance parametricInstance = (BTAssemblyTreeParametricInstance) node;
        instanceItem.setFeatureId(parametricInstance.getFeatureId());
        instanceItem.setIsSuppressed(parametricInstance.getSuppressed());
        // A pattern is flagged as a feature, not as a part, assembly or parametric instance, so
        // the tree treats it like other feature rows.
        instanceItem.setIsFeature(true);
        instanceItem.setIsHidden(node.getHidden());
        instanceItem.setChildrenCount(node.getChildrenCount());
        instanceItem.setSuppressionConfigured(false);
        instanceItem.getInstanceExternalReferenceInfo().setHasExternalReferences(false);
        // The node's status feeds both the error flag and the stored status, while child errors
        // come from the parametric instance itself.
        instanceItem.setIsInstanceError(node.getStatus());
        instanceItem.setIsChildInstanceError(parametricInstance.getChildInstanceError());
        instanceItem.setNodeStatus(node.getStatus());
    }

    @Override
    public boolean isInstanceError() {
        // Both conditions must hold: a non-empty regeneration message alone, or a non-OK status
        // with an empty message, is not reported as an error.
        return !TextUtils.isEmpty(instanceItem.getRegenErrorMsg()) && instanceItem.getHasRegenError() != GBTNodeStatusType.OK;
    }

    @Override
    public String getNodeId()
    {
        return instanceItem.getNodeId();
    }

    @Override
    public BTObjectId getNodeIdRaw()
    {
        // Parses the string node id stored by getNodeId into an object id.
        return BTObjectId.fromString(getNodeId());
    }

    @Override
    public String getName()
    {
        return instanceItem.getName();
    }

    @Override
    public boolean isFixed()
    {
        return instanceItem.getIsFixed();
    }

    @Override
    public boolean isSuppressed()
    {
        return instanceItem.getIsSuppressed();
    }

    @Override
    public int getSuppressionFieldIndex()
    {
        // Returns one of two constant field indexes, chosen only by whether the pattern's
        // suppression state is configured or plain.
        if (assemblyPattern_.getPatternFeature().getSuppressionState() instanceof BTMSuppressionStateConfigured)
            return 589824;
        return 548868;
    }

    @Override
    public BTObjectId getSuppressionNodeId()
    {
        if (assemblyPattern_.getPatternFeature().getSuppressionState() instanceof BTMSuppressionStateConfigured)
        {
            BTMSuppressionStateConfigured patternSuppressionState =
                    (BTMSuppressionStateConfigured) assemblyPattern_.getPatternFeature().getSuppressionState();

            // For configured suppression, the active value is looked up by the configuration
            // parameter id among the state's values, using the node's current configuration.
            BTMParameter configState = BTUtils.findActiveParameterValue(patternSuppressionState.getConfigurationParameterId(),
                    patternSuppressionState.getValues(), currentConfiguration_);

            return configState.getNodeIdRaw();
        }
        // Without configured suppression, the suppression target is the pattern feature itself, so
        // its feature id is parsed as the node id.
        return BTObjectId.fromString(getPatternFeatureId());
    }

    public String getPatternFeatureId() {
        return instanceItem.getFeatureId();
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel assemblyModel)
    {
        // Suppression is offered only for patterns from the top-level assembly that are not the
        // feature currently being edited.
        return !isActiveFeature(assemblyModel) && isFromTopLevelAssembly_;
    }

    @Override
    public boolean supportsReorder()
    {
        // Reordering is allowed when the parent is not a parametric child instance, or when the
        // parent is the assembly root even if it is one.
        return !parent_.isParametricChildInstance() || parent_.isAssemblyRoot();
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType()
    {
        return BTSelection.BTSelectionType.Pattern;
    }

    public BTAssemblyPattern getAssemblyPattern()
    {
        return assemblyPattern_;
    }

    /**
     * These fields are transient, so Java serialization skips them and they are empty after
     * deserialization.
     */
    private transient BTAssemblyPattern assemblyPattern_;
    private transient BTAssemblyOutputData outputData_;
    private transient BTParametricInstanceOutputData patternData_;
    /**
     * Configuration parameters used by getSuppressionNodeId to choose the active suppression
     * value.
     */
    private List<BTMParameter> currentConfiguration_;

    @Override
    public boolean supportsEdit()
    {
        // Editable only when the parent is a top-level node, that is, the parent itself has no
        // parent; a node with no parent is not editable.
        return getParent() != null && getParent().getParent() == null;
    }

    @Override
    public boolean isActiveFeature(BTAssemblyModel assemblyModel)
    {
        BTFeatureModel activeFeature = assemblyModel.getActiveFeature();
        // With no active feature, nothing can match, so the pattern is not active.
        if (activeFeature == null)
            return false;

        String activeFeatureId = activeFeature.getFeatureId();

        // TextUtils.equals treats two nulls as equal and a single null as unequal.
        return TextUtils.equals(getFeatureId(), activeFeatureId);
    }

    public String getLinkedDocumentVersionId()
    {
        // The linked version id comes from the parent instance node, if there is one.
        if (getParent() instanceof BTAssemblyInstanceNode)
            return ((BTAssemblyInstanceNode)getParent()).getLinkedDocumentVersionId();

        // Falls back to an empty string when there is no parent or the parent is some other node
        // type, since instanceof is false for null.
        return "";
    }

    @Override
    public boolean supportsRename()
    {
        return isFromTopLevelAssembly_;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView glSurfaceView)
    {
        return true;
    }

    @Override
    public int getFeatureIcon() {
        return instanceItem.getIconName();
    }

    @Override
    public String getAssemblyFeatureId() {
        // Combines the occurrence path with the feature id so the same pattern feature is told
        // apart across occurrences.
        return BTAssemblyUtils.makeAssemblyFeatureId(getOccurrencePath(), getFeatureId());
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_instances);
    }

    @Override
    public boolean supportsSwitch() {
        return false;
    }

    @Override
    public boolean supportsMove() {
        return false;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public int getTypeName() {
        return R.string.rename_pattern;
    }

    @Override
    public boolean isIsolatable() {
        // Suppressed or invalid patterns are never isolatable; otherwise the pattern is isolatable
        // if at least one non-null child is, and a pattern with no children is not.
        if(!isSuppressed() && isValid()) {
            for (BTDisplayNode child : childNodes_) {
                if (child != null && child.isIsolatable())
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean changeFeatureIconAlphaOnSuppress() {
        return true;
    }

    @Override
    public int getFixedIconResourceId() {
        return R.drawable.fix_within_icon;
    }

    @Override
    public boolean hasFeatureIcon()
    {
        return true;
    }
}
