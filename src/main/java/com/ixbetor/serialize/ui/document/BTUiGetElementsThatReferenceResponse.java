package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiGetElementsThatReferenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetElementsThatReferenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetElementsThatReferenceResponse extends GBTUiGetElementsThatReferenceResponse { }
