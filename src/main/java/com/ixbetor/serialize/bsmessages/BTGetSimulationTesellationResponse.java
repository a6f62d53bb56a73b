/*
 * Adds no members to GBTGetSimulationTesellationResponse, so every behavior it has is inherited
 * from that class.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTGetSimulationTesellationResponse;

@SuppressWarnings("all")
public class BTGetSimulationTesellationResponse extends GBTGetSimulationTesellationResponse {

}
