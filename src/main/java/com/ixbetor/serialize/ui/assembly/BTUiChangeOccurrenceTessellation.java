package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiChangeOccurrenceTessellation;

/**
 * Adds no members; fields and behavior come from GBTUiChangeOccurrenceTessellation.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeOccurrenceTessellation extends GBTUiChangeOccurrenceTessellation { }
