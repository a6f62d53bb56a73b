/*
 * Concrete class with two constructors that pass straight through to the generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTPartInspectionTables;
import com.ixbetor.serialize.util.BTObjectId;

public class BTPartInspectionTables extends GBTPartInspectionTables
{
    public BTPartInspectionTables()
    {
        super();
    }

    /**
     * Passes the node id unchanged to the parent's constructor.
     */
    public BTPartInspectionTables(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
