package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiExportInContextEntity;

/**
 * Adds no members; fields and behavior come from GBTUiExportInContextEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiExportInContextEntity extends GBTUiExportInContextEntity { }
