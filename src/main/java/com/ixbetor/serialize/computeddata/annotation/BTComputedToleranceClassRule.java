/*
 * Adds nothing to GBTComputedToleranceClassRule; it offers a no-argument constructor and one
 * taking a node id, and each of them simply forwards to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTComputedToleranceClassRule extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceClassRule
{
    public BTComputedToleranceClassRule() {
        super();
    }

    public BTComputedToleranceClassRule(BTObjectId nodeId) {
        super(nodeId);
    }
}
