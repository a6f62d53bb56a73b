package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAnnotationDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnnotationDisplayData extends GBTAnnotationDisplayData { }
