package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceCADImport;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferenceCADImport.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferenceCADImport extends GBTMParameterReferenceCADImport { }
