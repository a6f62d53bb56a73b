/*
 * Concrete class that inherits everything from GBTSimulationProgressUpdate and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationProgressUpdate;

@SuppressWarnings("all")

public class BTSimulationProgressUpdate extends GBTSimulationProgressUpdate
{

}
