package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRemoveNamedViewCall;

/**
 * Adds no members; fields and behavior come from GBTUiRemoveNamedViewCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRemoveNamedViewCall extends GBTUiRemoveNamedViewCall { }
