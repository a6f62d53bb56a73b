/*
 * Non-final, empty subclass; all behaviour is inherited from GBTFSValueWithUnits.
 */
package com.ixbetor.serialize.fsvalue;

import com.ixbetor.serialize.fsvalue.gen.GBTFSValueWithUnits;

public class BTFSValueWithUnits extends GBTFSValueWithUnits
{

}
