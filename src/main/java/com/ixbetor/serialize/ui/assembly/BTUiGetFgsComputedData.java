package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetFgsComputedData;

/**
 * Adds no members; fields and behavior come from GBTUiGetFgsComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetFgsComputedData extends GBTUiGetFgsComputedData { }
