package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceStandardContentData;

/**
 * Adds no members; fields and behavior come from GBTInstanceStandardContentData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInstanceStandardContentData extends GBTInstanceStandardContentData { }
