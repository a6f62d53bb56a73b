package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTRange;

/**
 * A simple class used to keep track of range values. (Min/Max pairs)
 */
public class BTRange extends GBTRange
{
}
