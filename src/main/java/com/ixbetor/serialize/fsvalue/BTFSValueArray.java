/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueArray.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueArray;

public final class BTFSValueArray extends GBTFSValueArray
{

}
