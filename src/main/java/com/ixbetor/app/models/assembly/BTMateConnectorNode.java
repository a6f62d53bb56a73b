/*
 * Models a mate connector row in the assembly feature list. It keeps the serialized connector
 * feature in a transient field and builds its own MateItem from a tree message. It then answers
 * name, id, icon, visibility and capability queries from that MateItem and the connector. Node id,
 * name, suppression and expansion all read mateItem, so setMateItem must run before those getters.
 * Selections for highlighting and isolation come from the MateItem's mate occurrences, or from the
 * assembly feature id when there are none.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class represents a mate connector node in the Assembly Feature List.
 */
public class BTMateConnectorNode extends BTMateItemNode implements Serializable {

    private static final String[] QUERY_PARAMETER_NAMES = {
            "originQuery",
            "originAdditionalQuery",
    };

    /**
     * Transient, so Java serialization of the node does not carry it. Within this class it is set
     * only by the first constructor and by setFeature, and supportsSuppress treats null as "cannot
     * suppress".
     */
    private transient BTMMateConnector mateConnector_;

    public BTMateConnectorNode(BTMMateConnector feature, BTDisplayNode parent, String occurrencePath,
                               int mateIndex) {
        super(parent, mateIndex, occurrencePath);
        mateConnector_ = feature;
    }

    public BTMateConnectorNode(String occurrencePath, BTAssemblyTreeNode message,
                    Map<String, BTMFeature> partToFeatureMap) {
        super(occurrencePath, message, partToFeatureMap);
    }

    public void setFeature(BTMFeature f) {
        // Unchecked cast: passing any feature that is not a BTMMateConnector throws
        // ClassCastException.
        mateConnector_ = (BTMMateConnector)f;
    }

    public void setMateItem(final String path, BTAssemblyTreeNode node) {
        super.setMateItem(path, node);
        // A fresh MateItem replaces whatever the superclass call left in mateItem, and each field
        // below is copied from the tree node, so the row reflects only the latest message.
        mateItem = (new MateItem());
        mateItem.setId(extractIdFromMatePath(path, getNodeId(), false));
        mateItem.setMateItemDetails(path, node);
        mateItem.isRootMateItem = true;
        mateItem.setName(node.getDisplayName());
        mateItem.setDisplayName(node.getDisplayName());
        mateItem.setIsSuppressed(node.getSuppressed());
        mateItem.setIsHidden(node.getHidden());
    }

    @Override
    public void setInstanceItem(String partId, BTAssemblyTreeNode message, boolean isFromParent) { }

    @Override
    public boolean supportsPartStudioCreationInContextEdit() {
        return true;
    }

    @Override
    public BTMFeature getFeature() {
        return mateConnector_;
    }

    @Override
    public String getNodeId() {
        return mateItem.getFeatureId();
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        // Parses the feature id string from mateItem on each call, so the result follows the
        // latest setMateItem.
        return BTObjectId.fromString(getNodeId());
    }

    @Override
    public String getName() {
        return mateItem.getName();
    }

    @Override
    public boolean isVisible() {
        // Also hidden whenever the parent row is suppressed; a shown connector under a suppressed
        // parent reports false.
        return super.isVisible() && !getParent().isSuppressed();
    }

    @Override
    public boolean isBranchVisible() {
        return isVisible();
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Fixed values: unlike the mate feature node, the connector resolves no configured
        // suppression field or node.
        return 0;
    }

    public BTObjectId getSuppressionNodeId() {
        return null;
    }

    @Override
    public boolean supportsEdit() {
        // Edit and rename are offered only for connectors that come from the top-level assembly.
        return isFromTopLevelAssembly_;
    }

    @Override
    public boolean supportsRename() {
        return isFromTopLevelAssembly_;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel assemblyModel) {
        // Suppress needs all of these: the connector is from the top-level assembly, it is not the
        // active feature, mateConnector_ is non-null and it is not implicit; any other case
        // returns false.
        if (isFromTopLevelAssembly_ && !isActiveFeature(assemblyModel)) {
            // We can suppress and unsuppress the item as long as it isn't implicit
            BTMMateConnector mateConnector = mateConnector_;
            if (mateConnector != null) {
                return !mateConnector.getImplicit();
            }
        }
        return false;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public boolean supportsExpand() {
        // A connector whose MateItem has zero children cannot expand.
        return mateItem.getChildrenCount() > 0;
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.MateConnector;
    }

    @Override
    public int getFeatureIcon() {
        // Suppressed takes precedence over hidden: a connector that is both gets the suppressed
        // drawable, and only a visible, unsuppressed one gets the normal button icon.
        return isSuppressed() ? R.drawable.mate_connector_suppressed : (!isVisible() ? R.drawable.mate_connector_hidden : R.drawable.ic_mate_connector_button);
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_mate_connectors);
    }

    @Override
    public boolean isSuppressed() {
        return mateItem.getIsSuppressed();
    }

    @Override
    public BTDisplayNode getMateHeaderParent() {
        // The direct parent_ is returned as the header.
        return parent_;
    }

    @Override
    public boolean supportsReorder() {
        // Only the root mate connectors support reorder
        boolean supportsReorder = parent_ instanceof BTMateHeaderNode ||
                (parent_ instanceof BTInstanceFolderNode && parent_.getParent() instanceof BTMateHeaderNode);
        // True for a connector directly under a mate header, or inside a folder whose own parent
        // is a mate header; connectors that a BTMateFeatureNode creates as its children have that
        // feature node as parent and so return false.
        return supportsReorder;
    }

    @Override
    public int getTypeName()
    {
        return R.string.rename_mate_connector;
    }
    
    @Override
    public BTNodeComputedData getComputedData() {
        // Returns the inherited computedData_ field as is.
        return computedData_;
    }
    @Override
    public boolean hasFeatureIcon() {
        return true;
    }
    
    @Override
    public boolean isIsolatable() {
        // Isolation is offered only while the node is valid.
        return isValid();
    }
    
    @Override
    public boolean getIsParentHasAnError() {
        return false;
    }

    @Override
    public void addOccurrencePathForIsolate(List<String> occurrencePaths) {
        // Appends each non-empty occurrence path from the child selections to the caller's list;
        // null or empty paths are skipped, and duplicates already in the list are not filtered.
        List<BTSelection> childSelections = getChildSelections();
        for (BTSelection selection : childSelections) {
            if (!TextUtils.isEmpty(selection.getOccurrencePath())) {
                occurrencePaths.add(selection.getOccurrencePath());
            }
        }
    }
    
    private List<BTSelection> getMateConnectorChildSelection() {
        List<BTSelection> selections = new ArrayList<>();

        // A null or empty occurrence list falls through to the single fallback selection below.
        if (mateItem.mateOccurrences != null && mateItem.mateOccurrences.size() > 0) {
            // Use the occurrences of the child mates to select mate connector
            final List<String> mateOccurrences = mateItem.mateOccurrences;
            for (String occurrence : mateOccurrences) {
                // Add the selection but without a part studio item
                BTSelection selection = BTSelection.createMateTypeSelection(occurrence, null);
                selections.add(selection);
            }
        } else {
            // No occurrences: one selection built from the assembly feature id, so the result
            // always holds at least one entry.
            BTSelection selection = BTSelection.createMateTypeSelection(getAssemblyFeatureId(), null);
            selections.add(selection);
        }
        return selections;
    }

    private List<BTSelection> getChildSelections() {
        return getMateConnectorChildSelection();
    }

    @Override
    public boolean isMateConnector() {
        return true;
    }
}
