package com.ixbetor.serialize.document;

import com.ixbetor.serialize.document.gen.GBTMicroversionIdAndConfiguration;

/**
 * Adds no members; fields and behavior come from GBTMicroversionIdAndConfiguration.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMicroversionIdAndConfiguration extends GBTMicroversionIdAndConfiguration { }
