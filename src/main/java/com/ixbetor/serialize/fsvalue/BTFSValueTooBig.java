/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueTooBig.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueTooBig;

public final class BTFSValueTooBig extends GBTFSValueTooBig
{

}
