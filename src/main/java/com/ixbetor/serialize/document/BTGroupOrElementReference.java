/*
 * Abstract subtype of GBTGroupOrElementReference that adds no behavior; one constructor takes
 * nothing, and the other hands its BTObjectId node id to the parent.
 */
package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTGroupOrElementReference;
import com.ixbetor.serialize.util.BTObjectId;

abstract public class BTGroupOrElementReference extends GBTGroupOrElementReference
{
    public BTGroupOrElementReference()
    {
    }

    public BTGroupOrElementReference(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
