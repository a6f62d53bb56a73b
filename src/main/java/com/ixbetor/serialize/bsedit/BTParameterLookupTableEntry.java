package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry;

/**
 * Adds no members; fields and behavior come from GBTParameterLookupTableEntry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterLookupTableEntry extends GBTParameterLookupTableEntry { }
