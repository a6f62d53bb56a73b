package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateDisplayStateMessage;

/**
 * Adds no members; fields and behavior come from GBTUiUpdateDisplayStateMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiUpdateDisplayStateMessage extends GBTUiUpdateDisplayStateMessage { }
