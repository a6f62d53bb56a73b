package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyAuxiliaryData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyAuxiliaryData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyAuxiliaryData extends GBTAssemblyAuxiliaryData { }
