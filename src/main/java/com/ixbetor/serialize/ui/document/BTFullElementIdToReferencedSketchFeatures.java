package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTFullElementIdToReferencedSketchFeatures;

/**
 * Adds no members; fields and behavior come from GBTFullElementIdToReferencedSketchFeatures.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFullElementIdToReferencedSketchFeatures extends GBTFullElementIdToReferencedSketchFeatures { }
