/*
 * Abstract and adds no members to GBTInstanceComputedDataBase; only subclasses get instantiated.
 */
package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceComputedDataBase;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTInstanceComputedDataBase extends GBTInstanceComputedDataBase {
}
