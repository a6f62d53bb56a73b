/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueString.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueString;

public final class BTFSValueString extends GBTFSValueString
{

}
