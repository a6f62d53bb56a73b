/*
 * Abstract subclass of GBTSketchCompositeEntityDisplayData declaring no members of its own; only
 * concrete subclasses can be created.
 */
package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchCompositeEntityDisplayData;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTSketchCompositeEntityDisplayData extends GBTSketchCompositeEntityDisplayData {
}
