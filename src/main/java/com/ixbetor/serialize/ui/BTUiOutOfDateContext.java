package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiOutOfDateContext;

/**
 * Adds no members; fields and behavior come from GBTUiOutOfDateContext.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiOutOfDateContext extends GBTUiOutOfDateContext { }
