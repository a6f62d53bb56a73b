package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTBoundingBox;

/**
 * A bounding box class that keeps track of the minimum and maximum corners of a
 * 3D bounding box.  It can keep track of parameterized range values or pure numeric values.
 */
public class BTBoundingBox extends GBTBoundingBox
{
}
