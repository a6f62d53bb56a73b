package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureManipulatorType;

/**
 * Adds no members; fields and behavior come from GBTAssemblyFeatureManipulatorType.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyFeatureManipulatorType extends GBTAssemblyFeatureManipulatorType { }
