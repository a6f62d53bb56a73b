package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiApplyDisplayStateMessage;

/**
 * Adds no members; fields and behavior come from GBTUiApplyDisplayStateMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiApplyDisplayStateMessage extends GBTUiApplyDisplayStateMessage { }
