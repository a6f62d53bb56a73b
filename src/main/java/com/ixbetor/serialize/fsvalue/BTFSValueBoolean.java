/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueBoolean.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueBoolean;

public final class BTFSValueBoolean extends GBTFSValueBoolean
{

}
