package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateMultipleInferencedMatesResponse;

/**
 * Adds no members; fields and behavior come from GBTUiCreateMultipleInferencedMatesResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateMultipleInferencedMatesResponse extends GBTUiCreateMultipleInferencedMatesResponse { }
