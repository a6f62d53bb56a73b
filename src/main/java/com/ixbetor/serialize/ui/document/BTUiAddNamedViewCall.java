package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiAddNamedViewCall;

/**
 * Adds no members; fields and behavior come from GBTUiAddNamedViewCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddNamedViewCall extends GBTUiAddNamedViewCall { }
