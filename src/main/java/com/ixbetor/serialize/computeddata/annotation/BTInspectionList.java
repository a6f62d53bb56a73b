/*
 * Adds nothing to GBTInspectionList; it offers a no-argument constructor and one taking a node id,
 * and each simply forwards to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTInspectionList extends com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionList
{
    public BTInspectionList() {
        super();
    }

    public BTInspectionList(BTObjectId nodeId) {
        super(nodeId);
    }
}
