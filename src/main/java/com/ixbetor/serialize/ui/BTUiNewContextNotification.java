package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiNewContextNotification;

/**
 * Adds no members; fields and behavior come from GBTUiNewContextNotification.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiNewContextNotification extends GBTUiNewContextNotification { }
