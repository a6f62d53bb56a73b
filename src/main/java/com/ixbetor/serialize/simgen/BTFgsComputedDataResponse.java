/*
 * Concrete class that inherits everything from GBTFgsComputedDataResponse and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataResponse;

@SuppressWarnings("all")

public class BTFgsComputedDataResponse extends GBTFgsComputedDataResponse
{

}
