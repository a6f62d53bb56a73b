/*
 * Concrete, member-less class whose behavior all comes from its generated parent.
 */
package com.ixbetor.serialize.table;

import com.ixbetor.serialize.table.gen.GBTInnerDerivedParameterLocation;

public class BTInnerDerivedParameterLocation extends GBTInnerDerivedParameterLocation
{

}
