/*
 * Empty subclass of GBTEllipseDescription that inherits every member unchanged.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTEllipseDescription;

public class BTEllipseDescription extends GBTEllipseDescription
{
}
