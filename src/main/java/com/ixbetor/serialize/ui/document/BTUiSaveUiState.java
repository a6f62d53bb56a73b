package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiSaveUiState;

/**
 * Adds no members; fields and behavior come from GBTUiSaveUiState.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSaveUiState extends GBTUiSaveUiState { }
