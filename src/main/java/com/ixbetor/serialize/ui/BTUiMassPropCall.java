package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiMassPropCall;

/**
 * Adds no members; fields and behavior come from GBTUiMassPropCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMassPropCall extends GBTUiMassPropCall { }
