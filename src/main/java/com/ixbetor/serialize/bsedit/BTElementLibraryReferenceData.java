package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTElementLibraryReferenceData;

/**
 * Adds no members; fields and behavior come from GBTElementLibraryReferenceData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTElementLibraryReferenceData extends GBTElementLibraryReferenceData { }
