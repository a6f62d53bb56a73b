/*
 * A concrete subclass of GBTInspectionListGeometricToleranceItem whose only code forwards the
 * no-argument constructor to the superclass.
 */
package com.ixbetor.serialize.computeddata.annotation;

public class BTInspectionListGeometricToleranceItem extends com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListGeometricToleranceItem
{
    public BTInspectionListGeometricToleranceItem() {
        super();
    }
}
