/*
 * Concrete class that inherits everything from GBTSimulationEntity and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationEntity;

@SuppressWarnings("all")

public class BTSimulationEntity extends GBTSimulationEntity 
{

}
