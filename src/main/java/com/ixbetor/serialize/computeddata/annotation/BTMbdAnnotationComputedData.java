/*
 * A concrete subclass of GBTMbdAnnotationComputedData whose only code forwards the no-argument
 * constructor unchanged.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTMbdAnnotationComputedData extends com.ixbetor.serialize.computeddata.annotation.gen.GBTMbdAnnotationComputedData
{
    public BTMbdAnnotationComputedData() {
        super();
    }
}
