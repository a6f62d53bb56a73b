package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceContextData;

/**
 * Adds no members; fields and behavior come from GBTInstanceContextData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInstanceContextData extends GBTInstanceContextData { }
