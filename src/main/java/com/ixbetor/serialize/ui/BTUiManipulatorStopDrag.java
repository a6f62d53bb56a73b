package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiManipulatorStopDrag;

/**
 * Adds no members; fields and behavior come from GBTUiManipulatorStopDrag.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiManipulatorStopDrag extends GBTUiManipulatorStopDrag { }
