/*
 * Adds no members to GBTAnalyzeSimulationTessellationResponse; that class's clone builds this type
 * and its setter returns it.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTAnalyzeSimulationTessellationResponse;

@SuppressWarnings("all")
public class BTAnalyzeSimulationTessellationResponse extends GBTAnalyzeSimulationTessellationResponse {

}
