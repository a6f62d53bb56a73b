package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemApplication;

/**
 * Adds no members; fields and behavior come from GBTUiInsertablePublicationItemApplication.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInsertablePublicationItemApplication extends GBTUiInsertablePublicationItemApplication { }
