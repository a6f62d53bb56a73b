/*
 * Concrete geometric-tolerance item that takes every member from its generated base.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTInspectionListGeometricToleranceItem;

public class BTInspectionListGeometricToleranceItem extends GBTInspectionListGeometricToleranceItem
{
}
