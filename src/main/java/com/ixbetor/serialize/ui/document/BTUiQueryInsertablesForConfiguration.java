package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertablesForConfiguration;

/**
 * Adds no members; fields and behavior come from GBTUiQueryInsertablesForConfiguration.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiQueryInsertablesForConfiguration extends GBTUiQueryInsertablesForConfiguration { }
