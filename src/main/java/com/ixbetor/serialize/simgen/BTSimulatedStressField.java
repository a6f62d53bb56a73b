/*
 * Concrete class that inherits everything from GBTSimulatedStressField and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulatedStressField;

public class BTSimulatedStressField extends GBTSimulatedStressField
{

}
