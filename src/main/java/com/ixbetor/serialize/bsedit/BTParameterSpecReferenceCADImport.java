package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceCADImport;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecReferenceCADImport.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceCADImport extends GBTParameterSpecReferenceCADImport { }
