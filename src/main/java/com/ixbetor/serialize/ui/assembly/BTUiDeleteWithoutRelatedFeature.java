package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiDeleteWithoutRelatedFeature;

/**
 * Adds no members; fields and behavior come from GBTUiDeleteWithoutRelatedFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiDeleteWithoutRelatedFeature extends GBTUiDeleteWithoutRelatedFeature { }
