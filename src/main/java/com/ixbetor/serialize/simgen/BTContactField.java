/*
 * Concrete class that inherits everything from GBTContactField and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTContactField;

public class BTContactField extends GBTContactField
{

}
