/*
 * Concrete class that inherits everything from GBTSimulationMate and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationMate;

@SuppressWarnings("all")

public class BTSimulationMate extends GBTSimulationMate
{

}
