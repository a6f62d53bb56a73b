package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentLastOpenedTime;

/**
 * Adds no members; fields and behavior come from GBTUiDocumentLastOpenedTime.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDocumentLastOpenedTime extends GBTUiDocumentLastOpenedTime { }
