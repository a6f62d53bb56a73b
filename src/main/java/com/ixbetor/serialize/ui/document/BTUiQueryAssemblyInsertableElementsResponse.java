package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElementsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiQueryAssemblyInsertableElementsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiQueryAssemblyInsertableElementsResponse extends GBTUiQueryAssemblyInsertableElementsResponse { }
