package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTQueryEvaluationDetails;

/**
 * Adds no members; fields and behavior come from GBTQueryEvaluationDetails.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTQueryEvaluationDetails extends GBTQueryEvaluationDetails { }
