/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueUndefined.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueUndefined;

public final class BTFSValueUndefined extends GBTFSValueUndefined
{

}
