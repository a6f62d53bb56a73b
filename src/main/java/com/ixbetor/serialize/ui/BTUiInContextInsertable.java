package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInContextInsertable;

/**
 * Adds no members; fields and behavior come from GBTUiInContextInsertable.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInContextInsertable extends GBTUiInContextInsertable { }
