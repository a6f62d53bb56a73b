/*
 * Concrete class that adds nothing beyond its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTInnerArrayParameterLocation;

public class BTInnerArrayParameterLocation extends GBTInnerArrayParameterLocation
{

}
