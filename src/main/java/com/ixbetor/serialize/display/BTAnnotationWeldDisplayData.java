package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAnnotationWeldDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAnnotationWeldDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnnotationWeldDisplayData extends GBTAnnotationWeldDisplayData { }
