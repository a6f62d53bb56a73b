package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiPublicationItemAuxData;

/**
 * Adds no members; fields and behavior come from GBTUiPublicationItemAuxData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiPublicationItemAuxData extends GBTUiPublicationItemAuxData { }
