package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGLBuffer;

/**
 * Adds no members; fields and behavior come from GBTGLBuffer.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGLBuffer extends GBTGLBuffer { }
