/*
 * Concrete class with two constructors that forward to the generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTTable;
import com.ixbetor.serialize.util.BTObjectId;

public class BTTable extends GBTTable
{
    public BTTable()
    {
        super();
    }

    /**
     * Passes the node id straight to the parent constructor.
     */
    public BTTable(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
