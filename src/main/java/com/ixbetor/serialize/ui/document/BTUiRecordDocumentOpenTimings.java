package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRecordDocumentOpenTimings;

/**
 * Adds no members; fields and behavior come from GBTUiRecordDocumentOpenTimings.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRecordDocumentOpenTimings extends GBTUiRecordDocumentOpenTimings { }
