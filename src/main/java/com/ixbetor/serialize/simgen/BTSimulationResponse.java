/*
 * Concrete class; all behavior comes from GBTSimulationResponse, with nothing added.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTSimulationResponse;

public class BTSimulationResponse extends GBTSimulationResponse
{

}
