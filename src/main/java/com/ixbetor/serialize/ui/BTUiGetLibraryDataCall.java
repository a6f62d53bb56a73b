package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetLibraryDataCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetLibraryDataCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetLibraryDataCall extends GBTUiGetLibraryDataCall { }
