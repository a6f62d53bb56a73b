/*
 * A concrete subclass of GBTInspectionListFeatureDimensionItem whose only code forwards the
 * no-argument constructor to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTInspectionListFeatureDimensionItem extends com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListFeatureDimensionItem
{
    public BTInspectionListFeatureDimensionItem() {
        super();
    }
}
