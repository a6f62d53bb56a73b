/*
 * Concrete class that inherits everything from GBTGenerativeFeatureResult and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTGenerativeFeatureResult;

@SuppressWarnings("all")

public class BTGenerativeFeatureResult extends GBTGenerativeFeatureResult
{

}
