package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMGenerativeDesignFeature;

/**
 * Adds no members; fields and behavior come from GBTMGenerativeDesignFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMGenerativeDesignFeature extends GBTMGenerativeDesignFeature { }
