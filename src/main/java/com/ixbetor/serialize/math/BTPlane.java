package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTPlane;

/**
 * A class for holding a plane’s matrix and normal vector.
 */
public final class BTPlane extends GBTPlane
{
}
