package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSuppressionStateExpression;

/**
 * Adds no members; fields and behavior come from GBTMSuppressionStateExpression.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSuppressionStateExpression extends GBTMSuppressionStateExpression { }
