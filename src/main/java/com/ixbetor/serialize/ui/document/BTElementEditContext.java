package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTElementEditContext;

/**
 * Adds no members; fields and behavior come from GBTElementEditContext.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTElementEditContext extends GBTElementEditContext { }
