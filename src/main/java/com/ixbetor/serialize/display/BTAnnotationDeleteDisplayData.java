package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAnnotationDeleteDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAnnotationDeleteDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnnotationDeleteDisplayData extends GBTAnnotationDeleteDisplayData { }
