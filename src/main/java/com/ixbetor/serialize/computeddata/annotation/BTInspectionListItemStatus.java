/*
 * Adds nothing to GBTInspectionListItemStatus; it offers a no-argument constructor and one taking
 * a node id, and each of them simply forwards to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTInspectionListItemStatus extends com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus
{
    public BTInspectionListItemStatus() {
        super();
    }

    public BTInspectionListItemStatus(BTObjectId nodeId) {
        super(nodeId);
    }
}
