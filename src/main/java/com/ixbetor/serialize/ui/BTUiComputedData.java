/*
 * Exposes the inherited computed-data message as a BTUiTreeEditMessage over BTComputedData. The
 * tree edit comes from getComputedDataEdit(), the tree node maps to the computedData field, and
 * the cache type is COMPUTED_DATA.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiComputedData;

public class BTUiComputedData extends GBTUiComputedData implements BTUiTreeEditMessage<com.ixbetor.serialize.computeddata.BTComputedData> {

    @Override
    public String getClientCacheType() {
        return "COMPUTED_DATA";
    }

    @Override
    public com.ixbetor.serialize.diff.BTTreeEdit getTreeEdit() {
        return getComputedDataEdit();
    }

    @Override
    public void setTreeNode(com.ixbetor.serialize.computeddata.BTComputedData treeNode) {
        setComputedData(treeNode);
    }

    @Override
    public com.ixbetor.serialize.computeddata.BTComputedData getTreeNode() {
        return getComputedData();
    }
}
