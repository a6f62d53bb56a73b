/*
 * Declares an empty subclass of GBTSMDefinitionEntityTypeFilter, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTSMDefinitionEntityTypeFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSMDefinitionEntityTypeFilter extends GBTSMDefinitionEntityTypeFilter { }
