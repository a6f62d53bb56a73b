/*
 * A concrete subclass of GBTComputedToleranceRangeRule whose only code forwards the no-argument
 * constructor to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTComputedToleranceRangeRule extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRangeRule
{
    public BTComputedToleranceRangeRule() {
        super();
    }
}
