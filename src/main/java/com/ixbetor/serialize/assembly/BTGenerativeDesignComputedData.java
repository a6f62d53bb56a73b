package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTGenerativeDesignComputedData;

/**
 * Adds no members; fields and behavior come from GBTGenerativeDesignComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGenerativeDesignComputedData extends GBTGenerativeDesignComputedData { }
