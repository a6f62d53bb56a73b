/*
 * Final, empty subclass; all behaviour is inherited from GBTFSValueMap.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueMap;

public final class BTFSValueMap extends GBTFSValueMap
{

}
