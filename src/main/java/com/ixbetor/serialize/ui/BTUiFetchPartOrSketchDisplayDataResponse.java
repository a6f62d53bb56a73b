package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiFetchPartOrSketchDisplayDataResponse;

/**
 * Adds no members; fields and behavior come from GBTUiFetchPartOrSketchDisplayDataResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFetchPartOrSketchDisplayDataResponse extends GBTUiFetchPartOrSketchDisplayDataResponse { }
