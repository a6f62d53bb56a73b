package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAnnotationElementDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAnnotationElementDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnnotationElementDisplayData extends GBTAnnotationElementDisplayData { }
