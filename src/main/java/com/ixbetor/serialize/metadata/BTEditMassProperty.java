/*
 * Concrete, memberless subclass; every behaviour comes from GBTEditMassProperty.
 */
package com.ixbetor.serialize.metadata;

import com.ixbetor.serialize.metadata.gen.GBTEditMassProperty;

public class BTEditMassProperty extends GBTEditMassProperty {
}
