/*
 * An abstract subclass of GBTComputedToleranceRule, so only its subclasses are instantiated; both
 * constructors forward to the superclass, one passing a node id.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public abstract class BTComputedToleranceRule extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRule
{
    public BTComputedToleranceRule() {
        super();
    }

    public BTComputedToleranceRule(BTObjectId nodeId) {
        super(nodeId);
    }
}
