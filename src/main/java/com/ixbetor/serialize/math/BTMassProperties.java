package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTMassProperties;

/**
 * A class for holding mass properties of a face, entity, or part.
 */
public class BTMassProperties extends GBTMassProperties
{
}
