package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiChangeTessellationProperties;

/**
 * Adds no members; fields and behavior come from GBTUiChangeTessellationProperties.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeTessellationProperties extends GBTUiChangeTessellationProperties { }
