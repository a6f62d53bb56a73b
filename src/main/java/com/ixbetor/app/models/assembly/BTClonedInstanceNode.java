/*
 * Tree node for one instance produced by a pattern or replicate, backed by a cloned instance and
 * the assembly output data. The display name comes from the output data's node-id-to-instance-name
 * map and falls back to the clone's export name. Suppression is looked up in the parent pattern's
 * or replicate's instance control nodes and evaluated against the current configuration. When no
 * control node applies, the superclass decides. Whether the node can be isolated follows from that
 * suppression answer. Whether it can be suppressed follows from where the node sits in the tree.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTClonedInstance;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.List;

/**
 * Class representing a model for generic cloned instance for assembly.
 *
 */
public class BTClonedInstanceNode extends BTExpandableNode
{
    private transient BTClonedInstance clonedInstance_;
    private final transient BTAssemblyOutputData outputData_;
    private List<BTMParameter> currentConfiguration_;

    // True if the cloned instance is from a pattern or a replicate.
    private final boolean isFromPattern_;

    public BTClonedInstanceNode(BTClonedInstance clonedInstance, BTDisplayNode parent,
                                BTAssemblyOutputData outputData,
                                List<BTMParameter> currentConfiguration, boolean isFromPattern, String nodeId,
            int childIndex)
    {
        super(parent, childIndex, nodeId);
        clonedInstance_ = clonedInstance;
        isFromPattern_ = isFromPattern;
        outputData_ = outputData;
        currentConfiguration_ = currentConfiguration;
    }

    @Override
    public void setInstanceItem(String path, BTAssemblyTreeNode treeNode, boolean forceConstruction) {
    }

    public BTClonedInstance getClonedInstance() {
        return clonedInstance_;
    }

    @Override
    public String getNodeId()
    {
        // Read from the cloned instance on every call. isSuppressed matches control-node ids
        // against this value.
        return clonedInstance_.getNodeId();
    }

    @Override
    public String getName()
    {
        // A missing or empty mapped name falls back to the export name, because TextUtils.isEmpty
        // treats null and "" alike.
        String instanceName = outputData_.getNodeIdToInstanceName().get(clonedInstance_.getNodeId());

        if (!TextUtils.isEmpty(instanceName)) {
            return instanceName;
        }
        return clonedInstance_.exportName();
    }

    @Override
    public BTObjectId getSuppressionNodeId()
    {
        return clonedInstance_.getNodeIdRaw();
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType()
    {
        return BTSelection.BTSelectionType.Replicate;
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel assemblyModel) {
        // The node is suppressible when it is from the top-level assembly, or when it comes from a
        // pattern or replicate that is not in a sub-assembly. In both cases it must also not be
        // the model's active feature.
        return (isFromTopLevelAssembly_ || (isFromPattern_ && !isInSubAssembly())) &&
                !isActiveFeature(assemblyModel);
    }

    @Override
    public boolean isFromPattern() {
        return isFromPattern_;
    }

    public boolean isInSubAssembly() {
        // A non-null great-grandparent counts as being inside a sub-assembly. A null parent or
        // grandparent would throw NullPointerException here.
        return getParent().getParent().getParent() != null;
    }

    @Override
    public String getHideOtherName(final Context context) {
        return context.getString(R.string.hide_other_instances);
    }

    @Override
    public boolean isIsolatable()
    {
        // Uses the pattern- and replicate-aware isSuppressed below, so a control node that
        // suppresses this instance also blocks isolation.
        return isValid() && !isSuppressed();
    }

    @Override
    public boolean isSuppressed() {
        // Only a pattern or replicate parent supplies control nodes. The first node whose id
        // equals getNodeId() decides, using its flag, its suppression state and the current
        // configuration. Any other parent, an empty list or no match falls through to the
        // superclass.
        List<BTInstanceControlNode> controlNodes = null;
        if (getParent() instanceof BTPatternInstanceNode) {
            controlNodes = ((BTPatternInstanceNode) getParent()).getAssemblyPattern().getInstanceControlNodes();
        }
        else if (getParent() instanceof BTAssemblyReplicateNode) {
            controlNodes = ((BTAssemblyReplicateNode) getParent()).getAssemblyReplicate()
                    .getInstanceControlNodes();
        }

        if (controlNodes != null && !controlNodes.isEmpty()) {
            for (BTInstanceControlNode node : controlNodes) {
                if (node.getNodeId().equals(getNodeId())) {
                    return BTUtils.isSuppressed(
                            node.getSuppressed(),
                            node.getSuppressionState(),
                            currentConfiguration_);
                }
            }
        }
        return super.isSuppressed();
    }

    // The name of the part is the instance name in assembly.
    public String getPartName() {
        // The name is cut at the last "<" and then trimmed. For example "Bracket <2>" becomes
        // "Bracket", and "A<1> <2>" becomes "A<1>".
        String partName = getName();
        if ((partName.contains("<"))) {
            partName = partName.substring(0, partName.lastIndexOf("<"));
        }
        return partName.trim();
    }

    public String getPartId() {
        // Returns the first part id when the computed data is instance computed data with at least
        // one id. Otherwise it returns the empty string.
        String partId = "";
        if (computedData_ instanceof BTInstanceComputedData) {
            List<String> partIds = ((BTInstanceComputedData) computedData_).getPartIds();
            if (partIds.size() > 0) {
                partId = partIds.get(0);
            }
        }
        return partId;
    }

    @Override
    public int getFeatureIcon() {
        return R.drawable.ic_part;
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Serialization field index of the suppression flag.
        return 2629634;
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public boolean supportsShowHide(final BTGLSurfaceView glSurfaceView) {
        return true;
    }
}
