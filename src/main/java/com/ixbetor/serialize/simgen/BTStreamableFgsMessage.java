/*
 * Concrete class that inherits everything from GBTStreamableFgsMessage and adds no members.
 */
package com.ixbetor.serialize.simgen;

import com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage;

public class BTStreamableFgsMessage extends GBTStreamableFgsMessage
{

}
