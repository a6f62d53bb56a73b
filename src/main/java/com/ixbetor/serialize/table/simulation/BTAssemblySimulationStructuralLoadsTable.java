package com.ixbetor.serialize.table.simulation;

import com.ixbetor.serialize.table.simulation.gen.GBTAssemblySimulationStructuralLoadsTable;

/**
 * This class was automatically generated.
 */
public class BTAssemblySimulationStructuralLoadsTable extends GBTAssemblySimulationStructuralLoadsTable {
}
