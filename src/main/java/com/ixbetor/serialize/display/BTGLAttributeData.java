package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGLAttributeData;

/**
 * Adds no members; fields and behavior come from GBTGLAttributeData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGLAttributeData extends GBTGLAttributeData { }
