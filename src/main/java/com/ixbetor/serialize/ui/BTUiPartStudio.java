/*
 * Adapts the part studio message to BTUiTreeEditMessage over BTMModel: the tree-edit getter
 * returns the part studio edit, the node getter and setter read and write the part studio, all
 * inherited from GBTUiPartStudio, and the cache type is always MODEL_DEFINITION.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.bsedit.BTMModel;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.gen.GBTUiPartStudio;

public class BTUiPartStudio extends GBTUiPartStudio implements BTUiTreeEditMessage<BTMModel>
{
    @Override
    public String getClientCacheType() {
        return "MODEL_DEFINITION";
    }

    @Override
    public BTTreeEdit getTreeEdit() {
        return getPartStudioEdit();
    }

    @Override
    public void setTreeNode(BTMModel treeNode){
        // Writes straight through, so getTreeNode returns exactly the node set here.
        setPartStudio(treeNode);
    }

    @Override
    public BTMModel getTreeNode(){
        return getPartStudio();
    }
}
