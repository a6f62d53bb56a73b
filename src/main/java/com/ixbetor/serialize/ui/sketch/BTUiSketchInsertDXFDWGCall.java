package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchInsertDXFDWGCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchInsertDXFDWGCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchInsertDXFDWGCall extends GBTUiSketchInsertDXFDWGCall { }
