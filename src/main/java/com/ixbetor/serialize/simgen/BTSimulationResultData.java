/*
 * Concrete class that inherits everything from GBTSimulationResultData and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationResultData;

@SuppressWarnings("all")

public class BTSimulationResultData extends GBTSimulationResultData
{

}
