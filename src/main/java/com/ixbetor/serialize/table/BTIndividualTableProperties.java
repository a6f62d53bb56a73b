/*
 * Final class whose two constructors pass straight through to the generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTIndividualTableProperties;
import com.ixbetor.serialize.util.BTObjectId;

public final class BTIndividualTableProperties extends GBTIndividualTableProperties
{
    public BTIndividualTableProperties()
    {
        super();
    }

    /**
     * Hands the given node id to the parent constructor without any checks.
     */
    public BTIndividualTableProperties(BTObjectId nodeId)
    {
        super(nodeId);
    }
}
