package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureGeometry;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableFeatureGeometry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableFeatureGeometry extends GBTUiInsertableFeatureGeometry { }
