/*
 * Abstract, member-free subclass of GBTMConfiguredValue, so only concrete subclasses can be
 * instantiated.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTMConfiguredValue extends GBTMConfiguredValue {
}
