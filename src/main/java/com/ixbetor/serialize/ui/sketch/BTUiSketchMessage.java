/*
 * Declares an abstract subclass of GBTUiSketchMessage with no added members, so only its concrete
 * subclasses can be instantiated.
 */
package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTUiSketchMessage extends GBTUiSketchMessage {
}
