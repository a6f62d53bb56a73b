package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTVector3d;

/**
 * A class for storing 3D vectors.
 */
public final class BTVector3d extends GBTVector3d
{
}
