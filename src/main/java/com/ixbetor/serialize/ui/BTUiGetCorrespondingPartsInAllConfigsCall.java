package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiGetCorrespondingPartsInAllConfigsCall;

/**
 * Adds no members; fields and behavior come from GBTUiGetCorrespondingPartsInAllConfigsCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCorrespondingPartsInAllConfigsCall extends GBTUiGetCorrespondingPartsInAllConfigsCall { }
