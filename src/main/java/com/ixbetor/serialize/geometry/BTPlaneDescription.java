/*
 * Empty subclass of GBTPlaneDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTPlaneDescription;

public class BTPlaneDescription extends GBTPlaneDescription
{
}
