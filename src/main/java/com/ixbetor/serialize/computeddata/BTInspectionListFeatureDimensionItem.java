/*
 * Concrete feature-dimension item that takes every member from its generated base.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTInspectionListFeatureDimensionItem;

public class BTInspectionListFeatureDimensionItem extends GBTInspectionListFeatureDimensionItem
{
}
