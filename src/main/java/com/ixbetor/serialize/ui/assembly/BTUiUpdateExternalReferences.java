package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateExternalReferences;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateExternalReferences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateExternalReferences extends GBTUiUpdateExternalReferences { }
