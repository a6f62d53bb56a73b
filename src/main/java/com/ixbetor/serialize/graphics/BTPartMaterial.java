/*
 * Final, empty subclass: GBTPartMaterial supplies every field and method.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTPartMaterial;

public final class BTPartMaterial extends GBTPartMaterial{
}
