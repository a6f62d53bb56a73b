/*
 * Empty subclass of GBTSplineDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTSplineDescription;

public class BTSplineDescription extends GBTSplineDescription
{
}
