package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiChangeUnits;

/**
 * Adds no members; fields and behavior come from GBTUiChangeUnits.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeUnits extends GBTUiChangeUnits { }
