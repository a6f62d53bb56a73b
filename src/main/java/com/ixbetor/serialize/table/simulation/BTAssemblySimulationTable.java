package com.ixbetor.serialize.table.simulation;

import com.ixbetor.serialize.table.simulation.gen.GBTAssemblySimulationTable;

/**
 * This class was automatically generated.
 */
public class BTAssemblySimulationTable extends GBTAssemblySimulationTable {
}
