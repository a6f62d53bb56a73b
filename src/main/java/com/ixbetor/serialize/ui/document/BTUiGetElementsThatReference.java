package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiGetElementsThatReference;

/**
 * Adds no members; fields and behavior come from GBTUiGetElementsThatReference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetElementsThatReference extends GBTUiGetElementsThatReference { }
