package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTVector2d;

/**
 * A class for storing 2D vectors.
 */
public final class BTVector2d extends GBTVector2d
{
}
