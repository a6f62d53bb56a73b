/*
 * Concrete class that inherits everything from GBTSimulatedModalField and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulatedModalField;

@SuppressWarnings("all")

public class BTSimulatedModalField extends GBTSimulatedModalField
{

}
