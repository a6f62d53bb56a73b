/*
 * Concrete class that inherits everything from GBTSimulatedOccurrenceResult and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulatedOccurrenceResult;

@SuppressWarnings("all")

public class BTSimulatedOccurrenceResult extends GBTSimulatedOccurrenceResult
{

}
