/*
 * Concrete subclass with no members; every member comes from GBTGraphicsAppearance.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance;

public class BTGraphicsAppearance extends GBTGraphicsAppearance {

}
