/*
 * Adds nothing to GBTComputedToleranceForPrecision; it offers a no-argument constructor and one
 * taking a node id, and each of them simply forwards to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTComputedToleranceForPrecision extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceForPrecision
{
    public BTComputedToleranceForPrecision() {
        super();
    }

    public BTComputedToleranceForPrecision(BTObjectId nodeId) {
        super(nodeId);
    }
}
