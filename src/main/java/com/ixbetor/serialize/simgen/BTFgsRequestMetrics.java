/*
 * Concrete class that inherits everything from GBTFgsRequestMetrics and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTFgsRequestMetrics;

@SuppressWarnings("all")

public class BTFgsRequestMetrics extends GBTFgsRequestMetrics
{

}
