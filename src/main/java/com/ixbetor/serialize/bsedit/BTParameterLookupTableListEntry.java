package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry;

/**
 * Adds no members; fields and behavior come from GBTParameterLookupTableListEntry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterLookupTableListEntry extends GBTParameterLookupTableListEntry { }
