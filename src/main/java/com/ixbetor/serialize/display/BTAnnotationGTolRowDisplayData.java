package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAnnotationGTolRowDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAnnotationGTolRowDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnnotationGTolRowDisplayData extends GBTAnnotationGTolRowDisplayData { }
