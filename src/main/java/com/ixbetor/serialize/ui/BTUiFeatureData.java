/*
 * Routes each tree-edit accessor to the generated feature-data getter or setter, so both
 * interfaces share one field.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.partstudio.BTFeatureDataTree;
import com.ixbetor.serialize.ui.gen.GBTUiFeatureData;

/**
 * Exposes the feature data and its edit through the generic tree-edit interface.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFeatureData extends GBTUiFeatureData implements BTUiTreeEditMessage<BTFeatureDataTree> {

    @Override
    public String getClientCacheType() {
        // Every instance returns this same constant.
        return "FEATURE_DATA";
    }

    @Override
    public BTTreeEdit getTreeEdit() {
        // The edit is the feature-data edit field itself; no separate copy is kept.
        return getFeatureDataEdit();
    }

    @Override
    public void setTreeNode(BTFeatureDataTree treeNode) {
        setFeatureData(treeNode);
    }

    @Override
    public BTFeatureDataTree getTreeNode() {
        return getFeatureData();
    }
}
