/*
 * Abstract class over GBTAssemblyFeatureComputedData that adds no members, so only subclasses are
 * instantiated.
 */
package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTAssemblyFeatureComputedData extends GBTAssemblyFeatureComputedData {
}
