package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplodeLineStartPoint;

/**
 * Adds no members; fields and behavior come from GBTExplodeLineStartPoint.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplodeLineStartPoint extends GBTExplodeLineStartPoint { }
