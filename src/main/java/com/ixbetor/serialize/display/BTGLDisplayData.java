package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGLDisplayData;

/**
 * Adds no members; fields and behavior come from GBTGLDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGLDisplayData extends GBTGLDisplayData { }
