/*
 * Adds no members to GBTAnalyzeSimulationTessellationCall; the base class's clone builds this type
 * and its setters return it.
 */
package com.ixbetor.serialize.bsmessages;

import com.ixbetor.serialize.bsmessages.gen.GBTAnalyzeSimulationTessellationCall;

@SuppressWarnings("all")
public class BTAnalyzeSimulationTessellationCall extends GBTAnalyzeSimulationTessellationCall {

}
