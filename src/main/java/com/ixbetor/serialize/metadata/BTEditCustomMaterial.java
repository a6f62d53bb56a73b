/*
 * Concrete, memberless subclass; every behaviour comes from GBTEditCustomMaterial.
 */
package com.ixbetor.serialize.metadata;

import com.ixbetor.serialize.metadata.gen.GBTEditCustomMaterial;

public class BTEditCustomMaterial extends GBTEditCustomMaterial {
}
