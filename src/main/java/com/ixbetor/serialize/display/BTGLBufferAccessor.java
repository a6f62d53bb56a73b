package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGLBufferAccessor;

/**
 * Adds no members; fields and behavior come from GBTGLBufferAccessor.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGLBufferAccessor extends GBTGLBufferAccessor { }
