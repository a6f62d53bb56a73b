package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetCorrespondingPartsInAllConfigsResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetCorrespondingPartsInAllConfigsResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCorrespondingPartsInAllConfigsResponse extends GBTUiGetCorrespondingPartsInAllConfigsResponse { }
