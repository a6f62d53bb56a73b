/*
 * Concrete class that inherits everything from GBTFgsRequest and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTFgsRequest;

@SuppressWarnings("all")

public class BTFgsRequest extends GBTFgsRequest
{

}
