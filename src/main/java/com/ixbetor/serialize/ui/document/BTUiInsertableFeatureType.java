package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureType;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableFeatureType.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableFeatureType extends GBTUiInsertableFeatureType { }
