/*
 * Adds nothing to its generated base; the base's setters and clone return and build this concrete
 * type.
 */
package com.ixbetor.serialize.debug;

import com.ixbetor.serialize.debug.gen.GBTPartStudioDependentImmutabilityData;

public class BTPartStudioDependentImmutabilityData extends GBTPartStudioDependentImmutabilityData {
} // class BTPartStudioDependentImmutabilityData
