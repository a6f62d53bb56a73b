/*
 * Concrete class that inherits everything from GBTContactQueryResponse and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTContactQueryResponse;

public class BTContactQueryResponse extends GBTContactQueryResponse
{

}
