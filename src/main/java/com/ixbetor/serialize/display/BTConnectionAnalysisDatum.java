package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTConnectionAnalysisDatum;

/**
 * Adds no members; fields and behavior come from GBTConnectionAnalysisDatum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTConnectionAnalysisDatum extends GBTConnectionAnalysisDatum { }
