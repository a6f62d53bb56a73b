package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyReferenceOccurrencesForRestructureRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyReferenceOccurrencesForRestructureRequest extends GBTUiAssemblyReferenceOccurrencesForRestructureRequest { }
