package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiRecursiveUpdateExternalReferences;

/**
 * Adds no members; fields and behavior come from GBTUiRecursiveUpdateExternalReferences.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRecursiveUpdateExternalReferences extends GBTUiRecursiveUpdateExternalReferences { }
