/*
 * Final, memberless subclass; GBTPartMaterialProperty supplies all fields and behavior.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTPartMaterialProperty;

public final class BTPartMaterialProperty extends GBTPartMaterialProperty {
}
