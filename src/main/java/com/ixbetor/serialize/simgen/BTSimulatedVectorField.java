/*
 * Concrete class that inherits everything from GBTSimulatedVectorField and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulatedVectorField;

@SuppressWarnings("all")

public class BTSimulatedVectorField extends GBTSimulatedVectorField
{

}
