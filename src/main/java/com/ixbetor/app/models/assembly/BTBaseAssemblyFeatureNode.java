/*
 * Gathers feature-backed behaviour for assembly tree nodes that wrap a mate item. Names, ids and
 * suppression flags are read from mateItem, while assemblyFeature_ and currentConfiguration_
 * decide the suppression target. The first constructor supplies both of those fields; the map
 * constructor does not set them itself, and setFeature can replace the feature later. Edit, rename
 * and suppress all require the node to come from the top-level assembly.
 */
package com.ixbetor.app.models.assembly;

import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.List;
import java.util.Map;

public abstract class BTBaseAssemblyFeatureNode extends BTMateItemNode {

    protected List<BTMParameter> currentConfiguration_;
    protected BTMAssemblyFeature assemblyFeature_;

    public BTBaseAssemblyFeatureNode(BTMAssemblyFeature feature, List<BTMParameter> currentConfiguration, BTDisplayNode parentNode,
                              String nodeId, int childNodeNumber) {
        super(parentNode, childNodeNumber, nodeId);
        assemblyFeature_ = feature;
        currentConfiguration_ = currentConfiguration;
    }

    public BTBaseAssemblyFeatureNode(String nodeId, BTAssemblyTreeNode nodeTo,
            Map<String, BTMFeature> features) {
        super(nodeId, nodeTo, features);
    }

    @Override
    public BTMFeature getFeature() {
        return assemblyFeature_;
    }

    @Override
    public String getFeatureId() {
        // Prefers the wrapped feature's id. It falls back to the superclass value when there is no
        // feature or the feature has no id.
        if (assemblyFeature_ != null && assemblyFeature_.getFeatureId() != null) {
            return assemblyFeature_.getFeatureId();
        }
        return super.getFeatureId();
    }

    @Override
    public void setFeature(BTMFeature feature) {
        // The cast means a feature that is not a BTMAssemblyFeature throws ClassCastException.
        assemblyFeature_ = (BTMAssemblyFeature)feature;
    }

    @Override
    public String getNodeId() {
        return mateItem.getNodeId();
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        // The raw id is built from the mate item's feature id, not from the node id that getNodeId
        // returns.
        return BTObjectId.fromString(mateItem.getFeatureId());
    }

    @Override
    public String getName() {
        return mateItem.getDisplayName();
    }

    @Override
    public boolean isSuppressed() {
        return mateItem.getIsSuppressed();
    }


    @Override
    public int getSuppressionFieldIndex() {
        // Dereferences assemblyFeature_ without a null check, so the feature must be set before
        // this runs. The index chosen depends only on whether suppression is configuration-driven.
        if (assemblyFeature_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            return 589824;
        }

        return 548868;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        if (assemblyFeature_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            BTMSuppressionStateConfigured suppressionState = (BTMSuppressionStateConfigured) assemblyFeature_.getSuppressionState();
            // Configured suppression resolves to the node id of the value that
            // BTUtils.findActiveParameterValue picks for the current configuration.
            return BTUtils.findActiveParameterValue(suppressionState.getConfigurationParameterId(),
                    suppressionState.getValues(), currentConfiguration_).getNodeIdRaw();
        }

        return assemblyFeature_.getNodeIdRaw();
    }

    @Override
    public boolean supportsEdit() {
        // Editing also requires the node to be unsuppressed. Rename below needs only the top-level
        // flag, and suppress adds that this must not be the active feature.
        return isFromTopLevelAssembly_ && !isSuppressed();
    }

    @Override
    public boolean supportsRename() {
        return isFromTopLevelAssembly_;
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel model) {
        return isFromTopLevelAssembly_ && !isActiveFeature(model);
    }
}
