package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetLibraryDataResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetLibraryDataResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetLibraryDataResponse extends GBTUiGetLibraryDataResponse { }
