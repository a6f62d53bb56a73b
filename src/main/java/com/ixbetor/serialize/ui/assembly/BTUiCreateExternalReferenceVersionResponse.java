package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateExternalReferenceVersionResponse;

/**
 * Adds no members; fields and behavior come from GBTUiCreateExternalReferenceVersionResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateExternalReferenceVersionResponse extends GBTUiCreateExternalReferenceVersionResponse { }
