package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceTable;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferenceTable.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferenceTable extends GBTMParameterReferenceTable { }
