/*
 * Concrete class that inherits everything from GBTModalSimulationResultData and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTModalSimulationResultData;

@SuppressWarnings("all")

public class BTModalSimulationResultData extends GBTModalSimulationResultData
{

}
