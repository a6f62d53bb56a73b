package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateInferencedMateResponse;

/**
 * Adds no members; fields and behavior come from GBTUiCreateInferencedMateResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateInferencedMateResponse extends GBTUiCreateInferencedMateResponse { }
