package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiManipulatorChanged;

/**
 * Adds no members; fields and behavior come from GBTUiManipulatorChanged.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiManipulatorChanged extends GBTUiManipulatorChanged { }
