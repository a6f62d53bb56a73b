/*
 * Empty subclass of GBTCircleDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTCircleDescription;

public class BTCircleDescription extends GBTCircleDescription
{
}
