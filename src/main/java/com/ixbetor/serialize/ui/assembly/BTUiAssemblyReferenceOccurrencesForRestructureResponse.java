package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyReferenceOccurrencesForRestructureResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyReferenceOccurrencesForRestructureResponse extends GBTUiAssemblyReferenceOccurrencesForRestructureResponse { }
