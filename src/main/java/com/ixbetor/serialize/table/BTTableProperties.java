/*
 * Concrete class with two constructors that pass straight through to the generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableProperties;
import com.ixbetor.serialize.util.BTObjectId;

public class BTTableProperties extends GBTTableProperties
{
    public BTTableProperties()
    {
        super();
    }

    /**
     * Forwards the node id unchanged to the parent constructor.
     */
    public BTTableProperties(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
