/*
 * A concrete subclass of GBTInspectionListWeldItem whose only code forwards the no-argument
 * constructor unchanged.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTInspectionListWeldItem extends com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListWeldItem
{
    public BTInspectionListWeldItem() {
        super();
    }
}
