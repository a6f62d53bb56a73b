package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryCoordinateSystemData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyQueryCoordinateSystemData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyQueryCoordinateSystemData extends GBTAssemblyQueryCoordinateSystemData { }
