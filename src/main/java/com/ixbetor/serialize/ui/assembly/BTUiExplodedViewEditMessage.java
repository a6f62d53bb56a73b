package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage;

/**
 * Adds no members; fields and behavior come from GBTUiExplodedViewEditMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiExplodedViewEditMessage extends GBTUiExplodedViewEditMessage { }
