package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGenerateSectionEntities;

/**
 * Adds no members; fields and behavior come from GBTUiGenerateSectionEntities.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGenerateSectionEntities extends GBTUiGenerateSectionEntities { }
