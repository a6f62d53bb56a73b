/*
 * Abstract class whose two constructors forward to the generated parent; only subclasses can call
 * them.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTableItem;
import com.ixbetor.serialize.util.BTObjectId;

public abstract class BTTableItem extends GBTTableItem
{
    public BTTableItem()
    {
        super();
    }

    /**
     * Passes the node id through to the parent constructor.
     */
    public BTTableItem(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
