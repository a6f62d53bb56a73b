/*
 * Adds nothing to GBTComputedData; both constructors only forward to it, one passing a node id
 * along.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.util.BTObjectId;

public class BTComputedData extends com.ixbetor.serialize.computeddata.gen.GBTComputedData
{
    public BTComputedData() {
        super();
    }

    public BTComputedData(BTObjectId nodeId) {
        super(nodeId);
    }
}
