package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAssemblyAnimationFrame;

/**
 * Adds no members; fields and behavior come from GBTAssemblyAnimationFrame.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyAnimationFrame extends GBTAssemblyAnimationFrame { }
