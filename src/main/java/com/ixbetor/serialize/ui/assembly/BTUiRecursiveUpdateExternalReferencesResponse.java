package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiRecursiveUpdateExternalReferencesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiRecursiveUpdateExternalReferencesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRecursiveUpdateExternalReferencesResponse extends GBTUiRecursiveUpdateExternalReferencesResponse { }
