/*
 * Concrete class that inherits everything from GBTSimulationMateGroup and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationMateGroup;

@SuppressWarnings("all")

public class BTSimulationMateGroup extends GBTSimulationMateGroup
{

}
