/*
 * Adds nothing to GBTComputedToleranceForRange; it offers a no-argument constructor and one taking
 * a node id, and each of them simply forwards to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTComputedToleranceForRange extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceForRange
{
    public BTComputedToleranceForRange() {
        super();
    }

    public BTComputedToleranceForRange(BTObjectId nodeId) {
        super(nodeId);
    }
}
