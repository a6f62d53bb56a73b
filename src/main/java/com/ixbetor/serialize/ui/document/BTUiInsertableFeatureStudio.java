package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureStudio;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableFeatureStudio.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableFeatureStudio extends GBTUiInsertableFeatureStudio { }
