package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiFetchPartOrSketchDisplayDataCall;

/**
 * Adds no members; fields and behavior come from GBTUiFetchPartOrSketchDisplayDataCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFetchPartOrSketchDisplayDataCall extends GBTUiFetchPartOrSketchDisplayDataCall { }
