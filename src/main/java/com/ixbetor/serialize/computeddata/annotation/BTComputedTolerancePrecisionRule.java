/*
 * A concrete subclass of GBTComputedTolerancePrecisionRule whose only code forwards the
 * no-argument constructor to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTComputedTolerancePrecisionRule extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedTolerancePrecisionRule
{
    public BTComputedTolerancePrecisionRule() {
        super();
    }
}
