package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiSaveUiStateResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSaveUiStateResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSaveUiStateResponse extends GBTUiSaveUiStateResponse { }
