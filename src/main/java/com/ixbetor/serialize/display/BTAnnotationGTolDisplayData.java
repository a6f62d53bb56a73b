package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAnnotationGTolDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAnnotationGTolDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnnotationGTolDisplayData extends GBTAnnotationGTolDisplayData { }
