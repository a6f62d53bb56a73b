/*
 * Adds no members to GBTGetSimulationTesellationCall, so every behavior it has is inherited from
 * that class.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTGetSimulationTesellationCall;

@SuppressWarnings("all")
public class BTGetSimulationTesellationCall extends GBTGetSimulationTesellationCall {

}
