package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInsertNonGeometricItemsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyInsertNonGeometricItemsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyInsertNonGeometricItemsResponse extends GBTUiAssemblyInsertNonGeometricItemsResponse { }
