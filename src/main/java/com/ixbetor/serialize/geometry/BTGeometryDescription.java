/*
 * Empty subclass of GBTGeometryDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTGeometryDescription;

public class BTGeometryDescription extends GBTGeometryDescription
{
}
