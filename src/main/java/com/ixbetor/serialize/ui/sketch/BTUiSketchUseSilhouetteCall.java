package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchUseSilhouetteCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchUseSilhouetteCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchUseSilhouetteCall extends GBTUiSketchUseSilhouetteCall { }
