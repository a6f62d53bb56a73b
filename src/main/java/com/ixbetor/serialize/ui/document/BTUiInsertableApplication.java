package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableApplication;

/**
 * Adds no members; fields and behavior come from GBTUiInsertableApplication.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertableApplication extends GBTUiInsertableApplication { }
