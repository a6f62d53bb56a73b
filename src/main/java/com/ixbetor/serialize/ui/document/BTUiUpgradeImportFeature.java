package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiUpgradeImportFeature;

/**
 * Adds no members; fields and behavior come from GBTUiUpgradeImportFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpgradeImportFeature extends GBTUiUpgradeImportFeature { }
