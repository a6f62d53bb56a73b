/*
 * Concrete class that inherits everything from GBTFgsErrorInfo and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTFgsErrorInfo;

@SuppressWarnings("all")

public class BTFgsErrorInfo extends GBTFgsErrorInfo
{

}
