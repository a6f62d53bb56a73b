/*
 * Concrete class that inherits everything from GBTSimulationContactPair and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationContactPair;

@SuppressWarnings("all")

public class BTSimulationContactPair extends GBTSimulationContactPair
{

}
