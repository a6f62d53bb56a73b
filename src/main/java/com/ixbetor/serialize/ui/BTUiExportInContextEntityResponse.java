package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiExportInContextEntityResponse;

/**
 * Adds no members; fields and behavior come from GBTUiExportInContextEntityResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiExportInContextEntityResponse extends GBTUiExportInContextEntityResponse { }
