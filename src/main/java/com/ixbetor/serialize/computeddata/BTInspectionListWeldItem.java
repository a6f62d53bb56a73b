/*
 * Concrete weld item that takes every member from its generated base.
 */
package com.ixbetor.serialize.computeddata;

import com.ixbetor.serialize.computeddata.gen.GBTInspectionListWeldItem;

public class BTInspectionListWeldItem extends GBTInspectionListWeldItem
{
}
