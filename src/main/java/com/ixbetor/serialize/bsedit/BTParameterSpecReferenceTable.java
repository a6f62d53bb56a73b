package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceTable;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecReferenceTable.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceTable extends GBTParameterSpecReferenceTable { }
