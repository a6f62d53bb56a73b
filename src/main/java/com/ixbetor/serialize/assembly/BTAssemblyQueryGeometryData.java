package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryGeometryData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyQueryGeometryData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyQueryGeometryData extends GBTAssemblyQueryGeometryData { }
