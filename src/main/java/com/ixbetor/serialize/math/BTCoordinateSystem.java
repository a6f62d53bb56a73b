package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTCoordinateSystem;

/**
 * A class used to describe a valid bsedit coordinate system for vertices to live in.
 * Coordinate Systems can be defined by an origin transform that must be uniformly scaled
 * and either mirrored or not mirrored.
 */
public final class BTCoordinateSystem extends GBTCoordinateSystem
{
}
