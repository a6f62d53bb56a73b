package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTInContextData;
import com.ixbetor.serialize.util.BTObjectId;

public class BTInContextData extends GBTInContextData
{
    // default constructor
    public BTInContextData()
    {
    }

    // used to set the specified node id
    public BTInContextData(BTObjectId nodeId)
    {
        // Hands the given node id to the generated base constructor instead of leaving it unset.
        super(nodeId);
    }
}
