package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiAddNamedViewResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAddNamedViewResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddNamedViewResponse extends GBTUiAddNamedViewResponse { }
