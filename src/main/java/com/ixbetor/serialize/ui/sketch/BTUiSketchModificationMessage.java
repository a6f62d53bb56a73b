package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage;

/**
 * Adds no members; fields and behavior come from GBTUiSketchModificationMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchModificationMessage extends GBTUiSketchModificationMessage { }
