/*
 * Abstract and adds no members; fields and behavior come from GBTTransformOccurrencesBase, so only
 * subclasses can be instantiated.
 */
package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTTransformOccurrencesBase;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTTransformOccurrencesBase extends GBTTransformOccurrencesBase {
}
