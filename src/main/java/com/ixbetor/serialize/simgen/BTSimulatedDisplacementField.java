/*
 * Concrete class that inherits everything from GBTSimulatedDisplacementField and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulatedDisplacementField;

@SuppressWarnings("all")

public class BTSimulatedDisplacementField extends GBTSimulatedDisplacementField
{

}
