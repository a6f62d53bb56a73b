package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiDiscardDelayedEdit;

/**
 * Adds no members; fields and behavior come from GBTUiDiscardDelayedEdit.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDiscardDelayedEdit extends GBTUiDiscardDelayedEdit { }
