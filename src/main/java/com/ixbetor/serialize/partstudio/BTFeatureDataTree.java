package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTFeatureDataTree;
import com.ixbetor.serialize.util.BTObjectId;

public class BTFeatureDataTree extends GBTFeatureDataTree
{
    // default constructor
    public BTFeatureDataTree()
    {
    }

    // used to set the specified node id
    public BTFeatureDataTree(BTObjectId nodeId)
    {
        // Gives the generated base the node id, which is set on the new tree.
        super(nodeId);
    }
}
