package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTInContextElementReference;
import com.ixbetor.serialize.util.BTObjectId;

public class BTInContextElementReference extends GBTInContextElementReference
{
    // default constructor
    public BTInContextElementReference()
    {
    }

    // used to set the specified node id
    public BTInContextElementReference(BTObjectId nodeId)
    {
        // Hands the node id to the generated base so the new reference starts with that id.
        super(nodeId);
    }
}
