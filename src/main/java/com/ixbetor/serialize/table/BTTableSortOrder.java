/*
 * Concrete class with two constructors that pass straight through to the generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableSortOrder;
import com.ixbetor.serialize.util.BTObjectId;

public class BTTableSortOrder extends GBTTableSortOrder
{
    public BTTableSortOrder()
    {
        super();
    }

    /**
     * Passes the node id directly to the parent constructor.
     */
    public BTTableSortOrder(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
