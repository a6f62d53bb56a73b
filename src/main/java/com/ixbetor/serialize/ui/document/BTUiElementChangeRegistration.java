package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiElementChangeRegistration;

/**
 * Adds no members; fields and behavior come from GBTUiElementChangeRegistration.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiElementChangeRegistration extends GBTUiElementChangeRegistration { }
