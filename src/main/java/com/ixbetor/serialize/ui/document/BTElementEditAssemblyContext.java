package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTElementEditAssemblyContext;

/**
 * Adds no members; fields and behavior come from GBTElementEditAssemblyContext.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTElementEditAssemblyContext extends GBTElementEditAssemblyContext { }
