/*
 * Concrete class that inherits everything from GBTSimulatedFieldSpecification and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldSpecification;

@SuppressWarnings("all")

public class BTSimulatedFieldSpecification extends GBTSimulatedFieldSpecification
{

}
