/*
 * Concrete class with two constructors that pass straight through to the generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableControlSpecs;
import com.ixbetor.serialize.util.BTObjectId;

public class BTTableControlSpecs extends GBTTableControlSpecs
{
    public BTTableControlSpecs()
    {
        super();
    }

    /**
     * Hands the given node id to the parent constructor.
     */
    public BTTableControlSpecs(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
