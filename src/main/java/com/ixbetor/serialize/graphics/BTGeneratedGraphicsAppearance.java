/*
 * Concrete subclass with no members; all behavior comes from GBTGeneratedGraphicsAppearance.
 */
package com.ixbetor.serialize.graphics;

import com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance;

public class BTGeneratedGraphicsAppearance extends GBTGeneratedGraphicsAppearance {
}
