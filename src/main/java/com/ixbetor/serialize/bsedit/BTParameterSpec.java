/*
 * Abstract class adding nothing to GBTParameterSpec except a nested Unknown class.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpec;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTParameterSpec extends GBTParameterSpec {
    // Final subclass of GBTParameterSpec.Unknown that adds no members.
    public static final class Unknown extends GBTParameterSpec.Unknown {}
}
