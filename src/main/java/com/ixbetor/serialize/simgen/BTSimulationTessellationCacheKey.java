/*
 * Concrete class that inherits everything from GBTSimulationTessellationCacheKey and adds no own
 * members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationTessellationCacheKey;

@SuppressWarnings("all")

public class BTSimulationTessellationCacheKey extends GBTSimulationTessellationCacheKey
{

}
