/*
 * Adds nothing to GBTComputedTolerance; it offers a no-argument constructor and one taking a node
 * id, both forwarding to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTComputedTolerance extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedTolerance
{
    public BTComputedTolerance() {
        super();
    }

    public BTComputedTolerance(BTObjectId nodeId) {
        super(nodeId);
    }
}
