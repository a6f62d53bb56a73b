package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateExternalReferenceVersion;

/**
 * Adds no members; fields and behavior come from GBTUiCreateExternalReferenceVersion.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateExternalReferenceVersion extends GBTUiCreateExternalReferenceVersion { }
