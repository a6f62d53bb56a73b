/*
 * Concrete class that inherits everything from GBTSimulatedField and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulatedField;

@SuppressWarnings("all")

public class BTSimulatedField extends GBTSimulatedField
{

}
