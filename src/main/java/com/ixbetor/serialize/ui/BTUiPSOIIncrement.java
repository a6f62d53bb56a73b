package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiPSOIIncrement;

/**
 * Adds no members; fields and behavior come from GBTUiPSOIIncrement.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiPSOIIncrement extends GBTUiPSOIIncrement { }
