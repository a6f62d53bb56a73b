package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTNonAlignedBoundingBox;

/**
 * A chainable bounding box class that can have non-orthonormal axes.
 */
public class BTNonAlignedBoundingBox extends GBTNonAlignedBoundingBox
{
}
