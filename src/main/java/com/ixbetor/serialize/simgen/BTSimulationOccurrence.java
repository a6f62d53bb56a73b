/*
 * Concrete class that inherits everything from GBTSimulationOccurrence and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationOccurrence;

@SuppressWarnings("all")

public class BTSimulationOccurrence extends GBTSimulationOccurrence
{

}
