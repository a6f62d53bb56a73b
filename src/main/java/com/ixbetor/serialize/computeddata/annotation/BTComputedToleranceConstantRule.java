/*
 * A concrete subclass of GBTComputedToleranceConstantRule whose only code forwards the no-argument
 * constructor to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTComputedToleranceConstantRule extends com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceConstantRule
{
    public BTComputedToleranceConstantRule() {
        super();
    }
}
