package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemAssembly;

/**
 * Adds no members; fields and behavior come from GBTUiInsertablePublicationItemAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertablePublicationItemAssembly extends GBTUiInsertablePublicationItemAssembly { }
