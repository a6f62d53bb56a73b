/*
 * Adds nothing to GBTComputedToleranceSchema; it offers a no-argument constructor and one taking a
 * node id, and each simply forwards to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

import com.ixbetor.serialize.util.BTObjectId;

public class BTComputedToleranceSchema extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceSchema
{
    public BTComputedToleranceSchema() {
        super();
    }

    public BTComputedToleranceSchema(BTObjectId nodeId) {
        super(nodeId);
    }
}
